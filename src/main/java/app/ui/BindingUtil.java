package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import me.app.accessibility.R;

/** Makes the binding of a layout: sets an activity's content, or binds a view made from a layout. */
public class BindingUtil {
    public static ViewDataBinding inflate(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        if (layoutId == R.layout.a7) {
            return new EditFormBinding(null, root);
        } else if (layoutId == R.layout.a6) {
            return new ActivityListBinding(root);
        } else if (layoutId == R.layout.ai) {
            return new ListBinding(root);
        } else if (layoutId == R.layout.row_step) {
            return new TaskItemBinding(null, root);
        } else if (layoutId == R.layout.row_dir) {
            return new ListRowBinding(null, root);
        }
        throw new IllegalArgumentException(root.getResources().getResourceName(layoutId));
    }
}
