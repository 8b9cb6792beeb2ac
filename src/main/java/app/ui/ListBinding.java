package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a list-screen layout (ai); the layout binds no variables. */
public class ListBinding extends ViewDataBinding {
    public ListBinding(View root) {
        super(null, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
