package app.ui;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.stardust.enhancedfloaty.FloatyService;
import com.stardust.enhancedfloaty.FloatyWindow;

import me.app.accessibility.R;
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
        View view = LayoutInflater.from(service).inflate(R.layout.floaty_window, null);
        ((TextView) view.findViewById(R.id.floaty_title)).setText(node.className);
        view.findViewById(R.id.floaty_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        NodeInfoView infoView = new NodeInfoView(service);
        infoView.targetInfo = target;
        infoView.editState.packageName = node.packageName;
        infoView.setNodeInfo(node);
        ((ViewGroup) view).addView(infoView);
        return view;
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    public void hide() {
        if (getWindowView() != null && getWindowView().getParent() != null) {
            close();
        }
    }
}
