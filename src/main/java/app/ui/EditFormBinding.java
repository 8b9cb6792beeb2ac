/*
 * Data binding that keeps two text fields in two-way sync with a TaskRule view model.
 * executeBindings pushes activityName into activityInput and remark into inputField. Two
 * InverseBindingListeners write the user's edits back into the view model. dirtyFlags is a bitmask
 * guarded by synchronized(this): 0x4 marks the first bind, which also installs the text watchers,
 * and 0x2 marks a new view model. setVariable sends variable id 7 to setViewModel and accepts id 1
 * without storing it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import me.app.accessibility.R;

public class EditFormBinding extends BaseFormBinding {

    /**
     * Maps view ids to slots in the array from mapBindings; slots 0 to 2 are not listed, and the
     * constructor reads the root layout from slot 0 and inputField from slot 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are written back only while a view model is attached, otherwise they are
            // dropped; no dirty bit is set, so writing back does not trigger a rebind.
            String e = BindingAdapter.getText(activityInput);
            TaskRule viewModel = EditFormBinding.this.viewModel;
            boolean attached =  viewModel != null;
            if (attached) {
                viewModel.activityName = e;
            }
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remark = BindingAdapter.getText(inputField);
            TaskRule task = viewModel;
            boolean attached =  task != null;
            if (attached) {
                task.remark = remark;
            }
        }
    };
    public final LinearLayout containerLayout;
    /**
     * Starts as all bits set until the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText inputField;

    static {
        viewIndexMap.put(R.id.lp, 3);
        viewIndexMap.put(R.id.je, 4);
        viewIndexMap.put(R.id.jm, 5);
        viewIndexMap.put(R.id.gz, 6);
        viewIndexMap.put(R.id.jo, 7);
        viewIndexMap.put(R.id.jn, 8);
        viewIndexMap.put(R.id.h6, 9);
        viewIndexMap.put(R.id.jp, 10);
        viewIndexMap.put(R.id.h9, 11);
        viewIndexMap.put(R.id.jq, 12);
        viewIndexMap.put(R.id.h_, 13);
        viewIndexMap.put(R.id.c3, 14);
        viewIndexMap.put(R.id.c0, 15);
        viewIndexMap.put(R.id.k4, 16);
        viewIndexMap.put(R.id.c2, 17);
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, indices 0 to 17, which covers the highest mapped index, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] map0) {
        super(bindingComponent, root, 0, (Button) map0[15], (Button) map0[17], (Button) map0[14],
                (TextInputEditText) map0[2], (TextView) map0[6], (TextView) map0[9], (TextView) map0[11],
                (TextView) map0[13], (RadioGroup) map0[4], (RadioButton) map0[5], (RadioButton) map0[8],
                (RadioButton) map0[7], (CheckBox) map0[10], (CheckBox) map0[12], (RecyclerView) map0[16],
                (LinearLayout) map0[3]);
        activityInput.setTag(null);
        containerLayout = ((LinearLayout)map0[0]);
        containerLayout.setTag(null);
        inputField = ((TextInputEditText) map0[1]);
        inputField.setTag(null);
        // Stores this binding on the root view under R.id.e7.
        root.setTag(R.id.e7, this);
        synchronized(this) {
            // 0x4 requests the first full bind; requestRebind schedules executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast can throw ClassCastException, but the value is discarded and the call still
            // reports true; ids other than 1 and 7 return false.
            AppRule appRule = (AppRule) variable;
        } else if (7 == variableId) {
            setViewModel((TaskRule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppRule(AppRule appRule) {
    }

    @Override
    public void setViewModel(TaskRule Model) {
        viewModel = Model;
        synchronized(this) {
            // 0x2 marks the view model as changed; notifyPropertyChanged(7) reports the change for
            // variable 7.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override @SuppressWarnings("all")
    public void executeBindings() {
        long dirtyFlagSet = 0;
        String remark = null;
        String activityName = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets new bits for the next pass.
            dirtyFlagSet = dirtyFlags;
            dirtyFlags = 0;
        }
        TaskRule viewModel = this.viewModel;
        // 0x6 is 0x2 | 0x4. On the first bind (0x4) the text is set and the watchers are
        // installed; after setViewModel (0x2) only the text is set. A null view model sets both
        // fields to null.
        boolean flag = (dirtyFlagSet & 0x6L) != 0;
        if (flag) {
            if (!(viewModel == null)) {
                remark = viewModel.remark;
                activityName = viewModel.activityName;
            }
        }
        if (flag) {
            BindingAdapter.setText(activityInput, activityName);
            BindingAdapter.setText(inputField, remark);
        }
        // Watchers are attached only on the first bind, so they are never added twice.
        if ((dirtyFlagSet & 0x4L) != 0) {
            // activityInput
            BindingAdapter.setTextWatcher(activityInput, null, null, null, firstTextListener);
            // inputField
            BindingAdapter.setTextWatcher(inputField, null, null, null, secondTextListener);
        }
    }
}
