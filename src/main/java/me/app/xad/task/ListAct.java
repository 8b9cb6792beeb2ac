/*
 * Shows the stored app rules as a searchable list and lets the user toggle a rule's enabled flag,
 * open a rule in ManagerAct, start one from clipboard text or from the menu, and delete one after
 * confirming. initContent and onActivityResult run the same background load, which queries the
 * records, sorts them, resolves each rule's icon and label from installed packages, drops rules
 * whose package cannot be found, and counts enabled ones into pinnedCount. onLoaded swaps the rows
 * into allItems and visibleItems and writes the totals into the search hint. Every ManagerAct
 * launch here uses request code 69 or 70, so returning from it triggers a reload.
 */
package me.app.xad.task;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.app.accessibility.R;

import app.ui.AppRule;
import app.ui.AppState;
import app.ui.BaseAsyncTask;
import app.ui.BindingUtil;
import app.ui.ClipboardHelper;
import app.ui.CloseClickListener;
import app.ui.DeleteListener;
import app.ui.EditSession;
import app.ui.FooterBinding;
import app.ui.ItemClickHandler;
import app.ui.RecordDao;
import app.ui.RuleComparator;
import app.ui.RuleDao;
import app.ui.RuleItem;
import app.ui.SearchListActivity;
import app.ui.TextDecoder;
import app.ui.ToastHelper;

