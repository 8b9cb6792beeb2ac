package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.app.accessibility.AA;
import me.app.accessibility.AS;

/** Clipboard, app-name and backup-text helpers. */
public class ClipboardHelper {
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void exportSession(Context context, EditSession session) {
        copyText(context, EditSession.buildSource(session));
    }

    /** Pushes a changed task to the running service. */
    public static void saveRule(AppRule task) {
        AS service = AS.instance;
        if (service != null) {
            service.tasks.put(task.packageName, task);
        }
    }

    /** The app's label, or the package name when the app is not installed. */
    public static String getAppName(String packageName) {
        PackageManager pm = AA.instance.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return packageName;
        }
    }

    /** The inverse of EncodeHelper.encode. */
    public static String decodeText(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** The backup text: the tasks with their rules and the directory entries (header), the settings (footer). */
    public static String buildContent(boolean header, boolean footer) {
        RuleConfig config = new RuleConfig();
        boolean empty = true;
        if (header) {
            config.rules = sessions(1111);
            config.dirs = sessions(19);
            config.l = new ArrayList<String>();
            for (SearchConfig entry : AppStore.loadRules()) {
                config.l.add(entry.name);
            }
            empty = config.rules.isEmpty() && config.dirs.isEmpty() && config.l.isEmpty();
        }
        if (footer) {
            AA app = AA.instance;
            BackupSettings cfg = new BackupSettings();
            cfg.wxLucky = app.overlayShown;
            cfg.wxLuckyKey = app.preferredName;
            cfg.wxLogin = app.autoStart;
            cfg.qqLogin = app.cleanupOnStart;
            cfg.dingLogin = app.showFlagOne;
            cfg.smsCodeCopy = app.restoreMode;
            cfg.energy = app.showFlagTwo;
            cfg.fastEnergy = app.debugMode;
            cfg.energyKey = app.cachedText;
            cfg.waterKey = app.sessionKey;
            cfg.install = app.notifyOn;
            cfg.teenagers = app.retryEnabled;
            cfg.upgrade = app.syncEnabled;
            cfg.skip = app.trackingEnabled;
            cfg.skipMsg = app.cachedTitle;
            cfg.cnt = app.eventCounter;
            cfg.pro = app.settings;
            config.cfg = cfg;
            empty = false;
        }
        return empty ? "" : new Gson().toJson(config);
    }

    private static List<EditSession> sessions(int type) {
        List<EditSession> sessions = new ArrayList<EditSession>();
        for (AppRule task : RecordDao.queryList(type)) {
            sessions.add(EditSession.create(AA.instance, task, RuleDao.listRules(task.packageName, type)));
        }
        return sessions;
    }
}
