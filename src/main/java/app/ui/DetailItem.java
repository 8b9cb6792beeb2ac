package app.ui;

import android.view.View;

import java.io.File;
import java.util.List;

import me.app.accessibility.R;

/** A row of the directory-rule list (ListRowBinding): one stored folder entry. */
public class DetailItem extends BaseItem {
    public final ItemInfo entry;
    public final FileItemInfo item;
    /** the number of files and folders in the folder */
    public final ObservableText iconBox = new ObservableText();
    /** the bytes of the files directly in the folder */
    public final ObservableIcon statusBox = new ObservableIcon();
    /** the entry is enabled */
    public final BindingItem titleBox = new BindingItem();
    /** access to the folder's tree has been granted */
    public final BindingItem subtitleBox = new BindingItem();
    /** the folder can be read */
    public boolean selected;

    public DetailItem(ItemInfo entry, List<AppRule> dirTasks) {
        this.entry = entry;
        String folder = FileUtil.resolvePath(entry.name);
        int count = 0;
        for (AppRule task : dirTasks) {
            String taskFolder = FileUtil.resolvePath(task.packageName);
            if (taskFolder.equals(folder) || taskFolder.startsWith(folder + "/")) {
                count++;
            }
        }
        item = new FileItemInfo(entry.name, count);
        File[] files = new File(folder).listFiles();
        selected = files != null;
        if (files != null) {
            long size = 0;
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                }
            }
            iconBox.set(files.length);
            statusBox.set(size);
        }
        titleBox.setEnabled(entry.enabled);
        subtitleBox.setEnabled(entry.path != null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_dir;
    }

    @Override
    public void bind(View row, ItemClickHandler<BaseItem> handler) {
        bindData(row, handler);
    }
}
