package me.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.app.xad.dir.DirManagerAct;
import me.app.xad.floaty.LayoutInspectorService;
import me.app.xad.task.ListAct;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensEachScreen() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] screens = {{"tasks", ListAct.class}, {"backup", MA.class}, {"settings", SettingsActivity.class},
                {"permissions", PermissionActivity.class}, {"dirs", DirManagerAct.class}, {"pro", Pro.class},
                {"overlay", EA.class}};
        for (Object[] screen : screens) {
            button(activity.content, (String) screen[0]).performClick();
            assertEquals(((Class<?>) screen[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        button(activity.content, "inspector").performClick();
        assertEquals(LayoutInspectorService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    static Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
        }
        throw new AssertionError(text);
    }
}
