/*
 * Shows the unlock prompt with cancel, change-pattern and number-password buttons, and checks
 * every finished pattern with isPatternCorrect. A right pattern goes to onConfirmed, which ends
 * with RESULT_OK. A wrong one raises the failure count, turns the drawing red and shows the
 * wrong-pattern text, and at the limit calls onNumFailedAttemptsMax. The count is kept in the
 * saved instance state, so recreating the activity, as on rotation, does not reset it.
 */
package com.ixdedor.android.patternlock;

import android.os.Bundle;

import com.ixdedor.smartorder.R;

import java.util.List;

/**
 * Asks for the stored pattern: a right one ends the screen with RESULT_OK (onConfirmed); each wrong one is counted,
 * and at the limit onNumFailedAttemptsMax runs. Subclasses check the pattern (isPatternCorrect) and may offer to
 * change it or to use a number password instead.
 */
public class ConfirmPatternActivity extends BasePatternActivity {

    protected static final int MAX_FAILED_ATTEMPTS = 5;
    private static final String KEY_NUM_FAILED_ATTEMPTS = "num_failed_attempts";

    protected int numFailedAttempts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageText.setText(R.string.pl_draw_pattern_to_unlock);
        patternView.setInStealthMode(isStealthModeEnabled());
        addButton(R.string.button_cancel, () -> {
            onCancel();
            finish();
        });
        addButton(R.string.pl_change_pattern, this::onChangeSavedPattern);
        addButton(R.string.pl_number_password, this::onChangeToNumberPasswordType);
        if (savedInstanceState != null) {
            // Without this restore, recreating the screen would start the count again at zero.
            numFailedAttempts = savedInstanceState.getInt(KEY_NUM_FAILED_ATTEMPTS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NUM_FAILED_ATTEMPTS, numFailedAttempts);
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        if (isPatternCorrect(pattern)) {
            onConfirmed();
            return;
        }
        numFailedAttempts++;
        patternView.setWrong(true);
        messageText.setText(R.string.pl_wrong_pattern);
        // On the fifth wrong pattern the count goes from 4 to 5 and 5 >= 5 runs the limit handler;
        // because the test is >=, a subclass that keeps the screen open gets the handler again on
        // every later wrong pattern.
        if (numFailedAttempts >= MAX_FAILED_ATTEMPTS) {
            onNumFailedAttemptsMax();
        }
    }

    @Override
    public void onPatternStart() {
        // A new drawing swaps the wrong-pattern text back to the prompt; the red lines are already
        // gone because the view clears the pattern before it calls this.
        messageText.setText(R.string.pl_draw_pattern_to_unlock);
    }

    @Override
    public void onBackPressed() {
        // onCancel sets RESULT_CANCELED before super finishes the activity, so back and the cancel
        // button report the same result.
        onCancel();
        super.onBackPressed();
    }

    protected boolean isStealthModeEnabled() {
        return false;
    }

    protected boolean isPatternCorrect(List<PatternView.Cell> pattern) {
        // Accepts every pattern here, so the check itself lives in the subclass.
        return true;
    }

    protected void onConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    protected void onCancel() {
        setResult(RESULT_CANCELED);
    }

    /**
     * By default, reaching the limit ends the screen with the same result as cancelling.
     */
    protected void onNumFailedAttemptsMax() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void onChangeSavedPattern() {
    }

    protected void onChangeToNumberPasswordType() {
    }
}
