package me.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.ui.OverlayView;
import app.ui.PrefStore;
import app.ui.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    static Intent open(String button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherTest.button(main.content, button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static Switch retrySwitch() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open("settings")).setup().get();
        return (Switch) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void retrySwitchStoresAndReopensWithTheSetting() {
        Switch retry = retrySwitch();
        assertFalse(retry.isChecked());
        retry.performClick();
        assertTrue(AA.instance.retryEnabled);
        // the Prefs key is a hidden string (""), shared with every other setting
        assertTrue(PrefStore.preferences.getBoolean(TextDecoder.decode(""), false));
        retry = retrySwitch();
        assertTrue(retry.isChecked());
    }

    @Test
    public void checklistShowsEachPermissionAndRefreshesOnReturn() {
        AS.instance = null;
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<PermissionActivity> controller =
                Robolectric.buildActivity(PermissionActivity.class, open("permissions")).setup();
        PermissionActivity screen = controller.get();
        assertFalse(screen.serviceBox.isChecked());
        assertTrue(screen.overlayBox.isChecked());

        screen.overlayBox.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        AS.instance = Robolectric.setupService(AS.class);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.serviceBox.isChecked() && screen.overlayBox.isChecked());
        AS.instance = null;
    }

    static List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void confirmShowsTheOverlayWindowAndCloseHidesIt() {
        OverlayView.instance = null; // a static singleton: drop one an earlier test's app made
        EA screen = Robolectric.buildActivity(EA.class, open("overlay")).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        OverlayView overlay = OverlayView.instance;
        assertTrue(windows().contains(overlay) && overlay.isAttachedToWindow());

        overlay.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(windows().contains(overlay) || overlay.isAttachedToWindow() || OverlayView.running.get());
        assertFalse(AA.instance.overlayShown);
    }
}
