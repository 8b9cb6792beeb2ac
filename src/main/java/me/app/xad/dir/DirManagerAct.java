package me.app.xad.dir;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.app.accessibility.R;

import app.ui.AppRule;
import app.ui.AppStore;
import app.ui.BaseItem;
import app.ui.CloseClickListener;
import app.ui.DetailItem;
import app.ui.DirPickerClickListener;
import app.ui.FileUtils;
import app.ui.ItemInfo;
import app.ui.RecordDao;
import app.ui.SearchListActivity;

/** The stored directory entries: a row each; a tap opens the entry, a tap on its icon turns it on or off. */
public class DirManagerAct extends SearchListActivity<DetailItem> {
    public List<ItemInfo> entries;
    public List<AppRule> dirTasks;

    @Override
    public void initFromBundle(Bundle bundle) {
        setContentView(R.layout.dir_list);
        findViewById(R.id.dir_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(DirManagerAct.this)
                        .setTitle("add")
                        .setPositiveButton(android.R.string.ok, new DirPickerClickListener(DirManagerAct.this))
                        .setNegativeButton(android.R.string.cancel, CloseClickListener.INSTANCE)
                        .show();
            }
        });
    }

    @Override
    public String getScreenTitle() {
        return "dirs";
    }

    @Override
    public void initContent() {
        entries = AppStore.loadRules();
        dirTasks = RecordDao.queryList(19);
        allItems.clear();
        for (ItemInfo entry : entries) {
            allItems.add(new DetailItem(entry, dirTasks));
        }
        visibleItems.clear();
        visibleItems.addAll(allItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, BaseItem baseItem) {
        DetailItem item = (DetailItem) baseItem;
        if (view.getId() == R.id.dir_icon) {
            item.entry.enabled = !item.entry.enabled;
            AppStore.saveRules(entries);
            item.titleBox.set(item.entry.enabled);
        } else {
            startActivityForResult(new Intent(this, DirRuleAct.class).putExtra(DirRuleAct.EXTRA_PATH, item.entry.name), 7790);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7790) {
            initContent();
        } else if (requestCode == 7799 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = FileUtils.toPath(data.getData());
            if (AppStore.find(entries, path) == null) {
                ItemInfo entry = new ItemInfo();
                entry.name = path;
                entry.enabled = true;
                entries.add(entry);
                AppStore.saveRules(entries);
                DetailItem item = new DetailItem(entry, dirTasks);
                allItems.add(item);
                visibleItems.add(item);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
