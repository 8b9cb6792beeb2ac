package app.ui;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.stardust.enhancedfloaty.FloatyService;
import com.stardust.enhancedfloaty.FloatyWindow;

import me.app.accessibility.R;
import me.app.xad.floaty.NodeInfo;

/**
 * The floaty window with the tree of a captured window (target). With a selectedNode the whole tree is shown
 * expanded and that node's row is marked.
 */
public class NodeSelectFloaty extends FloatyWindow {
    public final NodeInfo target;
    public final String title;
    public NodeInfo selectedNode;
    public NodeTreeView treeView;

    public NodeSelectFloaty(NodeInfo target, String title) {
        this.target = target;
        this.title = title;
    }

    @Override
    protected View onCreateView(FloatyService service) {
        View view = LayoutInflater.from(service).inflate(R.layout.floaty_window, null);
        ((TextView) view.findViewById(R.id.floaty_title)).setText(title);
        view.findViewById(R.id.floaty_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        treeView = new NodeTreeView(service);
        treeView.window = this;
        treeView.selectedNode = selectedNode;
        treeView.allExpanded = selectedNode != null;
        treeView.setRoot(target);
        ((ViewGroup) view).addView(treeView);
        return view;
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }

    public void dismiss() {
        if (getWindowView() != null && getWindowView().getParent() != null) {
            close();
        }
    }
}
