package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.app.accessibility.AA;
import me.app.accessibility.AS;
import me.app.accessibility.R;

public final class ConfigLoadTask extends BaseAsyncTask {
    public final Context context;
    public final RuleConfig settings;

    @Override
    public Object loadData() {
        List<String> list = this.settings.l;
        if (list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (String str : this.settings.l) {
                arrayList.add(new SearchConfig(str));
            }
            AppStore.saveRules(arrayList);
        }
        List<EditSession> list2 = this.settings.rules;
        if (list2 != null && list2.size() > 0) {
            ArrayList arrayList2 = new ArrayList();
            for (EditSession editSession : this.settings.rules) {
                if (editSession.isValid()) {
                    AppRule appRule = new AppRule();
                    appRule.packageName = editSession.packageName;
                    appRule.ruleType = 1111;
                    appRule.rules = editSession.rules;
                    arrayList2.add(appRule);
                }
            }
            if (arrayList2.size() > 0) {
                DbHelper.getInstance().execute(new TaskCleanupTask(arrayList2));
            }
        }
        List<EditSession> list3 = this.settings.dirs;
        if (list3 != null && list3.size() > 0) {
            ArrayList arrayList3 = new ArrayList();
            for (EditSession editSession2 : this.settings.dirs) {
                if (editSession2.isValid()) {
                    AppRule appRule2 = new AppRule();
                    appRule2.packageName = editSession2.packageName;
                    appRule2.ruleType = 19;
                    appRule2.replaceStat = 2;
                    appRule2.rules = editSession2.rules;
                    arrayList3.add(appRule2);
                }
            }
            if (arrayList3.size() > 0) {
                DbHelper.getInstance().execute(new RuleSyncTask(arrayList3));
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public void onLoaded(Object obj) {
        BackupSettings cfg = this.settings.cfg;
        if (cfg != null) {
            boolean z = AA.instance.overlayShown = cfg.wxLucky;
            Prefs.put(TextDecoder.decode(""), z);
            String str = AA.instance.preferredName = this.settings.cfg.wxLuckyKey;
            Prefs.put(TextDecoder.decode(""), str);
            boolean z2 = AA.instance.autoStart = this.settings.cfg.wxLogin;
            Prefs.put(TextDecoder.decode(""), z2);
            boolean z3 = AA.instance.cleanupOnStart = this.settings.cfg.qqLogin;
            Prefs.put(TextDecoder.decode(""), z3);
            boolean z4 = AA.instance.showFlagOne = this.settings.cfg.dingLogin;
            Prefs.put(TextDecoder.decode(""), z4);
            boolean z5 = AA.instance.restoreMode = this.settings.cfg.smsCodeCopy;
            Prefs.put(TextDecoder.decode(""), z5);
            boolean z6 = AA.instance.showFlagTwo = this.settings.cfg.energy;
            Prefs.put(TextDecoder.decode(""), z6);
            boolean z7 = AA.instance.debugMode = this.settings.cfg.fastEnergy;
            Prefs.put(TextDecoder.decode(""), z7);
            String str2 = AA.instance.cachedText = this.settings.cfg.energyKey;
            Prefs.put(TextDecoder.decode(""), str2);
            String str3 = AA.instance.sessionKey = this.settings.cfg.waterKey;
            Prefs.put(TextDecoder.decode(""), str3);
            boolean z8 = AA.instance.notifyOn = this.settings.cfg.install;
            Prefs.put(TextDecoder.decode(""), z8);
            boolean z9 = AA.instance.retryEnabled = this.settings.cfg.teenagers;
            Prefs.put(TextDecoder.decode(""), z9);
            boolean z10 = AA.instance.syncEnabled = this.settings.cfg.upgrade;
            Prefs.put(TextDecoder.decode(""), z10);
            boolean z11 = AA.instance.trackingEnabled = this.settings.cfg.skip;
            Prefs.put(TextDecoder.decode(""), z11);
            String str4 = AA.instance.cachedTitle = this.settings.cfg.skipMsg;
            Prefs.put(TextDecoder.decode(""), str4);
            AA app = AA.instance;
            int i = this.settings.cfg.cnt;
            int i2 = app.eventCounter;
            if (i > i2) {
                app.eventCounter = i2 + i;
            }
            Prefs.put(TextDecoder.decode(""), app.eventCounter);
            Prefs.put(TextDecoder.decode(""), this.settings.cfg.beta);
            ProConfig proConfig = this.settings.cfg.pro;
            if (proConfig != null) {
                AA app2 = AA.instance;
                Objects.requireNonNull(app2);
                app2.settings = proConfig;
                Prefs.put(TextDecoder.decode(""), JsonUtil.toJson(app2.settings));
            }
        }
        AS.refreshRules();
        ToastHelper.showToast(this.context, R.string.j4);
    }

    public ConfigLoadTask(RuleConfig ruleConfig, Context context2) {
        this.settings = ruleConfig;
        this.context = context2;
    }
}
