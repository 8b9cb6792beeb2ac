package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import me.app.accessibility.R;

/**
 * 浮动窗视图
 */
public class OverlayView extends LinearLayout {
    static {
        TextDecoder.decode("");
    }

    public static AtomicBoolean running = new AtomicBoolean(false);
    public static volatile OverlayView instance = null;//浮动窗引用
    public FloatingWindow listener;

    public void reset() {
        running.set(false);
        if (listener != null) {
            listener.hide();
        }
    }

    public static OverlayView getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            synchronized (OverlayView.class) {
                if (instance == null) {
                    instance = new OverlayView(context);
                }
            }
        }
        return instance;
    }

    public OverlayView(Context context) {
        super(context, null, 0, 0);
        Context themeContext = new ContextThemeWrapper(context, R.style.k);
        LayoutInflater.from(context).inflate(R.layout.bd, this, true);
    }
}
