package me.app.xad.dir;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.app.accessibility.R;

import app.ui.AppStore;
import app.ui.BaseItem;
import app.ui.DetailItem;
import app.ui.DirRuleConfirmListener;
import app.ui.ItemClickHandler;
import app.ui.ItemInfo;
import app.ui.RecordDao;

/** One stored directory entry (extra EXTRA_PATH): shows its row and asks for access to the folder's tree. */
public class DirRuleAct extends Activity implements ItemClickHandler<BaseItem> {
    public static final String EXTRA_PATH = "path";

    public List<ItemInfo> entries;
    public DetailItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entries = AppStore.loadRules();
        ItemInfo entry = AppStore.find(entries, getIntent().getStringExtra(EXTRA_PATH));
        if (entry == null) {
            finish();
            return;
        }
        setTitle(entry.name);
        setContentView(R.layout.row_dir);
        item = new DetailItem(entry, RecordDao.queryList(19));
        item.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), this);
        askAccess();
    }

    public void askAccess() {
        new AlertDialog.Builder(this)
                .setTitle(item.entry.name)
                .setPositiveButton(android.R.string.ok, new DirRuleConfirmListener(this, item.entry.name))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onItemClicked(View view, BaseItem baseItem) {
        askAccess();
    }

    @Override
    public boolean onItemLongClicked(View view, BaseItem baseItem) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7788 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri tree = data.getData();
            getContentResolver().takePersistableUriPermission(tree,
                    data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            item.entry.path = tree.toString();
            AppStore.saveRules(entries);
            item.subtitleBox.set(true);
        }
    }
}
