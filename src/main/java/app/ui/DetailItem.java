package app.ui;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import java.io.File;
import java.util.List;

import me.app.accessibility.R;

/** A row of the directory-rule list (ListRowBinding): one stored folder entry. */
public class DetailItem extends BaseItem {
    public final ItemInfo entry;
    public final FileItemInfo item;
    /** the number of files and folders in the folder */
    public final ObservableInt iconBox = new ObservableInt();
    /** the bytes of the files directly in the folder */
    public final ObservableLong statusBox = new ObservableLong();
    /** the entry is enabled */
    public final ObservableBoolean titleBox = new ObservableBoolean();
    /** access to the folder's tree has been granted */
    public final ObservableBoolean subtitleBox = new ObservableBoolean();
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
        titleBox.set(entry.enabled);
        subtitleBox.set(entry.path != null);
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
