package me.app.xad.dir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.AppRule;
import app.ui.AppStore;
import app.ui.DirPickerClickListener;
import app.ui.FileUtils;
import app.ui.ItemInfo;
import app.ui.ListRowBinding;
import app.ui.RecordDao;
import app.ui.SearchConfig;
import me.app.accessibility.R;

@RunWith(RobolectricTestRunner.class)
public class DirRulesTest {
    private static ListRowBinding row(ViewGroup parent, int index) {
        return (ListRowBinding) parent.getChildAt(index).getTag(R.id.e7);
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedFoldersAreRowsWithTheirCountsAndTheIconTogglesOne() throws Exception {
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        new File(download, "sub").mkdirs();
        Files.write(new File(download, "a.txt").toPath(), new byte[5]);
        ItemInfo entry = new ItemInfo();
        entry.name = "Download";
        entry.enabled = true;
        AppStore.saveRules(List.of(entry, new SearchConfig("Music")));
        AppRule task = new AppRule();
        task.packageName = "Download/x";
        task.ruleType = 19;
        RecordDao.save(task);

        ViewGroup list = Robolectric.setupActivity(DirManagerAct.class).findViewById(R.id.k4);
        ListRowBinding first = row(list, 0);
        assertEquals(download.getAbsolutePath(), first.txtTitle1.getText().toString());
        assertEquals("Download f7 1 f_ 2 f6 5 fd", first.txtTitle2.getText() + " " + first.txtManifestSize1.getText()
                + " " + first.txtManifestSize.getText() + " " + first.txtManifestSize2.getText() + " " + first.statusText.getText());
        assertTrue(first.checkBox.isChecked());
        ListRowBinding second = row(list, 1);
        assertEquals("Music f8 fa", second.txtTitle2.getText() + " " + second.txtManifestSize1.getText() + " "
                + second.txtManifestSize.getText());
        assertFalse(second.checkBox.isChecked());

        first.iconContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.checkBox.isChecked());
        assertFalse(AppStore.loadRules().get(0).enabled);
    }

    @Test
    public void thePickerAddsAFolderAndTheRuleScreenKeepsTreeAccess() {
        ItemInfo entry = new ItemInfo();
        entry.name = "Download";
        AppStore.saveRules(List.of(entry));
        DirManagerAct manager = Robolectric.setupActivity(DirManagerAct.class);
        ViewGroup list = manager.findViewById(R.id.k4);

        manager.findViewById(R.id.dir_add).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        IntentForResult picker = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals("", picker.intent.getAction()); // hidden action: nothing on a device handles it
        assertEquals(7799, picker.requestCode);
        shadowOf(manager.getApplication()).checkActivities(true);
        new DirPickerClickListener(manager).onClick(ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(manager).getNextStartedActivityForResult());
        shadowOf(manager.getApplication()).checkActivities(false);
        manager.onActivityResult(7799, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(FileUtils.AUTHORITY, "primary:Movies")));
        assertEquals("Movies", row(list, 1).txtTitle2.getText().toString());
        assertEquals("Movies", AppStore.loadRules().get(1).name);

        row(list, 0).rowLayout.performClick();
        Intent open = shadowOf(manager).getNextStartedActivityForResult().intent;
        DirRuleAct rule = Robolectric.buildActivity(DirRuleAct.class, open).setup().get();
        click(DialogInterface.BUTTON_POSITIVE);
        IntentForResult request = shadowOf(rule).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        assertEquals(7788, request.requestCode);
        assertEquals(DocumentsContract.buildDocumentUri(FileUtils.AUTHORITY, "primary:Download"),
                request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        Uri tree = DocumentsContract.buildTreeDocumentUri(FileUtils.AUTHORITY, "primary:Download");
        shadowOf(rule).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fe", row(rule.findViewById(android.R.id.content), 0).statusText.getText().toString());
        assertEquals(tree, rule.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(tree.toString(), AppStore.loadRules().get(0).path);
    }
}
