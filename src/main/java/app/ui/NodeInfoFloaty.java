package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.stardust.enhancedfloaty.FloatyService;
import com.stardust.enhancedfloaty.FloatyWindow;

import me.app.xad.floaty.NodeInfo;

/** The floaty window with the details of a node picked in a tree window (parentCallback): a NodeInfoView. */
public class NodeInfoFloaty extends FloatyWindow {
    public static NodeInfoFloaty instance;

    public final NodeInfo node;
    public final NodeInfo target;
    public final String title;
    public NodeSelectFloaty parentCallback;

    public NodeInfoFloaty(NodeInfo node, NodeInfo target, String title) {
        this.node = node;
        this.target = target;
        this.title = title;
    }

    /** Opens the details of node, in place of the ones shown before. */
    public static void show(NodeSelectFloaty parent, NodeInfo node) {
        if (instance != null) {
            instance.hide();
        }
        instance = new NodeInfoFloaty(node, parent.target, parent.title);
        instance.parentCallback = parent;
        FloatyService.addWindow(instance);
    }

    @Override
    protected View onCreateView(FloatyService service) {
        NodeInfoView infoView = new NodeInfoView(service);
        infoView.targetInfo = target;
        infoView.editState.packageName = node.packageName;
        infoView.setNodeInfo(node);
        return NodeSelectFloaty.frame(service, node.className, infoView, this::hide);
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        return NodeSelectFloaty.layoutParams(Gravity.BOTTOM);
    }

    public void hide() {
        NodeSelectFloaty.closeIfShown(this);
    }
}
