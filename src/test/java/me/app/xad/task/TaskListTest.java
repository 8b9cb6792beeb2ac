package me.app.xad.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppRule;
import app.ui.RecordDao;
import me.app.accessibility.MainActivity;
import me.app.accessibility.R;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String[] app : new String[][]{{"com.a", "One"}, {"com.b", "Two"}}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            info.applicationInfo.nonLocalizedLabel = app[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        store("com.a", false);
        store("com.b", true);
        store("com.gone", true); // app not installed
    }

    private static void store(String pkg, boolean enabled) {
        AppRule task = new AppRule();
        task.packageName = pkg;
        task.ruleType = 1111;
        task.enabled = enabled;
        RecordDao.save(task);
    }

    private static ListAct open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < main.content.getChildCount(); i++) {
            View v = main.content.getChildAt(i);
            if (v instanceof TextView && "tasks".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        ListAct act = Robolectric.buildActivity(ListAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    private static String rows(ListAct act) {
        ViewGroup list = act.findViewById(R.id.k4);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            s.append(((TextView) row.findViewById(R.id.mw)).getText())
                    .append(((CheckBox) row.findViewById(R.id.cz)).isChecked() ? "+ " : "- ");
        }
        return s.toString();
    }

    @Test
    public void storedTasksShowEnabledFirstAndTasksOfMissingAppsAreHiddenAndNotCounted() {
        ListAct act = open();
        assertEquals("ex", act.getTitle().toString());
        assertEquals("lw 2 1", ((TextView) act.findViewById(R.id.search)).getHint().toString());
        assertEquals("Two+ One- ", rows(act));
    }

    @Test
    public void typingInTheSearchBoxFiltersTheRows() {
        ListAct act = open();
        TextView search = act.findViewById(R.id.search);
        search.setText("tw");
        assertEquals("Two+ ", rows(act));
        search.setText("");
        assertEquals("Two+ One- ", rows(act));
    }

    @Test
    public void pasteWithAnEmptyClipboardOrTextThatIsNoSession() {
        ListAct act = open();
        shadowOf(act).clickMenuItem(R.id.bp);
        assertEquals("gy", ShadowToast.getTextOfLatestToast());
        ((ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "x"));
        shadowOf(act).clickMenuItem(R.id.bp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ln", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addOpensThePickerWhoseHiddenSqlLeavesItEmpty() {
        ListAct act = open();
        shadowOf(act).clickMenuItem(R.id.aj);
        IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(70, pick.requestCode);
        ManagerAct manager = Robolectric.buildActivity(ManagerAct.class, pick.intent).setup().get();
        IntentForResult apps = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(67, apps.requestCode);
        assertEquals(1111, apps.intent.getIntExtra("", -1));
        AppsAct picker = Robolectric.buildActivity(AppsAct.class, apps.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("du", picker.getTitle().toString());
        // `WHERE TYPE` with one argument: loadData throws before any app is listed; onError shows the message
        assertEquals(0, ((ViewGroup) picker.findViewById(R.id.k4)).getChildCount());
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Cannot bind argument at index 1"));
    }
}
