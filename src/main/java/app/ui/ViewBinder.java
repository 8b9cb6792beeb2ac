package app.ui;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

/** Third name of BindingUtil.inflate. */
public class ViewBinder {
    public static ViewDataBinding bind(Activity activity, int layoutId) {
        return BindingUtil.inflate(activity, layoutId);
    }
}
