package me.app.accessibility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.ClipboardHelper;
import app.ui.HashUtil;
import app.ui.LoadingDialog;
import app.ui.PrefStore;
import app.ui.Prefs;
import app.ui.ServerSubmitTask;
import app.ui.StoreLinkClickListener;
import app.ui.TextDecoder;
import me.app.xad.dir.DirManagerAct;
import me.app.xad.floaty.LayoutInspectorService;
import me.app.xad.task.ListAct;

/** The launcher: a control for each screen, the activation form and the store link. */
public class MainActivity extends Activity {
    public static String lastMessage;
    public LoadingDialog loadingDialog;
    public LinearLayout content;
    public EditText nameInput;
    public EditText codeInput;
    public ProgressBar spinner;
    public TextView resultText;

    /** An activation record: found when a successful activation stored it for this name and code. */
    public static class Record {
        public final boolean found;

        public Record(boolean found) {
            this.found = found;
        }

        public boolean isFound() {
            return found;
        }
    }

    /** Looks for the record a successful activation stores: name → hash(label + name + code). */
    public static Record findRecord(MainActivity activity, String name, String salt) {
        String stored = PrefStore.preferences.getString(name, "");
        String label = ClipboardHelper.decodeText(Prefs.getString(TextDecoder.decode(""), ""));
        return new Record(!TextUtils.isEmpty(stored) && stored.equals(HashUtil.hash(label + name + salt)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        addScreen("tasks", ListAct.class);
        addScreen("backup", MA.class);
        addScreen("settings", SettingsActivity.class);
        addScreen("permissions", PermissionActivity.class);
        addScreen("dirs", DirManagerAct.class);
        addScreen("pro", Pro.class);
        addScreen("overlay", EA.class);
        addButton("inspector", v -> startService(new Intent(this, LayoutInspectorService.class)));
        nameInput = new EditText(this);
        nameInput.setHint("name");
        content.addView(nameInput);
        codeInput = new EditText(this);
        codeInput.setHint("code");
        content.addView(codeInput);
        addButton("activate", v -> new ServerSubmitTask(this, nameInput.getText().toString(),
                codeInput.getText().toString()).execute(new Integer[0]));
        spinner = new ProgressBar(this);
        spinner.setVisibility(View.GONE);
        content.addView(spinner);
        resultText = new TextView(this);
        content.addView(resultText);
        addButton("store", v -> showStoreDialog());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    public void addScreen(String text, Class<?> screen) {
        addButton(text, v -> startActivity(new Intent(this, screen)));
    }

    public void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        content.addView(button);
    }

    /** Offers the store link for this app. */
    public void showStoreDialog() {
        new AlertDialog.Builder(this)
                .setTitle("store")
                .setPositiveButton(R.string.g0, new StoreLinkClickListener(this))
                .setNegativeButton(R.string.fs, null)
                .show();
    }

    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void hideSpinner() {
        spinner.setVisibility(View.GONE);
    }

    public void hideLoading() {
        hideSpinner();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the activation's result. */
    public void handleResult(String code, String label) {
        lastMessage = label;
        resultText.setText(label);
    }
}
