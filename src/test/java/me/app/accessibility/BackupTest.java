package me.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppStore;
import app.ui.RecordDao;
import app.ui.SearchConfig;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private MA ma;

    @Before
    public void openBackupScreen() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LauncherTest.button(main.content, "backup").performClick();
        ma = Robolectric.buildActivity(MA.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void click(String text) {
        LauncherTest.button((ViewGroup) ma.headerBox.getParent(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void importText(String text) {
        ma.importText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exportWritesAFileThatImportReadsBack() throws Exception {
        AppStore.saveRules(List.of(new SearchConfig("Music")));
        AA.instance.autoStart = true;
        AA.instance.eventCounter = 5;
        AA.instance.settings.textB = "OK";
        click("export");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cr");
        assertEquals("lu " + file, ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("hr " + file.getAbsolutePath(), shadowOf(dialog).getMessage().toString());
        String text = new String(Files.readAllBytes(file.toPath()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(ma).getNextStartedActivity();
        assertEquals(text, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));

        AppStore.saveRules(List.of());
        AA.instance.autoStart = false;
        AA.instance.settings.textB = null;
        click("import");
        IntentForResult picker = shadowOf(ma).getNextStartedActivityForResult();
        shadowOf(ma).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("j4", ShadowToast.getTextOfLatestToast());
        assertEquals("Music", AppStore.loadRules().get(0).name);
        assertTrue(AA.instance.autoStart);
        assertEquals(5, AA.instance.eventCounter);
        assertEquals("OK", AA.instance.settings.textB);
    }

    @Test
    public void importOfAWrittenTextStoresItsEntriesAndSettings() {
        importText("{\"l\":[\"Download\",\"Music\"],\"cfg\":{\"wxLucky\":true,\"wxLuckyKey\":\"k\","
                + "\"teenagers\":true,\"pro\":{\"textB\":\"Skip\",\"interval\":300}}}");
        assertEquals("j4", ShadowToast.getTextOfLatestToast());
        assertEquals("Music", AppStore.loadRules().get(1).name);
        assertTrue(AA.instance.overlayShown && AA.instance.retryEnabled);
        assertEquals("k", AA.instance.preferredName);
        assertEquals(300, AA.instance.settings.interval);
    }

    @Test
    public void nothingToExportShowsLo() {
        ma.footerBox.setChecked(false);
        click("export");
        assertEquals("lo", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cr").exists());
    }

    @Test
    public void invalidSessionsAreSkipped() {
        importText("{\"rules\":[{\"packageName\":\"com.b\",\"rules\":[]},{\"rules\":[{}]},"
                + "{\"packageName\":\"com.example.bare\"}],\"dirs\":[{\"packageName\":\"\"}],"
                + "\"cfg\":{\"wxLuckyKey\":\"bare-applied\"}}");
        assertEquals("j4", ShadowToast.getTextOfLatestToast());
        assertEquals("bare-applied", AA.instance.preferredName);
        assertEquals(0, RecordDao.queryList(1111).size() + RecordDao.queryList(19).size());
    }

    @Test
    public void theCounterOnlyGrowsByALargerImportedCount() {
        AA.instance.eventCounter = 5;
        importText("{\"cfg\":{\"cnt\":3}}");
        assertEquals(5, AA.instance.eventCounter);
        importText("{\"cfg\":{\"cnt\":7}}");
        assertEquals(12, AA.instance.eventCounter);
    }
}
