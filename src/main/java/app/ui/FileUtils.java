package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Folder trees of the shared storage's documents provider. Only the primary storage is handled: a folder path is
 * relative to it, and its document id is "primary:" + the path.
 */
public class FileUtils {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    /** Asks the user for access to a folder's tree; the picker opens at the folder. */
    public static void requestTreeAccess(String path, Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(AUTHORITY, "primary:" + path));
        IntentLauncher.launchForResult(activity, intent, requestCode);
    }

    /** The folder path of a picked tree. */
    public static String toPath(Uri treeUri) {
        String id = DocumentsContract.getTreeDocumentId(treeUri);
        return id.substring(id.indexOf(':') + 1);
    }
}
