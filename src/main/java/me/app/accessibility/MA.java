package me.app.accessibility;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.ui.AppState;
import app.ui.ClipboardHelper;
import app.ui.ConfigLoadTask;
import app.ui.EditSession;
import app.ui.RecordDao;
import app.ui.RuleConfig;
import app.ui.ToastHelper;

/** The backup screen: export the tasks and/or the settings to a file, import a backup file. */
public class MA extends Activity {
    public static final int REQUEST_IMPORT = 1112;

    public boolean headerEnabled = true;
    public boolean footerEnabled = true;
    public CheckBox headerBox;
    public CheckBox footerBox;
    public TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        headerBox = addCheckBox(content, "tasks");
        footerBox = addCheckBox(content, "settings");
        Button export = new Button(this);
        export.setText("export");
        export.setOnClickListener(v -> new AppState(this, headerBox.isChecked(), footerBox.isChecked()).execute(new Integer[0]));
        content.addView(export);
        Button load = new Button(this);
        load.setText("import");
        load.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_IMPORT));
        content.addView(load);
        countText = new TextView(this);
        content.addView(countText);
        setContentView(content);
        refreshData();
    }

    private CheckBox addCheckBox(LinearLayout content, String text) {
        CheckBox box = new CheckBox(this);
        box.setText(text);
        box.setChecked(true);
        content.addView(box);
        return box;
    }

    /** Asks for storage access where the system needs it for writing to Downloads. */
    public void checkAllAccess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /** Shows how many app and directory tasks are stored. */
    public void refreshData() {
        countText.setText(RecordDao.queryList(1111).size() + " / " + RecordDao.queryList(19).size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            if (requestCode == 1111) {
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    out.write(ClipboardHelper.buildContent(headerEnabled, footerEnabled).getBytes(StandardCharsets.UTF_8));
                }
                ToastHelper.showToast(this, getString(R.string.lu, uri.toString()));
            } else if (requestCode == REQUEST_IMPORT) {
                importText(read(uri));
            }
        } catch (IOException e) {
            ToastHelper.showToast(this, e.getMessage());
        }
    }

    private String read(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** Imports a backup text. */
    public void importText(String text) {
        RuleConfig config;
        try {
            config = EditSession.GSON.fromJson(text, RuleConfig.class);
        } catch (JsonParseException e) {
            config = null;
        }
        if (config == null) {
            ToastHelper.showToast(this, R.string.ln);
            return;
        }
        new ConfigLoadTask(config, this).execute(new Integer[0]);
    }
}
