package me.app.xad.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChoiceItem;
import app.ui.TaskItemBinding;
import me.app.accessibility.R;

@RunWith(RobolectricTestRunner.class)
public class RuleEditorTest {
    private RuleAct editor;

    /** ManagerAct gets the app "Demo" from its picker; its c0 opens the editor with that task. */
    @Before
    public void openFromManager() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ManagerAct manager = Robolectric.buildActivity(ManagerAct.class, new Intent().putExtra("", true)).setup().get();
        ChoiceItem app = new ChoiceItem();
        app.title = "Demo";
        app.subtitle = "com.demo";
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("", app));
        manager.findViewById(R.id.c0).performClick();
        editor = Robolectric.buildActivity(RuleAct.class, shadowOf(manager).getNextStartedActivityForResult().intent).setup().get();
    }

    private void answer(IntentForResult request, Activity from) {
        shadowOf(editor).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.k4)).getChildAt(index);
    }

    /** c0 → RuleEditAct (803): a step of a click type acting on a field. */
    private void addStep(String clickType, int field, String value) {
        editor.findViewById(R.id.c0).performClick();
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(803, request.requestCode);
        RuleEditAct step = Robolectric.buildActivity(RuleEditAct.class, request.intent).setup().get();
        ((EditText) step.findViewById(R.id.click_type)).setText(clickType);
        ((EditText) step.findViewById(field)).setText(value);
        step.findViewById(R.id.c2).performClick();
        answer(request, step);
    }

    private String rows() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; row(editor, i) != null; i++) {
            TaskItemBinding row = (TaskItemBinding) row(editor, i).getTag(R.id.e7);
            text.append(row.titleView.getText()).append(' ').append(row.subtitleView.getText()).append(';');
        }
        return text.toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsTwoStepsAndReordersThemInStepsAct() {
        assertEquals("Demo", editor.getTitle().toString());
        addStep("1", R.id.text, "OK");
        addStep("2", R.id.view_id, "id/next");
        assertEquals("1 OK;2 id/next;", rows());

        editor.findViewById(R.id.c3).performClick();
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(802, request.requestCode);
        StepsAct steps = Robolectric.buildActivity(StepsAct.class, request.intent).setup().get();
        row(steps, 1).performClick();
        steps.findViewById(R.id.up).performClick();
        steps.findViewById(R.id.c2).performClick();
        answer(request, steps);
        assertEquals("1 id/next;2 OK;", rows());
    }

    @Test
    public void dayOptionsAreOneAtATime() {
        for (int day : new int[]{2, 3, 4, 2}) {
            editor.findViewById(day == 2 ? R.id.jo : day == 3 ? R.id.jn : R.id.jm).performClick();
            assertEquals(day, editor.rule.day);
            assertEquals("" + (day == 2) + (day == 3) + (day == 4), "" + editor.binding.radioJo.isChecked()
                    + editor.binding.radioJn.isChecked() + editor.binding.radioJm.isChecked());
        }
    }

    @Test
    public void saveWithoutActivityNameShowsA3() {
        editor.findViewById(R.id.c2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a3", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void longPressDeletesTheStepAndRenumbers() {
        for (String text : new String[]{"A", "B", "C"}) {
            addStep("1", R.id.text, text);
        }
        row(editor, 0).performLongClick();
        confirm();
        assertEquals("1 B;2 C;", rows());
    }

    @Test
    public void deletedAnswerFromRuleEditActRemovesTheStep() {
        addStep("1", R.id.text, "A");
        addStep("1", R.id.text, "B");
        row(editor, 0).performClick();
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(801, request.requestCode);
        RuleEditAct step = Robolectric.buildActivity(RuleEditAct.class, request.intent).setup().get();
        step.findViewById(R.id.delete).performClick();
        confirm();
        answer(request, step);
        assertEquals("B", editor.visibleItems.get(0).source.text);
    }
}
