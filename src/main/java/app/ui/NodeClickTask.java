package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;
import java.util.List;

import me.app.accessibility.AA;
import me.app.accessibility.R;

public class NodeClickTask extends NodeScanTask {
    public static final String TAG5 = TextDecoder.decode("");

    public NodeClickTask(AppCallback owner, AccessibilityService accessibilityService, String pkgName, String lastText) {
        this.owner = owner;
        this.callback = accessibilityService;
        this.pkgName = pkgName;
        this.lastText = lastText;
    }

    @Override // java.lang.Runnable
    public void run() {
        AccessibilityNodeInfo accessibilityNodeInfo;
        AccessibilityNodeInfo accessibilityNodeInfo2;
        if (this.callback != null && this.config != null) {
            sleepFor(this.config);
            markActivity(TAG5);
            while (this.running.get() && !shouldContinue(getTimeout())) {
                AccessibilityNodeInfo activeRootNode = NodeUtils.getActiveRootNode(this.callback);
                if (!isTargetNode(activeRootNode)) {
                    break;
                }
                String str = this.config.textB;
                if (TextUtils.isEmpty(str)) {
                    str = TextDecoder.decode("");
                }
                if (((AA) this.owner).getResources().getBoolean(R.bool.d)) {
                    str = StringUtils.toBuilder(str).append(TextDecoder.decode("")).toString();
                }
                List<AccessibilityNodeInfo> findNodes = NodeFinder.findNodes(activeRootNode, str);
                if (findNodes == null || findNodes.size() <= 0) {
                    if (DebugFlags.enabled) {
                        TextDecoder.decode("");
                    }
                } else {
                    if (DebugFlags.enabled) {
                        TextDecoder.decode("");
                    }
                    if (findNodes.size() == 1) {
                        accessibilityNodeInfo2 = findNodes.get(0);
                    } else {
                        // Take the first match that lies at least 10 levels deep
                        Iterator<AccessibilityNodeInfo> it = findNodes.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                accessibilityNodeInfo = null;
                                break;
                            }
                            accessibilityNodeInfo = it.next();
                            if (NodeFinder.depthOf(accessibilityNodeInfo) >= 10) {
                                break;
                            }
                        }
                        accessibilityNodeInfo2 = accessibilityNodeInfo;
                    }
                    if (accessibilityNodeInfo2 != null) {
                        long j = this.config.interval;
                        if (j > 0) {
                            try {
                                Thread.sleep(j);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        clickNode(this.pkgName, getPkgName(), accessibilityNodeInfo2, this.config.clickable);
                        TextDecoder.decode("");
                        accessibilityNodeInfo2.toString();
                    }
                }
                sleep(getDelay());
            }
            stop();
            if (DebugFlags.enabled) {
                TextDecoder.decode("");
            }
        }
    }
}
