/*
 * Shows the fields of a NodeInfo as key/value rows in a RecyclerView, with a header row at the top
 * and a footer row that carries the action buttons. The static block resolves the listed NodeInfo
 * fields by reflection once. setNodeInfo then copies their values into rows and refreshes the
 * list. InfoHolder wires the copy and action buttons. onActionClick fills the first step of
 * editState's session from the rows and picks a click or action type from which values are
 * present. Depending on the button, it then opens ManagerAct, switches to a NodeSelectFloaty, or
 * sends the built source to AS.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stardust.enhancedfloaty.FloatyService;

import java.lang.reflect.Field;

import me.app.accessibility.AA;
import me.app.accessibility.AS;
import me.app.accessibility.R;
import me.app.xad.floaty.NodeInfo;
import me.app.xad.task.ManagerAct;

public class NodeInfoView extends RecyclerView {
    /**
     * Each name must be a field declared on NodeInfo. The order here sets the order of the field
     * rows.
     */
    public static final String[] fieldNames = {
        TextDecoder.decode(""),
        TextDecoder.decode(""), TextDecoder.decode(""),
        TextDecoder.decode(""), TextDecoder.decode(""),
        TextDecoder.decode(""), TextDecoder.decode(""),
        TextDecoder.decode(""), TextDecoder.decode("")};
    /**
     * Parallel to fieldNames: fields[i] is the field named by fieldNames[i]. A name with no
     * matching field makes class initialization fail with a RuntimeException.
     */
    public static final Field[] fields = new Field[fieldNames.length];

    static {
        for (int i = 0; i < fieldNames.length; i++) {
            try {
                fields[i] = NodeInfo.class.getDeclaredField(fieldNames[i]);
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Holds the session whose first step onActionClick fills in, plus the packageName used for the
     * ManagerAct rule.
     */
    public EditSession editState = new EditSession();
    // [index][0] = key, [index][1] = value
    public String[][] rows;
    /**
     * Handed to NodeSelectFloaty, together with nodeInfo, when the nd button is used.
     */
    public NodeInfo targetInfo;
    public NodeInfo nodeInfo;

    public NodeInfoView(Context context) {
        super(context, null);
        // With the 9 names above this gives 11 rows: row 0 is the header, rows 1 to 9 are fields
        // in fieldNames order, and row 10 is the footer.
        rows = new String[fields.length + 2][2];
        rows[0][0] = getResources().getString(R.string.n4);
        rows[0][1] = getResources().getString(R.string.n5);
        // Field-row values stay empty until setNodeInfo fills them.
        for (int i = 1; i < rows.length - 1; i++) {
            rows[i][0] = fieldNames[i - 1];
            rows[i][1] = "";
        }

        // The footer has an empty key, so onBindViewHolder binds nothing into it; its layout holds
        // only the buttons.
        rows[rows.length - 1][0] = "";
        rows[rows.length - 1][1] = "";

        setAdapter(new InfoAdapter());
        setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider decoration is configured on the builder before it is built and added.
        var builder = new ListDivider.Builder(getContext());
        builder.colorProvider = new FixedColorProvider(builder, 503316480);
        builder.spanSizeProvider = new FixedSpanSize(builder, 2);
        addItemDecoration(new ListDivider(builder));
    }

    /**
     * Strips '(' and ')', splits the rest into exactly four parts, and returns the midpoint of
     * parts 0 and 2 and of parts 1 and 3. Any other part count returns {0, 0}, and a part that
     * fails to parse counts as 0.
     */
    public static int[] parseCenter(String bound) {
        int[] intArray = new int[2];
        bound = TextMatcher.strip(bound, '(');
        bound = TextMatcher.strip(bound, ')');
        var splitStr = TextMatcher.split(bound, TextDecoder.decode(""));
        if (splitStr.length == 4) {
            int x = IntParser.parseInt(splitStr[0], 0);
            int y = IntParser.parseInt(splitStr[1], 0);

            int l = IntParser.parseInt(splitStr[2], 0);
            int r = IntParser.parseInt(splitStr[3], 0);

            // Integer division truncates. For example, parts 100, 200, 301 and 400 give (200,
            // 300).
            int centerX = (l + x) / 2;
            int centerY = (r + y) / 2;
            intArray[0] = centerX;
            intArray[1] = centerY;
        }
        return intArray;
    }

    /**
     * Reads each reflected field from nodeInfo into rows[i + 1][1], turning null into "". Any
     * reflection failure is rethrown unchecked. notifyDataSetChanged then rebinds every row,
     * header and footer included.
     */
    public void setNodeInfo(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
        for (int i = 0; i < fields.length; i++) {
            try {
                var obj = fields[i].get(nodeInfo);
                rows[i + 1][1] = obj == null ? "" : obj.toString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * One holder class serves all three row layouts. Each findViewById is null-checked because
     * each layout contains only some of these views.
     */
    public class InfoHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView textView;

        public InfoHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.io);
            textView = itemView.findViewById(R.id.o0);
            var copyView = itemView.findViewById(R.id.gj);
            if (copyView != null) {
                copyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition can be -1 while a layout is pending. The range check
                        // leaves out the header and the footer, so only field rows copy.
                        int pos = getAdapterPosition();
                        if (pos >= 1 && pos < rows.length && pos < rows.length - 1) {
                            // For this one key, the computed center is copied as "x y" instead of
                            // the raw text; every other row copies its value unchanged.
                            if (TextDecoder.decode("").equals(rows[pos][0])) {
                                var bound = rows[pos][1];
                                var xy = parseCenter(bound);
                                ClipboardHelper.copyText(getOuter().getContext(), xy[0] + " " + xy[1]);
                                ToastHelper.showToast(getOuter().getContext(), getOuter().getResources().getString(R.string.n3, TextDecoder.decode("")));
                            } else {
                                ClipboardHelper.copyText(getOuter().getContext(), rows[pos][1]);
                                ToastHelper.showToast(getOuter().getContext(), getOuter().getResources().getString(R.string.n3, rows[pos][0]));
                            }
                        }
                    }
                });
            }
            var superView = itemView.findViewById(R.id.nd);
            if (superView != null) {
                // adminActive is read once, when the holder is created, so a later change only
                // shows up in newly created holders.
                if (AA.instance.adminActive) {
                    superView.setVisibility(View.VISIBLE);
                    superView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Three stored values are read and decoded. A digest of phone + time +
                            // pwd must then equal the value stored under the key time.
                            var phone = ClipboardHelper.decodeText(Prefs.getString(TextDecoder.decode(""), ""));
                            var pwd = ClipboardHelper.decodeText(Prefs.getString(TextDecoder.decode(""), ""));
                            var time = ClipboardHelper.decodeText(Prefs.getString(TextDecoder.decode(""), ""));
                            var deviceID = HashUtil.digest(phone + time + pwd);
                            var deviceID2 = PrefsHolder.prefs.getString(time, "");
                            if (TextUtils.isEmpty(deviceID2)) {
                                // move the value stored under the old key to the new one
                                deviceID2 = Prefs.getString(TextDecoder.decode(""), "");
                                // When the time key is empty, the value under the older key is
                                // moved there and the older key is removed, so the lookup after
                                // this uses the new location.
                                if (!TextUtils.isEmpty(deviceID2)) {
                                    PrefsHolder.prefs.edit().putString(time, deviceID2).apply();
                                    Prefs.remove(TextDecoder.decode(""));
                                }
                            }

                            // The action runs only when phone is non-empty and the digests match;
                            // otherwise a toast is shown and nothing else happens.
                            if (!TextUtils.isEmpty(phone) && TextMatcher.matches(deviceID, deviceID2)) {
                                onActionClick(v);
                            } else {
                                ToastHelper.showToast(NodeInfoView.this.getContext(), R.string.l5);
                            }
                        }
                    });
                } else {
                    superView.setVisibility(View.GONE);
                }
            }
            var stopView = itemView.findViewById(R.id.n_);
            if (stopView != null) {
                stopView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionClick(v);
                    }
                });
            }
            var recordView = itemView.findViewById(R.id.nm);
            if (recordView != null) {
                recordView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionClick(v);
                    }
                });
            }
        }

        /**
         * Shared by the nm, nd and n_ buttons. The rows are scanned by key to fill step 0's viewId
         * and text, a web type candidate, and the bounds center, using the same midpoint rule as
         * parseCenter. The record is then classified, checked for validity, and dispatched by the
         * id of the clicked view.
         */
        public void onActionClick(View view) {
            int posX = -1, posY = -1;
            String webType = "";
            for (String[] row : rows) {
                if (TextDecoder.decode("").equals(row[0])) {
                    // Assumes the session already has at least one step; steps.get(0) throws on an
                    // empty list.
                    editState.getSession().steps.get(0).viewId = row[1];
                } else if (TextDecoder.decode("").equals(row[0])) {
                    editState.getSession().steps.get(0).text = row[1];
                } else if (TextDecoder.decode("").equals(row[0])) {
                    webType = row[1];
                } else if (!TextDecoder.decode("").equals(row[0]) && TextDecoder.decode("").equals(row[0])) {
                    var bound = row[1];
                    bound = TextMatcher.strip(bound, '(');
                    bound = TextMatcher.strip(bound, ')');
                    var splitStr = TextMatcher.split(bound, TextDecoder.decode(""));
                    if (splitStr.length == 4) {
                        int x = IntParser.parseInt(splitStr[0], 0);
                        int y = IntParser.parseInt(splitStr[1], 0);

                        int l = IntParser.parseInt(splitStr[2], 0);
                        int r = IntParser.parseInt(splitStr[3], 0);

                        int centerX = (l + x) / 2;
                        int centerY = (r + y) / 2;
                        posX = centerX;
                        posY = centerY;
                    }
                }
                // others no action
            }
            // A web type is applied only when UrlFilters.allowedTypes contains it; any other value
            // is dropped.
            if (UrlFilters.allowedTypes.contains(webType)) {
                editState.getSession().steps.get(0).webView = webType;
            }
            var actionRecord = editState.getRecord();
            // 处理 text/Id之间的优先级
            if (!TextUtils.isEmpty(actionRecord.text)) {
                // Text wins over viewId, and coordinates are used only when both are empty.
                // clickType 5 marks a webView match; otherwise it is 1 for text and 2 for id.
                // actionType is 8 for both node matches and 3 for a coordinate tap.
                if (!TextUtils.isEmpty(actionRecord.webView)) {
                    actionRecord.clickType = 5;
                } else {
                    actionRecord.clickType = 1;
                }
                actionRecord.actionType = 8;
            } else if (TextUtils.isEmpty(actionRecord.viewId)) {
                // If no bounds row had four parts, these stay -1. A part that fails to parse gives
                // 0 instead.
                actionRecord.posX = posX;
                actionRecord.posY = posY;
                actionRecord.actionType = 3;
            } else {
                if (!TextUtils.isEmpty(actionRecord.webView)) {
                    actionRecord.clickType = 5;
                } else {
                    actionRecord.clickType = 2;
                }
                actionRecord.actionType = 8;
            }
            // An invalid step stops here with a toast, before any window is changed.
            if (!editState.getSession().steps.get(0).isValid()) {
                ToastHelper.showToast(getContext(), TextDecoder.decode(""));
                return;
            }
            var id = view.getId();
            // Opens ManagerAct with a flag, a rule of type 1111 for the edit package, and the
            // session. It then dismisses the parent, stops NodeWatcher and hides this floaty.
            if (id == R.id.nm) {
                var bundle = new Bundle();
                var rule = new AppRule();
                rule.packageName = editState.packageName;
                rule.ruleType = 1111;
                bundle.putSerializable(TextDecoder.decode(""), true);
                bundle.putSerializable(TextDecoder.decode(""), rule);
                bundle.putSerializable(TextDecoder.decode(""), editState.getSession());
                AppState.startActivity(getContext(), ManagerAct.class, bundle);
                var instance = NodeInfoFloaty.instance;
                if (instance.parentCallback != null) {
                    instance.parentCallback.dismiss();
                }
                NodeWatcher.stop();
                instance.hide();
            } else if (id == R.id.nd) {
                var instance = NodeInfoFloaty.instance;
                if (instance.parentCallback != null) {
                    instance.parentCallback.dismiss();
                }
                NodeWatcher.stop();
                instance.hide();
                var floaty = new NodeSelectFloaty(targetInfo, NodeInfoFloaty.instance.title);
                floaty.selectedNode = nodeInfo;
                FloatyService.addWindow(floaty);
            } else if (id == R.id.n_) {
                AS.updateActName(new TextItem(EditSession.buildSource(editState), 66));
                if (NodeInfoFloaty.instance.parentCallback != null) {
                    NodeInfoFloaty.instance.parentCallback.dismiss();
                }
                ToastHelper.showToast(getContext(), R.string.lt);
            }
        }

        /**
         * Lets the anonymous listeners reach the enclosing view's context and resources.
         */
        final NodeInfoView getOuter() {
            return NodeInfoView.this;
        }
    }

    /**
     * Uses three view types: 0 for the header, 2 for the footer, and 1 for every field row.
     */
    public class InfoAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // c_ is the field-row layout, used for type 1 and as the fallback.
            var layoutId = R.layout.c_;
            switch (viewType) {
                case 0:
                    layoutId = R.layout.c9;
                    break;
                case 2:
                    layoutId = R.layout.c8;
                    break;
            }
            var view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
            return new InfoHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            if (position == rows.length - 1) {
                return 2;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            var listHolder = (InfoHolder) holder;
            // The footer is skipped. The header passes through the key switch and, if its key is
            // non-empty, shows that key as its title.
            if (position < rows.length - 1) {
                var key = rows[position][0];
                var value = rows[position][1];
                if (!TextUtils.isEmpty(key)) {
                    int keyIndex = -1;
                    // The key's hashCode picks a case, and equals then confirms the match, so a
                    // hash collision cannot select the wrong index. Keys that match nothing keep
                    // index -1.
                    switch (key.hashCode()) {
                        case -1964681502:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 2;
                            }
                            break;
                        case -1383205195:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 0;
                            }
                            break;
                        case -9888733:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 1;
                            }
                            break;
                        case 3355:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 3;
                            }
                            break;
                        case 3556653:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 4;
                            }
                            break;
                        case 742313895:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 5;
                            }
                            break;
                        case 1191572123:
                            if (key.equals(TextDecoder.decode(""))) {
                                keyIndex = 6;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (keyIndex) {
                        case 0: {
                            // The bounds row gets a title that includes the screen width and
                            // height, and its value is rebuilt around the parseCenter midpoint
                            // instead of the raw bounds text.
                            int[] xy = parseCenter(value);
                            StringBuilder titleBuilder = new StringBuilder();
                            titleBuilder.append(TextDecoder.decode(""));
                            StringUtils.appendInt(titleBuilder, ScreenSize.width, "");
                            listHolder.titleView.setText(titleBuilder.append(ScreenSize.height).toString());
                            StringBuilder valueBuilder = new StringBuilder();
                            valueBuilder.append(TextDecoder.decode(""));
                            StringUtils.appendInt(valueBuilder, xy[0], "");
                            value = valueBuilder.append(xy[1]).append(TextDecoder.decode("")).toString();
                            break;
                        }
                        case 1:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        case 2:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        case 3:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        case 4:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        case 5:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        case 6:
                            listHolder.titleView.setText(TextDecoder.decode(""));
                            break;
                        default:
                            // Unmatched keys, the header's included, are shown as their own
                            // titles.
                            listHolder.titleView.setText(key);
                            break;
                    }
                    // Rows with an empty key are never bound, so their recycled views keep
                    // whatever text they held before.
                    listHolder.textView.setText(value);
                }

            }
        }

        @Override
        public int getItemCount() {
            // The count covers all rows, header and footer included.
            return rows.length;
        }
    }
}
