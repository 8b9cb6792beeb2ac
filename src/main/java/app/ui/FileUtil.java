package app.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;

import me.app.accessibility.AA;

/** The folders of the directory rules: where a folder is, and its icon. */
public class FileUtil {
    /** The absolute path of a folder; a path that does not start with "/" lies in the shared storage. */
    public static String resolvePath(String path) {
        if (path.startsWith("/")) {
            return path;
        }
        return new File(Environment.getExternalStorageDirectory(), path).getAbsolutePath();
    }

    /** The icon of the installed app that a part of the path names (as in Android/data/<package>), or null. */
    public static Drawable loadDrawable(String path) {
        PackageManager pm = AA.instance.getPackageManager();
        for (String part : path.split("/")) {
            if (part.indexOf('.') > 0) {
                try {
                    return pm.getApplicationIcon(part);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        return null;
    }
}
