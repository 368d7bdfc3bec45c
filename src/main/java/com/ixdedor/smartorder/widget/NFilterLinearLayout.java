/*
 * Keeps the hosting activity's window out of screenshots and non-secure displays while this layout
 * is attached. Attaching adds WindowManager.LayoutParams.FLAG_SECURE to that window, and detaching
 * clears it. The static counter, marker, unitValue and modulus fields are shared by every instance
 * and only feed the arithmetic around those two calls.
 */
package com.ixdedor.smartorder.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class NFilterLinearLayout extends LinearLayout {

	public NFilterLinearLayout(Context context) {
		super(context);
	}

	public NFilterLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NFilterLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static int fortyFour() {
		return 44;
	}

	public static int zero() {
		return 0;
	}

	public static int two() {
		return 2;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The context must be an Activity; any other context makes this cast throw
		// ClassCastException before the flag is set.
		Activity activity = (Activity)getContext();

		// Opaque counter arithmetic; it does not affect the window flag below.
		if ((counter + unitValue) * counter % modulus != zero()) {
			counter = fortyFour();
			if ((counter + unitValue) * counter % modulus != marker) {
				counter = fortyFour();
				marker = 32;
				int current = counter;
				switch (current * (unitValue + current) % modulus) {
				case 0:
					break;
				default:
					counter = fortyFour();
					marker = fortyFour();
					break;
				}
			}
			int value = fortyFour();
			int other = fortyFour();
			switch (other * (unitValue + other) % modulus) {
			case 0:
				break;
			default:
				counter = 15;
				marker = 29;
				break;
			}
			marker = value;
		}

		// This runs after super.onAttachedToWindow(), so the view is already attached when its
		// window gains the flag.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	@Override
	protected void onDetachedFromWindow() {

		// With unitValue 1 and modulus 2, the left side is the product of two consecutive integers
		// and so is even: for counter 44, 45 * 44 = 1980 and 1980 % 2 = 0.
		if ((counter + unitValue) * counter % modulus != marker) {
			counter = fortyFour();
			marker = fortyFour();
		}

		int current = counter;
		switch (current * (unitValue + current) % modulus) {
		case 0:
			break;
		default:
			counter = 67;
			marker = fortyFour();
			break;
		}

		super.onDetachedFromWindow();

		Activity activity = (Activity)getContext();

		if ((counter + unitValue) * counter % modulus != zero()) {
			counter = 76;
			marker = 95;
		}

		if ((fortyFour() + unitValue) * fortyFour() % two() != marker) {
			marker = 83;
		}

		// The flag is cleared on the whole window, so it also drops for any other view that set it
		// on that same window.
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	public static int unitValue = 1;
	public static int modulus = 2;
	public static int counter = 78;
	public static int marker;

}
