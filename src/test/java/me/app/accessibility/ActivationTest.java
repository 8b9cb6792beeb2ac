package me.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.ModeLabel;
import app.ui.PrefStore;
import app.ui.ServerSubmitTask;

/** Activation, Pro's input dialog and the store link. The licence check stays in force: no test reaches a success. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    MainActivity main;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void submitShowsLoadingAndEndsRefused() {
        main.nameInput.setText("alice");
        main.codeInput.setText("1234");
        LauncherTest.button(main.content, "activate").performClick();
        assertEquals(View.VISIBLE, main.spinner.getVisibility());
        assertTrue(main.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.spinner.getVisibility());
        assertFalse(main.loadingDialog.isShowing());
        assertEquals("no protocol: ", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefStore.preferences.getAll().isEmpty());
    }

    @Test
    public void proDialogStoresTypedValue() {
        LauncherTest.button(main.content, "pro").performClick();
        Pro pro = Robolectric.buildActivity(Pro.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View open = ((ViewGroup) pro.findViewById(android.R.id.content)).getChildAt(0);
        open.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hm", ((TextView) dialog.findViewById(R.id.nr)).getText().toString());
        ((TextView) dialog.findViewById(R.id.f6)).setText("typed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        open.performClick();
        TextView field = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.f6);
        assertEquals("typed", field.getText().toString());
    }

    @Test
    public void storeLinkGivesHd() {
        LauncherTest.button(main.content, "store").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hd", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onLoadedRefuses() {
        ServerSubmitTask task = new ServerSubmitTask(main, "alice", "1234");
        for (int mode : new int[] {103, 104}) {
            task.onLoaded(label(mode));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("g3", shadowOf(dialog).getTitle().toString());
            assertEquals("n6", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        }
        task.onLoaded(label(100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        task.onLoaded(new ModeLabel());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("n8", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        task.onLoaded(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("n8", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefStore.preferences.getAll().isEmpty());
    }

    @Test
    public void findRecordFindsNone() {
        assertFalse(MainActivity.findRecord(main, "alice", "1234").isFound());
        PrefStore.preferences.edit().putString("alice", "x").commit();
        assertFalse(MainActivity.findRecord(main, "alice", "1234").isFound());
    }

    static ModeLabel label(int mode) {
        ModeLabel label = new ModeLabel();
        label.mode = mode;
        return label;
    }
}
