package me.app.accessibility;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.ui.InputDialogClickListener;

/** Holds the control that opens the input dialog (InputDialogClickListener). */
public class Pro extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button input = new Button(this);
        input.setText("input");
        input.setOnClickListener(new InputDialogClickListener(this));
        setContentView(input);
    }
}
