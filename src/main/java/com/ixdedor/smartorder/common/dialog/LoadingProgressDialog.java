/*
 * Builds and shows a modal loading dialog that holds only a spinning progress bar and uses the
 * loadingDialog style. The shorter show overloads fill in defaults and hand off down the chain
 * until the six-argument overload builds the dialog. Each overload also runs arithmetic checks on
 * the shared static fields. Their outcome never changes the dialog that is returned.
 */
package com.ixdedor.smartorder.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ixdedor.smartorder.R;

public class LoadingProgressDialog extends Dialog {
	// State read and updated by the consistency checks in this class.
	public static int opaqueValue = 8;
	/**
	 * With a step of 1 and a modulus of 2, each check takes the parity of a product of two
	 * consecutive integers, v*(v+1). That product is even, even after int overflow, so the
	 * remainder is 0 while these two fields keep their values.
	 */
	public static int opaqueStep = 1;
	public static int opaqueModulus = 2;
	/**
	 * Defaults to 0, which matches the even-product remainder, so branches that compare against it
	 * are skipped under the initial values.
	 */
	public static int opaqueTarget;

	public LoadingProgressDialog(Context context) {
        // The dialog's look comes from the theme passed here, not from code in this class.
        super(context, R.style.loadingDialog);
    }

	/**
	 * Used both as a replacement value and as a check operand: (1+1)*1 = 2, and 2 % 2 = 0.
	 */
	public static int opaqueReset() {
		return 1;
	}

	public static int opaqueUnit() {
		return 1;
	}
	
	 public static LoadingProgressDialog show(Context context, CharSequence title, CharSequence message) {
	        // With the initial values, (8+1)*8 = 72 and 72 % 2 = 0, which equals the target 0, so
	        // this branch and the next two are skipped.
	        if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
	            opaqueValue = opaqueReset();
	            if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
	                opaqueValue = opaqueReset();
	                opaqueTarget = opaqueReset();
	            }
	            opaqueTarget = 50;
	        }
	        if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
	            opaqueValue = opaqueReset();
	            opaqueTarget = opaqueReset();
	        }
	        if ((opaqueReset() + opaqueUnit()) * opaqueReset() % opaqueModulus != opaqueTarget) {
	            opaqueValue = 58;
	            opaqueTarget = 83;
	        }
	        // Defaults indeterminate to false.
	        return show(context, title, message, false);
	    }

	    public static LoadingProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
	        int value = opaqueValue;
	        if (value * (opaqueStep + value) % opaqueModulus != 0) {
	            opaqueValue = 37;
	            int reset = opaqueReset();
	            if (reset * (opaqueUnit() + reset) % opaqueModulus != 0) {
	                opaqueValue = 72;
	                opaqueTarget = opaqueReset();
	            }
	            opaqueTarget = 21;
	        }
	        value = opaqueValue;
	        if (value * (opaqueStep + value) % opaqueModulus != 0) {
	            opaqueValue = 35;
	            opaqueTarget = opaqueReset();
	        }
	        int reset = opaqueReset();
	        if (reset * (opaqueStep + reset) % opaqueModulus != 0) {
	            opaqueValue = 61;
	            opaqueTarget = 27;
	        }
	        // Defaults to a non-cancelable dialog with no cancel listener.
	        return show(context, title, message, indeterminate, false, null);
	    }

	    public static LoadingProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
	        if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
	            if ((opaqueReset() + opaqueStep) * opaqueReset() % opaqueModulus != opaqueTarget) {
	                opaqueValue = 84;
	                opaqueTarget = opaqueReset();
	            }
	            opaqueValue = 19;
	            opaqueTarget = opaqueReset();
	            // The product is taken before the inner check can reassign opaqueValue, so the
	            // test below uses the earlier value.
	            int product = (opaqueValue + opaqueStep) * opaqueValue;
	            int value = opaqueValue;
	            if (value * (opaqueStep + value) % opaqueModulus != 0) {
	                opaqueValue = 33;
	                opaqueTarget = opaqueReset();
	            }
	            if (product % opaqueModulus != opaqueTarget) {
	                opaqueValue = 0;
	                opaqueTarget = 76;
	            }
	        }
	        // Passes cancelable through with no cancel listener.
	        return show(context, title, message, indeterminate, cancelable, null);
	    }

	    public static LoadingProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate,
	                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
	        LoadingProgressDialog dialog = new LoadingProgressDialog(context);

	        dialog.setTitle(title);
	        dialog.setCancelable(cancelable);
	        dialog.setOnCancelListener(cancelListener);
	        // The spinner is built from the caller's context, not the dialog's.
	        ProgressBar pb = new ProgressBar(context);
	        // addContentView adds the spinner as extra content sized to fit it, alongside the
	        // title set above.
	        dialog.addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        // The dialog is already on screen before the checks below run.
	        dialog.show();

	        if ((opaqueReset() + opaqueStep) * opaqueReset() % opaqueModulus != opaqueTarget) {
	            // These values are captured before the nested block can overwrite both fields.
	            int firstCheck = (opaqueValue + opaqueStep) * opaqueValue % opaqueModulus;
	            int expected = opaqueTarget;
	            int value = opaqueValue;
	            if (value * (opaqueStep + value) % opaqueModulus != 0) {
	                opaqueValue = 74;
	                opaqueTarget = opaqueReset();
	                if ((opaqueValue + opaqueStep) * opaqueValue % opaqueModulus != opaqueTarget) {
	                    opaqueValue = opaqueReset();
	                    opaqueTarget = 68;
	                }
	            }
	            if (firstCheck != expected) {
	                opaqueValue = 51;
	                opaqueTarget = opaqueReset();
	            }
	            opaqueValue = 53;
	            opaqueTarget = 90;
	        }

	        // Returned whatever the checks did to the static fields.
	        return dialog;
	    }
}
