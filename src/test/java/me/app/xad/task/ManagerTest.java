package me.app.xad.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppRule;
import app.ui.ClipboardHelper;
import app.ui.EditSession;
import app.ui.InfoItem;
import app.ui.TaskRule;
import me.app.accessibility.R;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static EditSession session(String pkg, String... activities) {
        EditSession session = new EditSession();
        session.packageName = pkg;
        session.rules.clear();
        for (String name : activities) {
            TaskRule rule = new TaskRule();
            rule.activityName = name;
            session.rules.add(rule);
        }
        return session;
    }

    // every extra key is "": ListAct's intents cannot carry a session, this one holds just what ManagerAct reads
    private static ManagerAct open(EditSession session) {
        return Robolectric.buildActivity(ManagerAct.class, new Intent().putExtra("", session)).setup().get();
    }

    private static String menu(ManagerAct manager, int id) {
        shadowOf(manager).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private void clip(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @Test
    public void aSessionOpensWithItsHeaderAndItsRulesRoundTripThroughCopyShareAndPaste() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.x";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.x";
        info.applicationInfo.nonLocalizedLabel = "Xapp";
        shadowOf(app.getPackageManager()).installPackage(info);
        ManagerAct manager = open(session("com.x", "A", "B"));
        assertEquals("n2 Xapp com.x (2)", manager.getTitle() + " " + ((TextView) manager.findViewById(R.id.mw)).getText()
                + " " + ((TextView) manager.findViewById(R.id.mx)).getText());
        // rows by hand: RuleDao.listRules's given SQL fails
        for (TaskRule rule : manager.task.rules) {
            manager.visibleItems.add(new InfoItem(rule));
        }
        manager.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) manager.findViewById(R.id.k4)).getChildCount());

        menu(manager, R.id.au);
        String text = ClipboardHelper.getClipboardText(app);
        menu(manager, R.id.b2);
        Intent chooser = shadowOf(manager).getNextStartedActivity();
        assertEquals("c6", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(text, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
        menu(manager, R.id.bp);
        assertEquals("iz 2", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void aReloadThatFindsNoRulesDropsTheOldRows() {
        ManagerAct manager = open(session("com.x", "A"));
        manager.visibleItems.add(new InfoItem(manager.task.rules.get(0)));
        manager.adapter.notifyDataSetChanged();
        // the rule editor saved: the list reloads, and RuleDao.listRules's given SQL finds no rule
        manager.findViewById(R.id.c0).performClick();
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) manager.findViewById(R.id.k4)).getChildCount());
        assertEquals("lo", menu(manager, R.id.au));
    }

    @Test
    public void pasteTellsEmptyForeignOtherAppAndRulelessTextApart() {
        ManagerAct manager = open(session("com.x", "A"));
        String[][] cases = {{"", "gy"}, {"hello", "ln"}, {EditSession.buildSource(session("com.other", "A")), "cz com.x com.other"},
                {"{\"packageName\":\"com.x\"}", "lo"}};
        for (String[] paste : cases) {
            clip(paste[0]);
            assertEquals(paste[1], menu(manager, R.id.bp));
        }
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void copyAndShareWantRows() {
        ManagerAct manager = open(session("com.x", "A"));
        assertEquals("lo", menu(manager, R.id.au));
        ShadowToast.reset();
        assertEquals("lo", menu(manager, R.id.b2));
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void sessionTextRoundTripsAndRejectsForeignText() {
        AppRule task = new AppRule();
        task.packageName = "com.x";
        EditSession back = EditSession.parse(EditSession.buildSource(EditSession.create(app, task, session("", "A", "B").rules)));
        assertEquals("com.x A B", back.packageName + " " + back.rules.get(0).activityName + " " + back.rules.get(1).activityName);
        for (String foreign : List.of("hello", "[1]", "{\"rules\":[{\"packageName\":\"com.x\"}]}",
                "{\"packageName\":\"com.x\",\"rules\":[]} more")) {
            assertNull(foreign, EditSession.parse(foreign));
        }
    }
}
