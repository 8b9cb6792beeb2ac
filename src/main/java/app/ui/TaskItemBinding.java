package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import me.app.accessibility.R;

public class TaskItemBinding extends BaseBinding implements IndexClickListener.OnItemClick, ForwardingLongClickListener.LongClickHandler {
    // Flag to track dirty state of views
    public long dirtyFlags = -1L;
    public final View.OnLongClickListener longClickListener;
    public final LinearLayout layout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(int id, View view) {
        ItemClickHandler handler = this.headerBinding;
        ToggleItem item = itemBinding;
        if ((handler != null ? 1 : 0) != 0) {
            handler.onClick(view, item);
        }
    }

    @Override
    public final boolean handleLongClick(int i, View view) {
        FooterBinding footerBinding = this.footerBinding;
        ToggleItem toggleItem = itemBinding;
        return (footerBinding != null ? 1 : 0) != 0 ? footerBinding.onLongClick(view, toggleItem) : false;
    }

    public TaskItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // Receives the views mapped once from the root layout
    private TaskItemBinding(DataBindingComponent component, View root, Object[] ids) {
        super(component, root, 1, (LinearLayout) ids[3]);
        this.container.setTag(null);
        this.layout = (LinearLayout) ids[0];
        this.layout.setTag(null);
        this.titleView = (TextView) ids[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) ids[2];
        this.subtitleView.setTag(null);
        root.setTag(R.id.e7, this);
        this.longClickListener = new ForwardingLongClickListener(this, 1);
        this.clickListener = new IndexClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (5 == i) {
            this.headerBinding = (ItemClickHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        } else if (6 == i) {
            this.footerBinding = (FooterBinding) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        } else if (8 != i) {
            return false;
        } else {
            this.itemBinding = (ToggleItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    // Main binding method to set values to views
    public void executeBindings() {
        ToggleItem item;
        long dirtyFlags;
        String positionText = null;
        boolean isChecked = false;
        ActionRecord actionRecord = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.itemBinding;

        long flags = dirtyFlags & 25L;
        if (flags != 0) {
            if ((dirtyFlags & 24L) != 0) {
                // Build position text
                int position = 0;
                if (item != null) {
                    actionRecord = item.source;
                    position = item.position;
                }
                positionText = StringUtils.toBuilder(TextDecoder.decode("") + position)
                        .append(TextDecoder.decode("")).toString();
            }

            ObservableBoolean checkedFlag = item != null ? item.checkedFlag : null;
            updateRegistration(0, checkedFlag);
            isChecked = checkedFlag != null && checkedFlag.get();
        }

        if (flags != 0) {
            // Set checked state
            NodeFinder.setChecked(this.container, isChecked);
            // Set visibility
            this.titleView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Set click listeners
            this.layout.setOnLongClickListener(this.longClickListener);
            this.layout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 24L) != 0) {
            // Set title text
            BindingAdapter.setText(this.titleView, positionText);

            // Build subtitle text based on action record type
            StringBuilder subtitle = new StringBuilder();

            if (actionRecord.isClickTypeOne()) {
                subtitle.append(TextDecoder.decode(""));
                StringUtils.appendText(subtitle, actionRecord.text, "");
            } else if (actionRecord.isClickTypeTwo()) {
                subtitle.append(TextDecoder.decode(""));
                StringUtils.appendText(subtitle, actionRecord.viewId, "");
            } else if (actionRecord.isClickTypeFive()) {
                subtitle.append(TextDecoder.decode(""));
                StringUtils.appendText(subtitle, actionRecord.webView, "");
            }

            if (actionRecord.isTypeTen()) {
                subtitle.append(TextDecoder.decode(""));
                subtitle.append(actionRecord.command);
            } else if (actionRecord.isTypeSix()) {
                if (!TextUtils.isEmpty(actionRecord.subData)) {
                    String subData = actionRecord.subData;
                    int option;
                    switch (subData.hashCode()) {
                        case 115029:
                            option = subData.equals(TextDecoder.decode("")) ? 2 : -1;
                            break;
                        case 3089570:
                            option = subData.equals(TextDecoder.decode("")) ? 3 : -1;
                            break;
                        case 3317767:
                            option = subData.equals(TextDecoder.decode("")) ? 0 : -1;
                            break;
                        case 108511772:
                            option = subData.equals(TextDecoder.decode("")) ? 1 : -1;
                            break;
                        default:
                            option = -1;
                            break;
                    }
                    switch (option) {
                        case 0:
                            subtitle.append(TextDecoder.decode(""));
                            break;
                        case 1:
                            subtitle.append(TextDecoder.decode(""));
                            break;
                        case 2:
                            subtitle.append(TextDecoder.decode(""));
                            break;
                        case 3:
                            subtitle.append(TextDecoder.decode(""));
                            break;
                    }
                }
            } else if (actionRecord.isTypeEight()) {
                subtitle.append(TextDecoder.decode(""));
            } else if (actionRecord.actionType == 3) {
                subtitle.append(TextDecoder.decode(""));
                StringUtils.appendInt(subtitle, actionRecord.posX, "");
                subtitle.append(actionRecord.posY);
                subtitle.append(TextDecoder.decode(""));
            } else if (actionRecord.isTypeSeven()) {
                subtitle.append(TextDecoder.decode(""));
            } else if (actionRecord.isTypeEleven()) {
                subtitle.append(TextDecoder.decode(""));
            }

            this.subtitleView.setText(subtitle);
        }
    }
}
