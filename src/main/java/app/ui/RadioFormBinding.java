package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * 单选表单的数据绑定类。
 */
public abstract class RadioFormBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText inputField;
    public final RadioGroup choiceGroup;

    public TaskRule item;

    public abstract void setItem(TaskRule item);

    public RadioFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount //
            , final Button confirmButton //
            , final EditText inputField //
            , final RadioButton choice1 //
            , final RadioButton choice2 //
            , final RadioGroup choiceGroup //
            , final LinearLayout container //
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.choiceGroup = choiceGroup;
    }

    public abstract void setViewModel(RadioDialogViewModel viewModel);
}
