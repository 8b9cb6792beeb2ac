package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.net.URISyntaxException;

import me.app.accessibility.MainActivity;
import me.app.accessibility.R;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoreLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity a = activity;
        dialog.dismiss();

        String gamePackage = StoreLink.packageName;

        PackageManager pm = a.getPackageManager();
        boolean gameInstalled = false;

        try {
            gameInstalled = pm.getPackageInfo(gamePackage, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (gameInstalled) {
            String storePackage = a.getString(R.string.ha);
            String uri = StoreLink.uriTemplate.replace(TextDecoder.decode(""), storePackage);

            try {
                a.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(a, R.string.hd, Toast.LENGTH_SHORT).show();
        }
    }
}
