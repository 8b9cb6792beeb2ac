package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/** The binding of the rule editor's form (layout a7): its views, the task (variable 1) and the rule (variable 7). */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final Button addButton;
    public final Button saveButton;
    public final Button stepsButton;
    public final TextInputEditText activityInput;
    public final TextView removeButton;
    public final TextView optionButton;
    public final TextView helpButton;
    public final TextView noticeButton;
    public final RadioGroup radioGroup;
    public final RadioButton radioJm;
    public final RadioButton radioJn;
    public final RadioButton radioJo;
    public final CheckBox taskTypeCheck;
    public final CheckBox randomCheck;
    public final RecyclerView stepList;
    public final LinearLayout optionsLayout;
    public TaskRule viewModel;

    public BaseFormBinding(Object component, View root, int localFieldCount, Button addButton, Button saveButton,
                           Button stepsButton, TextInputEditText activityInput, TextView removeButton, TextView optionButton,
                           TextView helpButton, TextView noticeButton, RadioGroup radioGroup, RadioButton radioJm,
                           RadioButton radioJn, RadioButton radioJo, CheckBox taskTypeCheck, CheckBox randomCheck,
                           RecyclerView stepList, LinearLayout optionsLayout) {
        super(component, root, localFieldCount);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.stepsButton = stepsButton;
        this.activityInput = activityInput;
        this.removeButton = removeButton;
        this.optionButton = optionButton;
        this.helpButton = helpButton;
        this.noticeButton = noticeButton;
        this.radioGroup = radioGroup;
        this.radioJm = radioJm;
        this.radioJn = radioJn;
        this.radioJo = radioJo;
        this.taskTypeCheck = taskTypeCheck;
        this.randomCheck = randomCheck;
        this.stepList = stepList;
        this.optionsLayout = optionsLayout;
    }

    public abstract void setAppRule(AppRule appRule);

    public abstract void setViewModel(TaskRule viewModel);

    public void setRuleData(AppRule appRule) {
        setAppRule(appRule);
    }

    public void setRule(TaskRule rule) {
        setViewModel(rule);
    }
}
