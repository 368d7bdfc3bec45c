/*
 * Builds the screen in code as one vertical column: the message on top, the pattern view filling
 * the remaining height, and a row of buttons at the bottom, with the activity listening to its own
 * pattern view. messageText, patternView and buttonContainer are null until this onCreate has run,
 * so subclasses call super.onCreate before setting text or calling addButton. The start, cleared
 * and cell-added callbacks do nothing here, and onPatternDetected is left for subclasses to
 * implement.
 */
package com.ixdedor.android.patternlock;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pattern screens' layout: a message, the pattern view and a row of buttons.
 */
abstract class BasePatternActivity extends AppCompatActivity implements PatternView.OnPatternListener {

    protected TextView messageText;
    protected PatternView patternView;
    protected LinearLayout buttonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText = new TextView(this);
        messageText.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not scaled for screen density.
        messageText.setPadding(32, 48, 32, 32);
        root.addView(messageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        patternView = new PatternView(this);
        patternView.setOnPatternListener(this);
        // Height 0 with weight 1 gives the pattern view all the height the message and the buttons
        // leave free.
        root.addView(patternView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        buttonContainer = new LinearLayout(this);
        root.addView(buttonContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * text is a string resource id; action runs on each click.
     */
    protected Button addButton(int text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        // Width 0 with weight 1 for each button splits the row equally, so three buttons take a
        // third of the width each.
        buttonContainer.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(java.util.List<PatternView.Cell> pattern) {
    }
}
