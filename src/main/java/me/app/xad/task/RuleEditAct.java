package me.app.xad.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.ui.ActionRecord;
import app.ui.CloseClickListener;
import app.ui.IntParser;
import app.ui.TextDecoder;
import me.app.accessibility.R;

/** Edits one step of a rule and returns it; an existing step can also be deleted. */
public class RuleEditAct extends Activity {
    public ActionRecord record;
    public boolean existing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_edit);
        record = (ActionRecord) getIntent().getSerializableExtra(TextDecoder.decode(""));
        existing = record != null;
        if (!existing) {
            record = new ActionRecord();
        }
        setText(R.id.action_type, "" + record.actionType);
        setText(R.id.click_type, "" + record.clickType);
        setText(R.id.text, record.text);
        setText(R.id.view_id, record.viewId);
        setText(R.id.web_view, record.webView);
        setText(R.id.pos_x, "" + record.posX);
        setText(R.id.pos_y, "" + record.posY);
        setText(R.id.command, record.command);
        setText(R.id.sub_data, record.subData);
        findViewById(R.id.c2).setOnClickListener(v -> save());
        findViewById(R.id.delete).setEnabled(existing);
        findViewById(R.id.delete).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.a5)
                .setPositiveButton(R.string.g0, (dialog, which) -> {
                    dialog.dismiss();
                    finishWith(true);
                })
                .setNegativeButton(R.string.fs, CloseClickListener.INSTANCE)
                .show());
    }

    private void setText(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    public void save() {
        record.actionType = IntParser.parseInt(text(R.id.action_type), 0);
        record.clickType = IntParser.parseInt(text(R.id.click_type), 0);
        record.text = text(R.id.text);
        record.viewId = text(R.id.view_id);
        record.webView = text(R.id.web_view);
        record.posX = IntParser.parseInt(text(R.id.pos_x), -1);
        record.posY = IntParser.parseInt(text(R.id.pos_y), -1);
        record.command = text(R.id.command);
        record.subData = text(R.id.sub_data);
        finishWith(false);
    }

    /** Returns the step, or (deleted) the answer that it was deleted. */
    public void finishWith(boolean deleted) {
        Intent data = new Intent();
        if (deleted) {
            data.putExtra(TextDecoder.decode(""), true);
        } else {
            data.putExtra(TextDecoder.decode(""), record);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