public class ListAct extends SearchListActivity<RuleItem> implements ItemClickHandler<RuleItem>, FooterBinding {
    /**
     * Number of enabled rules among the shown rows; reset and recounted on the background thread
     * by each load, then read in onLoaded for the search hint.
     */
    public int pinnedCount;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode is, so a cancelled visit to ManagerAct still refreshes
        // the list.
        if (requestCode == 69 || requestCode == 70) {
            final Handler handler = new Handler();
            new BaseAsyncTask() {
                @Override
                public void onFinished() {
                    // Removing pending callbacks here too makes sure the delayed showProgress
                    // cannot fire after the load has ended.
                    handler.removeCallbacksAndMessages(null);
                    hideProgress();
                    ignoreTextChanges = false;
                }

                @Override
                public Object loadData() {
                    List<AppRule> list = RecordDao.queryList(1111);

                    // Reset before counting so a reload does not add to the previous total.
                    pinnedCount = 0;
                    // The list is sorted in place before rows are built, so RuleComparator alone
                    // decides the display order.
                    Collections.sort(list, new RuleComparator(this));
                    ArrayList<RuleItem> itemList = new ArrayList<RuleItem>();

                    final PackageManager pm = getPackageManager();
                    LauncherApps launcherApps = (LauncherApps) getSystemService(TextDecoder.decode(""));

                    for (AppRule rule : list) {
                        // Only rules without an icon are looked up; a rule that already has one
                        // keeps its icon and label untouched.
                        if (rule.icon == null) {
                            String packageName = rule.packageName;
                            if (pm != null && !TextUtils.isEmpty(packageName)) {
                                ApplicationInfo info = null;
                                try {
                                    // getApplicationInfo throws for a package not installed for
                                    // the current user, which leaves info null and lets the
                                    // profile fallback try.
                                    info = pm.getApplicationInfo(packageName, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                }
                                // Fall back to the apps of other user profiles
                                if (info == null && launcherApps != null && Build.VERSION.SDK_INT >= 26) {
                                    // LauncherApps.getApplicationInfo with a UserHandle exists
                                    // only from API 26, hence the version check; the first profile
                                    // that knows the package wins, the break skips the rest, and
                                    // profiles that throw are passed over.
                                    List<UserHandle> profiles = launcherApps.getProfiles();
                                    if (profiles != null) {
                                        for (UserHandle handle : profiles) {
                                            try {
                                                info = launcherApps.getApplicationInfo(packageName, 0, handle);
                                                break;
                                            } catch (PackageManager.NameNotFoundException e) {
                                            }
                                        }
                                    }
                                }
                                if (info != null) {
                                    rule.icon = info.loadIcon(pm);
                                    // The installed app's label fills in only when the rule has
                                    // none of its own.
                                    if (TextUtils.isEmpty(rule.label)) {
                                        rule.label = (String) info.loadLabel(pm);
                                    }
                                } else {
                                    // Unresolvable rules are marked selected, and the check below
                                    // drops them from the rows and from pinnedCount. Example: five
                                    // rules, one whose package no profile has, two enabled among
                                    // the rest, give four rows and pinnedCount 2.
                                    rule.selected = true;
                                }
                            }
                        }
                        if (rule.selected) {
                            continue;
                        }
                        itemList.add(new RuleItem(rule));
                        if (rule.enabled) {
                            pinnedCount++;
                        }
                    }
                    return itemList;
                }

                @Override
                public void onLoaded(Object data) {
                    List<RuleItem> list = (List<RuleItem>) data;

                    handler.removeCallbacksAndMessages(null);
                    allItems.clear();
                    allItems.addAll(list);
                    visibleItems.clear();
                    visibleItems.addAll(list);
                    // Both lists are replaced wholesale, so rows from an earlier load never
                    // linger.
                    adapter.notifyDataSetChanged();

                    // The hint is filled with the row count and pinnedCount, for example 4 and 2
                    // in the case traced in loadData.
                    searchBox.setHint(getString(R.string.lw, allItems.size(), pinnedCount));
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
            }.execute(new Integer[0]);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Opens ManagerAct with a boolean extra set and request code 70, which onActivityResult
        // answers with a reload.
        if (itemId == R.id.aj) {
            Bundle b3 = new Bundle();
            b3.putBoolean(TextDecoder.decode(""), true);
            AppState.startForResult(this, ManagerAct.class, b3, 70);
            return true;
        } else if (itemId == R.id.bp) {
            // Empty or missing clipboard text only shows a toast and starts nothing.
            String key = ClipboardHelper.getClipboardText(this);
            if (TextUtils.isEmpty(key)) {
                Toast.makeText(this, R.string.gy, Toast.LENGTH_SHORT).show();
            } else {
                // parse returns null for text it cannot read as a session, in which case only the
                // failure toast is shown.
                EditSession es = EditSession.parse(key);
                int messageResId;
                if (es != null) {
                    Intent i = new Intent(this, ManagerAct.class);
                    i.putExtra(TextDecoder.decode(""), es);
                    i.putExtra(TextDecoder.decode(""), true);

                    // Request code 69 makes onActivityResult reload the list when ManagerAct
                    // returns.
                    startActivityForResult(i, 69);
                    messageResId = R.string.ko;
                } else {
                    messageResId = R.string.ln;
                }
                // One toast resource reports the started edit, another the failed parse; both
                // paths consume the menu event.
                ToastHelper.showToast(this, messageResId);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.h, menu);
        return true;
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // The layout is inflated through BindingUtil rather than setContentView.
        BindingUtil.inflate(this, R.layout.ai);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.ex);
    }

    @Override
    public void initContent() {
        // Same load as in onActivityResult, with its own Handler for posting and cancelling the
        // delayed progress indicator.
        final Handler handler = new Handler();
        new BaseAsyncTask() {
            @Override
            public void onFinished() {
                handler.removeCallbacksAndMessages(null);
                hideProgress();
                ignoreTextChanges = false;
            }

            @Override
            public Object loadData() {
                // Each load re-queries the records, so rows always reflect what is stored at that
                // moment.
                List<AppRule> list = RecordDao.queryList(1111);

                pinnedCount = 0;
                Collections.sort(list, new RuleComparator(this));
                ArrayList<RuleItem> itemList = new ArrayList<RuleItem>();

                final PackageManager pm = getPackageManager();
                LauncherApps launcherApps = (LauncherApps) getSystemService(TextDecoder.decode(""));

                for (AppRule rule : list) {
                    if (rule.icon == null) {
                        String packageName = rule.packageName;
                        if (pm != null && !TextUtils.isEmpty(packageName)) {
                            ApplicationInfo info = null;
                            try {
                                info = pm.getApplicationInfo(packageName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            // Fall back to the apps of other user profiles
                            if (info == null && launcherApps != null && Build.VERSION.SDK_INT >= 26) {
                                List<UserHandle> profiles = launcherApps.getProfiles();
                                if (profiles != null) {
                                    for (UserHandle handle : profiles) {
                                        try {
                                            info = launcherApps.getApplicationInfo(packageName, 0, handle);
                                            break;
                                        } catch (PackageManager.NameNotFoundException e) {
                                        }
                                    }
                                }
                            }
                            if (info != null) {
                                rule.icon = info.loadIcon(pm);
                                if (TextUtils.isEmpty(rule.label)) {
                                    rule.label = (String) info.loadLabel(pm);
                                }
                            } else {
                                rule.selected = true;
                            }
                        }
                    }
                    // Rules that were already selected, or just marked so by a failed lookup, are
                    // skipped here.
                    if (rule.selected) {
                        continue;
                    }
                    itemList.add(new RuleItem(rule));
                    if (rule.enabled) {
                        pinnedCount++;
                    }
                }
                return itemList;
            }

            @Override
            public void onLoaded(Object data) {
                List<RuleItem> list = (List<RuleItem>) data;
                handler.removeCallbacksAndMessages(null);
                allItems.clear();
                allItems.addAll(list);
                visibleItems.clear();
                visibleItems.addAll(list);
                adapter.notifyDataSetChanged();

                // Written after allItems is refilled so the count matches the rows just shown.
                searchBox.setHint(getString(R.string.lw, allItems.size(), pinnedCount));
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
        }.execute(new Integer[0]);
    }

    public void onItemClicked(View v, RuleItem item) {
        int id = v.getId();
        // A tap on this view toggles the flag in memory, updates the row's check control, then
        // writes the new value through RecordDao and RuleDao and hands the rule to
        // ClipboardHelper.saveRule.
        if (id == R.id.cz) {
            item.rule.enabled = !item.rule.enabled;
            item.binding.setChecked(item.rule.enabled);
            RecordDao.updateFlag(item.rule.packageName, item.rule.ruleType, item.rule.enabled);
            RuleDao.updateEnabled(item.rule.packageName, item.rule.ruleType, item.rule.enabled);
            ClipboardHelper.saveRule(item.rule);
        } else {
            // A tap anywhere else on the row opens the rule in ManagerAct under request code 69,
            // so returning reloads the list.
            Intent i = new Intent(this, ManagerAct.class);
            i.putExtra(TextDecoder.decode(""), item.rule);

            startActivityForResult(i, 69);
        }
    }

    @Override
    public boolean onItemLongClicked(View v, RuleItem item) {
        // showDeleteDialog always returns true, which consumes the long click.
        return showDeleteDialog(item);
    }

    public boolean showDeleteDialog(RuleItem item) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.a5);
        // DeleteListener receives the activity and the item, so the removal happens there when the
        // positive button is pressed; the negative button only closes the dialog through the
        // shared CloseClickListener.
        builder.setPositiveButton(R.string.j5, new DeleteListener(this, item));
        builder.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
        builder.create().show();
        return true;
    }
}
