package me.app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.AppRule;
import app.ui.EditSession;
import app.ui.NodeClickTask;
import app.ui.ProConfig;
import app.ui.RecordDao;
import app.ui.TextItem;

/**
 * The accessibility service: when a window of an app with an enabled task comes up, it clicks the configured
 * text there (NodeClickTask on a worker thread). The text is the one the layout inspector sent for that app, else
 * the auto-click settings' text.
 */
public class AS extends AccessibilityService {
    public static AS instance;

    public final Map<String, AppRule> tasks = new HashMap<String, AppRule>();
    public final Map<String, String> clickTexts = new HashMap<String, String>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onServiceConnected() {
        instance = this;
        refreshRules();
    }

    @Override
    public void onDestroy() {
        instance = null;
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        CharSequence pkg = event.getPackageName();
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || pkg == null
                || pkg.toString().equals(getPackageName())) {
            return;
        }
        AppRule task = tasks.get(pkg.toString());
        if (task == null || !task.enabled) {
            return;
        }
        String text = clickTexts.get(task.packageName);
        ProConfig defaults = AA.instance.settings;
        ProConfig config = new ProConfig();
        config.textB = text != null ? text : defaults.textB;
        config.interval = defaults.interval;
        config.clickable = defaults.clickable;
        NodeClickTask click = new NodeClickTask(AA.instance, this, task.packageName, text);
        click.config = config;
        executor.execute(click);
    }

    @Override
    public void onInterrupt() {
    }

    /** Reloads the tasks the service acts on. */
    public static void refreshRules() {
        AS service = instance;
        if (service != null) {
            service.tasks.clear();
            for (AppRule task : RecordDao.queryList(1111)) {
                service.tasks.put(task.packageName, task);
            }
        }
    }

    /** Takes the layout inspector's "use this node" message (code 66): its text is clicked in that app from now on. */
    public static void updateActName(TextItem item) {
        AS service = instance;
        EditSession session = EditSession.parse(item.text);
        if (service != null && item.code == 66 && session != null) {
            service.clickTexts.put(session.packageName, session.getRecord().text);
        }
    }
}
