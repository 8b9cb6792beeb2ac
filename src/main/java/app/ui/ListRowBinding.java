package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import me.app.accessibility.R;

public class ListRowBinding extends ListRowBindingBase implements IndexClickListener.OnItemClick {

    public long dirtyFlags = -1L;
    public final LinearLayout rowLayout;
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener rowClickListener;

    public ListRowBinding(DataBindingComponent $component, View $root) {
        this($component, $root, ViewDataBinding.mapBindings($component, $root, 10, null, null));
    }
    private ListRowBinding(DataBindingComponent $component, View $root, Object[] $bindings) {
        super($component, $root, 4
            , (CheckBox) $bindings[9]
            , (LinearLayout) $bindings[8]
            , (ImageView) $bindings[1]
            , (TextView) $bindings[6]
            , (TextView) $bindings[5]
            , (TextView) $bindings[7]
            , (TextView) $bindings[2]
            , (TextView) $bindings[3]
            , (TextView) $bindings[4]
            );
        this.checkBox.setTag(null);
        this.iconContainer.setTag(null);
        this.iconImage.setTag(null);
        this.rowLayout = (LinearLayout) $bindings[0];
        this.rowLayout.setTag(null);
        this.txtManifestSize.setTag(null);
        this.txtManifestSize2.setTag(null);
        this.txtManifestSize1.setTag(null);
        this.txtTitle1.setTag(null);
        this.txtTitle2.setTag(null);
        this.statusText.setTag(null);
        $root.setTag(R.id.e7, this);
        // listeners
        iconClickListener = new IndexClickListener(this, 2);
        rowClickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailItem item = this.mItem;
        int boxCount;
        String statusValue;
        boolean selected;
        int fileCount;
        String path;
        boolean checked;
        boolean subtitleChecked;
        int iconAlpha;
        FileItemInfo fileInfo;
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableInt iconBox = item != null ? item.iconBox : null;
                updateRegistration(0, iconBox);
                boxCount = iconBox != null ? iconBox.get() : 0;
            } else {
                boxCount = 0;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableLong statusBox = item != null ? item.statusBox : null;
                updateRegistration(1, statusBox);
                long status = statusBox != null ? statusBox.get() : 0L;
                statusValue = this.txtManifestSize2.getResources().getString(R.string.f6, status);
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 96) != 0) {
                if (item != null) {
                    selected = item.selected;
                    fileInfo = item.item;
                } else {
                    selected = false;
                    fileInfo = null;
                }
                if (fileInfo != null) {
                    fileCount = fileInfo.count;
                    path = fileInfo.path;
                } else {
                    fileCount = 0;
                    path = null;
                }
            } else {
                selected = false;
                fileCount = 0;
                fileInfo = null;
                path = null;
            }
            long checkFlags = dirtyFlags & 100;
            if (checkFlags != 0) {
                ObservableBoolean titleBox = item != null ? item.titleBox : null;
                updateRegistration(2, titleBox);
                checked = titleBox != null ? titleBox.get() : false;
                if (checkFlags != 0) {
                    dirtyFlags |= checked ? 256L : 128L;
                }
                iconAlpha = checked ? 255 : 64;
            } else {
                checked = false;
                iconAlpha = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableBoolean subtitleBox = item != null ? item.subtitleBox : null;
                updateRegistration(3, subtitleBox);
                subtitleChecked = subtitleBox != null ? subtitleBox.get() : false;
            } else {
                subtitleChecked = false;
            }
        } else {
            subtitleChecked = false;
            boxCount = 0;
            checked = false;
            fileInfo = null;
            iconAlpha = 0;
            statusValue = null;
            selected = false;
            fileCount = 0;
            path = null;
        }
        // checked
        if ((dirtyFlags & 100) != 0) {
            CompoundButtonBindingUtil.setChecked(this.checkBox, checked);
            this.iconImage.setAlpha(iconAlpha);
        }
        // listeners
        if ((dirtyFlags & 64) != 0) {
            this.iconContainer.setOnClickListener(this.iconClickListener);
            this.rowLayout.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 96) != 0) {
            final ImageView targetImage = iconImage;
            {
                Drawable drawable = FileUtil.loadDrawable(fileInfo.path);
                if (drawable != null) {
                    targetImage.setImageDrawable(drawable);
                } else {
                    targetImage.setImageResource(R.drawable.az);
                }
            }

            final TextView ruleSize = txtManifestSize1;
            if (fileCount > 0) {
                ruleSize.setText(ruleSize.getContext().getString(R.string.f7, fileCount));
            } else {
                ruleSize.setText(R.string.f8);
            }

            final TextView pathView = txtTitle1;
            if (TextUtils.isEmpty(fileInfo.displayPath)) {
                fileInfo.displayPath = FileUtil.resolvePath(fileInfo.path);
            }
            pathView.setText(TextUtils.isEmpty(fileInfo.displayPath) ? "" : fileInfo.displayPath);
            BindingAdapter.setText(txtTitle2, path);
            statusText.setSelected(selected);
        }
        if ((dirtyFlags & 97) != 0) {
            final TextView countView = txtManifestSize;
            if (boxCount > 0) {
                countView.setText(countView.getContext().getString(R.string.f_, boxCount));
            } else {
                countView.setText(R.string.fa);
            }
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapter.setText(txtManifestSize2, statusValue);
        }
        if ((dirtyFlags & 104) != 0) {
            this.statusText.setText(subtitleChecked ? R.string.fe : R.string.fd);
        }
    }


    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeItemIconBox((ObservableInt) object, i2);
            case 1:
                return onChangeItemStatusBox((ObservableLong) object, i2);
            case 2:
                return onChangeItemTitleBox((ObservableBoolean) object, i2);
            case 3:
                return onChangeItemSubtitleBox((ObservableBoolean) object, i2);
        }
        return false;
    }
    private boolean onChangeItemIconBox(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeItemStatusBox(ObservableLong observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    private boolean onChangeItemTitleBox(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
    private boolean onChangeItemSubtitleBox(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mHandler = (ItemClickHandler) variableValue;
            synchronized(this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.mItem = (DetailItem) variableValue;
            synchronized(this) {
                dirtyFlags |= 32;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        final ItemClickHandler handler;
        final DetailItem item;
        switch(sourceId) {
            case 1: {
                handler = mHandler;
                item = mItem;
                if (((handler != null) ? 1 : 0) != 0) {
                    handler.onItemClick(view, item);
                }
                break;
            }
            case 2: {
                handler = mHandler;
                item = mItem;
                if (((handler != null) ? 1 : 0) != 0) {
                    handler.onItemClick(view, item);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
