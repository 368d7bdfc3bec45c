package com.ixdedor.android.patternlock;

import android.os.Bundle;

import com.ixdedor.smartorder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a new pattern twice: a pattern of at least MIN_CELLS cells drawn the same way both times is handed to
 * onSetPattern; a different second drawing starts over. Leaving ends the screen with RESULT_CANCELED.
 */
public class SetPatternActivity extends BasePatternActivity {

    protected static final int MIN_CELLS = 4;

    private List<PatternView.Cell> firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageText.setText(R.string.pl_draw_new_pattern);
        setResult(RESULT_CANCELED);
        addButton(R.string.button_cancel, this::finish);
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        if (pattern.size() < MIN_CELLS) {
            messageText.setText(R.string.pl_pattern_too_short);
        } else if (firstPattern == null) {
            firstPattern = new ArrayList<>(pattern);
            messageText.setText(R.string.pl_draw_again);
        } else if (firstPattern.equals(pattern)) {
            onSetPattern(pattern);
            return;
        } else {
            firstPattern = null;
            messageText.setText(R.string.pl_patterns_differ);
        }
        patternView.clearPattern();
    }

    protected void onSetPattern(List<PatternView.Cell> pattern) {
        setResult(RESULT_OK);
        finish();
    }
}
