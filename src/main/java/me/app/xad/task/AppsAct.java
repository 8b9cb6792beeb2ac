/*
 * Lets the user pick one installed app and returns it to the caller as a ChoiceItem in the result
 * Intent. initFromBundle reads the rule type from the launching Intent. initContent loads the app
 * list on a background task, and the menu toggle reloads it with or without system apps. Each load
 * marks apps whose package is already stored in the database table for the current rule type as
 * not pickable. A tapped row goes through onAppSelected, which either finishes with RESULT_OK or
 * shows a toast, while the shared Handler delays and cancels the progress indicator around each
 * load.
 */
package me.app.xad.task;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.app.accessibility.R;

import app.ui.BaseAsyncTask;
import app.ui.ChoiceItem;
import app.ui.ChoiceRowItem;
import app.ui.DbColumn;
import app.ui.DbHelper;
import app.ui.ListEntry;
import app.ui.RowItem;
import app.ui.SearchListActivity;
import app.ui.TextDecoder;
import app.ui.ToastHelper;

public class AppsAct extends SearchListActivity<ChoiceRowItem> {
    static {
        TextDecoder.decode("");
    }

    /**
     * Set in onCreateOptionsMenu and kept checked in step with showSystemApps by the toggle.
     */
    public MenuItem showSystemItem;
    /**
     * When false, loads skip every app whose flags carry ApplicationInfo.FLAG_SYSTEM.
     */
    public boolean showSystemApps = false;

    /**
     * Rule type used as the database selection argument; stays -1 unless the launching Intent
     * carries a non-negative value.
     */
    public int ruleType = -1;

    /**
     * Main-thread Handler shared by prepare, onLoaded and onError to post and cancel the delayed
     * progress indicator.
     */
    public Handler handler = new Handler();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Flips the system-app filter, updates the check mark and reloads with the same steps as
        // initContent, except that allItems is emptied first so the previous rows are replaced
        // rather than added to.
        if (item.getItemId() == R.id.b3) {
            showSystemApps = !showSystemApps;
            showSystemItem.setChecked(showSystemApps);

            new BaseAsyncTask() {
                @Override
                public void onFinished() {
                    hideProgress();
                    ignoreTextChanges = false;
                }

                @Override
                public Object loadData() {
                    List<ChoiceRowItem> list = new ArrayList<ChoiceRowItem>();

                    PackageManager pm = getPackageManager();
                    // Copied into a local so the loop applies one filter value for the whole pass
                    // even if the field is toggled again meanwhile.
                    boolean showSystem = showSystemApps;

                    // These flags also return disabled packages and uninstalled packages whose
                    // data was kept, so such apps appear as rows too.
                    List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_DISABLED_UNTIL_USED_COMPONENTS | PackageManager.GET_UNINSTALLED_PACKAGES);
                    ArrayList<ChoiceItem> choiceArray = new ArrayList<ChoiceItem>();
                    for (ApplicationInfo ai : installedApps) {
                        if (!showSystem && (ai.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                            continue;
                        }
                        ChoiceItem item = new ChoiceItem();
                        item.subtitle = ai.packageName;
                        try {
                            // A label that fails to load leaves title at ChoiceItem's default; the
                            // row is still added with its package name as subtitle.
                            item.title = ai.loadLabel(pm).toString();
                        } catch (Exception ex) {

                        }
                        // Inserting at index 0 reverses the order PackageManager returned: apps A,
                        // B, C become rows C, B, A.
                        choiceArray.add(0, item);
                    }

                    // Packages already stored for this type cannot be picked again
                    DbHelper db = DbHelper.getInstance();
                    // Holds the package names found in the table for ruleType; a set keeps each
                    // membership check constant-time, and the POSITION ordering of the query is
                    // lost once names go in.
                    Set<String> processed = new HashSet<String>();
                    String selection = DbColumn.TYPE.name() + TextDecoder.decode("");
                    String[] selectionArgs = {"" + ruleType};
                    Cursor cursor = null;
                    try {
                        // Only the PACKAGE column is requested, so getString(0) below reads the
                        // package name.
                        cursor = db.query(DbColumn.TABLE_NAME, new String[]{DbColumn.PACKAGE.name()}, selection, selectionArgs, null, null, DbColumn.POSITION.name() + TextDecoder.decode(""));
                        while (cursor.moveToNext()) {
                            processed.add(cursor.getString(0));
                        }
                    } finally {
                        // Closing in finally releases the cursor even if reading throws; the null
                        // check covers a query that threw before returning one.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    allItems.clear();
                    for (ChoiceItem item : choiceArray) {
                        // Here selected means still pickable: an app already stored for this rule
                        // type gets false, and onAppSelected then refuses it.
                        if (processed.contains(item.subtitle)) {
                            item.selected = false;
                        } else {
                            item.selected = true;
                        }
                        ChoiceRowItem choiceRowItem = new ChoiceRowItem(item);
                        list.add(choiceRowItem);
                        // Each row goes both to the returned list, which onLoaded copies into
                        // visibleItems, and to allItems.
                        allItems.add(choiceRowItem);
                    }
                    return list;
                }

                @Override
                public void onLoaded(Object data) {
                    List<ChoiceRowItem> list = (List<ChoiceRowItem>) data;

                    // Cancels the posted showProgress if the 500 ms delay has not passed yet, so a
                    // fast load never shows the indicator.
                    handler.removeCallbacksAndMessages(null);
                    // An empty or null result leaves the current visible rows untouched and only
                    // shows a toast.
                    if (list != null && list.size() > 0) {
                        visibleItems.clear();
                        visibleItems.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(AppsAct.this, R.string.j_);
                    }
                }

                @Override
                public void prepare() {
                    // The flag stays raised until onFinished clears it, covering the whole load.
                    ignoreTextChanges = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProgress();
                        }
                    }, 500);
                }

