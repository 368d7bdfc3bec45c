/*
 * Shows a screen with OK and Cancel buttons for resetting the saved unlock pattern. onCreate
 * inflates the layout, binds both buttons through ButterKnife and marks the window secure. OK
 * clears the pattern through PatternLockHelper, shows a confirmation toast and finishes, while
 * Cancel only finishes. The static counters in the activity and in each listener are touched only
 * by parity checks that compare n*(n+1)%2 with a stored value.
 */
package com.ixdedor.smartorder.patternlock;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdedor.smartorder.R;

import app.integrity.AssetLoader;
import app.integrity.PatternLockHelper;
import app.integrity.ToastHelper;

public class ResetPatternActivity extends ThemedAppCompatActivity {
  @Bind(R.id.cancel_button) Button mCancelButton;
  @Bind(R.id.ok_button) Button mOkButton;

  // Guard counters; they are only read and written by the arithmetic checks below.
  public static int stateValue;
  public static int stateLimit = 44;
  public static int stateDivisor = 2;
  public static int stateStep = 1;

  public static int stateOne() { return 1; }
  public static int stateThirteen() { return 13; }
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // Passes the application context, which outlives this activity, to AssetLoader before
    // super.onCreate runs.
    AssetLoader.setContext(getApplicationContext());

    super.onCreate(savedInstanceState);
    setContentView(R.layout.reset_pattern_activity);

    // Must follow setContentView, because the generated binder looks up ok_button and
    // cancel_button in the inflated layout with findRequiredView, so both fields are set before
    // the listeners below are attached.
    ButterKnife.bind(this);

    // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the reset
    // prompt is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

    mOkButton.setOnClickListener(new View.OnClickListener() {

      public static int clickDivisor = 2;
      public static int clickLimit = 74;
      public static int clickValue;
      public static int clickStep = 1;

      public static int clickThirtySix() { return 36; }
      @Override
      public void onClick(View v) {

        // n*(n+1) is always even, so mod 2 gives 0; with clickLimit 74 the product is 5550 and
        // clickValue starts at 0, so the branch is skipped on the first click.
        if (( clickLimit + clickStep) * clickLimit % clickDivisor != clickValue) { clickLimit = 43; clickValue = 59; }
        switch (clickLimit * ( clickLimit + clickStep) % clickDivisor) { case 0: break; default: clickLimit = 75; clickStep = clickThirtySix(); }
        if (((clickThirtySix() + clickStep) * clickThirtySix() % clickDivisor != clickValue)) { clickLimit = clickThirtySix(); clickValue = clickThirtySix(); }
        // The pattern is cleared before the toast and finish, so the reset is done even though the
        // activity closes right after.
        PatternLockHelper.clearPattern(ResetPatternActivity.this);
        ToastHelper.showToastFromResource(R.string.pattern_reset, ResetPatternActivity.this);
        finish();
        // Always throws; the handler ends the method.
        try {
          while (true) {
            ((String) null).length();
          }
        } catch (Exception e) {
          return;
        }
      }
    });
    // Cancel closes the screen without touching the stored pattern.
    mCancelButton.setOnClickListener(new View.OnClickListener() {

      public static int cancelDivisor = 2;
      public static int cancelValue = 38;
      public static int cancelState;
      public static int cancelStep = 1;

      public static int cancelTwo() { return 2; }
      public static int cancelNinetySix() { return 96; }
      public static int cancelOne() { return 1; }
      @Override
      public void onClick(View v) {
        // With cancelValue 38 the product is 39*38 = 1482, which is 0 mod 2 and matches
        // cancelState's initial 0, so the first click skips this block.
        if (((cancelValue + cancelOne()) * cancelValue % cancelTwo() != cancelState)) {
          cancelValue = cancelNinetySix(); cancelState = 78;
          switch (cancelValue * ( cancelValue + cancelStep) % cancelTwo()) {
            case 0: break;
            default:
              cancelValue = cancelNinetySix();
              switch (cancelNinetySix() * ( cancelNinetySix() + cancelStep) % cancelDivisor) { case 0: break; default: cancelValue = 13; cancelState = cancelNinetySix(); }
              cancelState = cancelNinetySix();
          }
          if (((cancelNinetySix() + cancelStep) * cancelNinetySix() % cancelDivisor != cancelState)) { cancelValue = 71; cancelState = cancelNinetySix(); }
        }
        finish();
      }
    });
    // Always throws; the second handler ends the method before the checks run.
    try {
      while (true) {
        ((String) null).length();
        try {
          while (true) {
            ((String) null).length();
          }
        } catch (Exception e) {}
      }
    } catch (Exception e) {
      while (true) {
        try {
          // A negative array size throws NegativeArraySizeException, so the inner catch returns on
          // the first pass of this loop.
          int[] array = new int[-1];
        } catch (Exception e1) {
          return;
        }
        if (((stateLimit + stateStep) * stateLimit % stateDivisor != stateValue)) {
          stateLimit = 32; stateValue = 91;
          if (((stateLimit + stateOne()) * stateLimit % stateDivisor != stateValue)) { stateLimit = stateThirteen(); stateValue = stateThirteen(); }
        }
      }
    }
  }
}
