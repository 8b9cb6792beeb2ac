package me.app.xad.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.ActionRecord;
import app.ui.BaseItem;
import app.ui.SearchListActivity;
import app.ui.TextDecoder;
import app.ui.ToggleItem;
import me.app.accessibility.R;

/** Orders a rule's steps: tap a step to select it, move it up or down, then return the list. */
public class StepsAct extends SearchListActivity<ToggleItem> {
    public ToggleItem selected;

    @Override
    public void initFromBundle(Bundle bundle) {
        setContentView(R.layout.steps);
        findViewById(R.id.up).setOnClickListener(v -> move(-1));
        findViewById(R.id.down).setOnClickListener(v -> move(1));
        findViewById(R.id.c2).setOnClickListener(v -> {
            ArrayList<ActionRecord> steps = new ArrayList<ActionRecord>();
            for (ToggleItem item : visibleItems) {
                steps.add(item.source);
            }
            setResult(RESULT_OK, new Intent().putExtra(TextDecoder.decode(""), steps));
            finish();
        });
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.n1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initContent() {
        ArrayList<ActionRecord> steps = (ArrayList<ActionRecord>) getIntent().getSerializableExtra(TextDecoder.decode(""));
        for (ActionRecord step : steps) {
            visibleItems.add(new ToggleItem(step, visibleItems.size() + 1, false));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, BaseItem item) {
        if (selected != null) {
            selected.checkedFlag.set(false);
        }
        selected = (ToggleItem) item;
        selected.checkedFlag.set(true);
    }

    /** Moves the selected step by one place and renumbers the steps. */
    public void move(int by) {
        int from = visibleItems.indexOf(selected);
        int to = from + by;
        if (from < 0 || to < 0 || to >= visibleItems.size()) {
            return;
        }
        Collections.swap(visibleItems, from, to);
        for (int i = 0; i < visibleItems.size(); i++) {
            visibleItems.get(i).position = i + 1;
        }
        adapter.notifyDataSetChanged();
    }
}