                @Override
                public void onError(Exception ex) {
                    // Also cancels the pending progress indicator before reporting the exception
                    // message in a toast.
                    handler.removeCallbacksAndMessages(null);
                    ToastHelper.showToast(AppsAct.this, ex.getMessage());
                }
            }.start();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a, menu);
        // Keeps a reference so the toggle in onOptionsItemSelected can update the check mark.
        showSystemItem = menu.findItem(R.id.b3);
        showSystemItem.setChecked(showSystemApps);
        return true;
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // A missing or negative extra keeps ruleType at -1.
        int intExtra = getIntent().getIntExtra(TextDecoder.decode(""), -1);
        if (intExtra >= 0) {
            this.ruleType = intExtra;
        }

        setContentView(R.layout.a4);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.du);
    }

    @Override
    public void initContent() {
        // First load of the screen; unlike the menu toggle it appends to allItems without clearing
        // it first.
        new BaseAsyncTask() {
            @Override
            public void onFinished() {
                hideProgress();
                ignoreTextChanges = false;
            }

            @Override
            public Object loadData() {
                List<ChoiceRowItem> list = new ArrayList<ChoiceRowItem>();

                PackageManager pm = getPackageManager();
                boolean showSystem = showSystemApps;

                List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_DISABLED_UNTIL_USED_COMPONENTS | PackageManager.GET_UNINSTALLED_PACKAGES);
                ArrayList<ChoiceItem> choiceArray = new ArrayList<ChoiceItem>();
                for (ApplicationInfo ai : installedApps) {
                    if (!showSystem && (ai.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                        continue;
                    }
                    ChoiceItem item = new ChoiceItem();
                    item.subtitle = ai.packageName;
                    try {
                        item.title = ai.loadLabel(pm).toString();
                    } catch (Exception ex) {

                    }
                    choiceArray.add(0, item);
                }

                // Packages already stored for this type cannot be picked again
                DbHelper db = DbHelper.getInstance();
                Set<String> processed = new HashSet<String>();
                String selection = DbColumn.TYPE.name() + TextDecoder.decode("");
                String[] selectionArgs = {"" + ruleType};
                Cursor cursor = null;
                try {
                    cursor = db.query(DbColumn.TABLE_NAME, new String[]{DbColumn.PACKAGE.name()}, selection, selectionArgs, null, null, DbColumn.POSITION.name() + TextDecoder.decode(""));
                    while (cursor.moveToNext()) {
                        processed.add(cursor.getString(0));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Same marking rule as in the toggle path: packages already stored for ruleType
                // become not pickable.
                for (ChoiceItem item : choiceArray) {
                    if (processed.contains(item.subtitle)) {
                        item.selected = false;
                    } else {
                        item.selected = true;
                    }
                    ChoiceRowItem choiceRowItem = new ChoiceRowItem(item);
                    list.add(choiceRowItem);
                    allItems.add(choiceRowItem);
                }
                return list;
            }

            @Override
            public void onLoaded(Object data) {
                List<ChoiceRowItem> list = (List<ChoiceRowItem>) data;

                // Same cancel-then-show step as the toggle path; an empty result only produces a
                // toast.
                handler.removeCallbacksAndMessages(null);
                if (list != null && list.size() > 0) {
                    visibleItems.clear();
                    visibleItems.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(AppsAct.this, R.string.j_);
                }
            }

            @Override
            public void prepare() {
                ignoreTextChanges = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                    }
                }, 500);
            }

            @Override
            public void onError(Exception ex) {
                handler.removeCallbacksAndMessages(null);
                ToastHelper.showToast(AppsAct.this, ex.getMessage());
            }
        }.start();
    }

    /**
     * Only a pickable app ends the screen, returning its ChoiceItem in the result Intent with
     * RESULT_OK; an app already stored for ruleType gets a toast naming its title and the screen
     * stays open.
     */
    public void onAppSelected(ChoiceRowItem rowItem) {
        ChoiceItem item = rowItem.choice;
        if (item.selected) {
            Intent data = new Intent();
            data.putExtra(TextDecoder.decode(""), rowItem.choice);
            setResult(RESULT_OK, data);
            finish();
        } else {
            ToastHelper.showToast(AppsAct.this, getString(R.string.a6, item.title));
        }
    }

    @Override
    public void onItemClicked(View view, ListEntry entry) {
        // The cast holds because every load fills the lists only with ChoiceRowItem rows.
        onAppSelected((ChoiceRowItem) entry);
    }

    @Override
    public void onItemClicked(View view, RowItem rowItem) {
        // Same routing as the ListEntry overload, for clicks reported as a RowItem.
        onAppSelected((ChoiceRowItem) rowItem);
    }
}
