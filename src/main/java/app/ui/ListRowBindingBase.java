package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of a directory-rule row: its views, the tap handler (5) and the item (8). */
public abstract class ListRowBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout iconContainer;
    public final ImageView iconImage;
    public final TextView txtManifestSize;
    public final TextView txtManifestSize2;
    public final TextView txtManifestSize1;
    public final TextView txtTitle1;
    public final TextView txtTitle2;
    public final TextView statusText;
    public ItemClickHandler mHandler;
    public DetailItem mItem;

    public ListRowBindingBase(Object component, View root, int localFieldCount, CheckBox checkBox,
                              LinearLayout iconContainer, ImageView iconImage, TextView txtManifestSize,
                              TextView txtManifestSize2, TextView txtManifestSize1, TextView txtTitle1,
                              TextView txtTitle2, TextView statusText) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.iconContainer = iconContainer;
        this.iconImage = iconImage;
        this.txtManifestSize = txtManifestSize;
        this.txtManifestSize2 = txtManifestSize2;
        this.txtManifestSize1 = txtManifestSize1;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.statusText = statusText;
    }
}
