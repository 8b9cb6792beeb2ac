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

/**
 * The floaty window with the tree of a captured window (target). With a selectedNode the whole tree is shown
 * expanded and that node's row is marked.
 */
public class NodeSelectFloaty extends FloatyWindow {
    public final NodeInfo target;
    public final String title;
    public NodeInfo selectedNode;
    public NodeTreeView treeView;

    public NodeSelectFloaty(NodeInfo target, String title) {
        this.target = target;
        this.title = title;
    }

    @Override
    protected View onCreateView(FloatyService service) {
        treeView = new NodeTreeView(service);
        treeView.window = this;
        treeView.selectedNode = selectedNode;
        treeView.allExpanded = selectedNode != null;
        treeView.setRoot(target);
        return frame(service, title, treeView, this::dismiss);
    }

    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        return layoutParams(Gravity.TOP);
    }

    public void dismiss() {
        closeIfShown(this);
    }

    /** A floaty window's view: a title and a close button above the content. */
    static View frame(FloatyService service, CharSequence title, View content, Runnable onClose) {
        View view = LayoutInflater.from(service).inflate(R.layout.floaty_window, null);
        ((TextView) view.findViewById(R.id.floaty_title)).setText(title);
        view.findViewById(R.id.floaty_close).setOnClickListener(v -> onClose.run());
        ((ViewGroup) view).addView(content);
        return view;
    }

    /** A full-width window at the top or the bottom of the screen, over other apps. */
    static WindowManager.LayoutParams layoutParams(int gravity) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        return params;
    }

    static void closeIfShown(FloatyWindow window) {
        if (window.getWindowView() != null && window.getWindowView().getParent() != null) {
            window.close();
        }
    }
}
