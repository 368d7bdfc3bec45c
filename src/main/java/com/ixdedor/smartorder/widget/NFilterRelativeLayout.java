/*
 * Sets FLAG_SECURE on the hosting activity's window when this relative layout is attached and
 * clears it when the layout is detached. While the layout is shown, the window content is kept
 * from screenshots and non-secure displays. The four public static fields are shared across
 * instances and only drive the surrounding arithmetic. Each attach path calls
 * super.onAttachedToWindow() before adding the flag, and getContext() must be an Activity for the
 * casts to succeed.
 */
package com.ixdedor.smartorder.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class NFilterRelativeLayout extends RelativeLayout {

	public NFilterRelativeLayout(Context context) {
		super(context);
	}

	public NFilterRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NFilterRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static int one() {
		return 1;
	}

	public static int two() {
		return 2;
	}

	public static int twentyThree() {
		return 23;
	}

	@Override
	protected void onAttachedToWindow() {

		// Opaque counter arithmetic; every path ends by setting the secure flag.
		int current = counter;
		// Example: counter starts at 72, so 72 * 73 = 5256 and 5256 % 2 = 0, which takes case 0
		// and falls through to the shared attach code at the end.
		switch (current * (unitValue + current) % modulus) {
		case 0:
			break;
		default:
			{
				if ((twentyThree() + unitValue) * twentyThree() % two() != marker) {
					counter = 57;
					marker = 15;
				}
				counter = 54;
				if ((counter + unitValue) * counter % modulus != marker) {
					counter = 39;
					marker = 89;
				}
				marker = 6;
				int updated = counter;
				// Whether counter is 54 or 39 here, the product is even (54 * 55 = 2970, 39 * 40 =
				// 1560), so with modulus 2, case 0 is taken.
				switch (updated * (unitValue + updated) % modulus) {
				case 0:
					super.onAttachedToWindow();
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
					return;
				default:
					counter = twentyThree();
					marker = twentyThree();
					super.onAttachedToWindow();
					((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
					return;
				}
			}
		}

		super.onAttachedToWindow();

		((Activity)getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	@Override
	protected void onDetachedFromWindow() {
		// The super call runs first, before the window flag is cleared below.
		super.onDetachedFromWindow();

		if ((counter + one()) * counter % modulus != marker) {
			if ((twentyThree() + unitValue) * twentyThree() % modulus != marker) {
				int current = counter;
				switch (current * (unitValue + current) % modulus) {
				case 0:
					break;
				default:
					counter = twentyThree();
					marker = 97;
					break;
				}
				counter = twentyThree();
				marker = 73;
			}
			counter = twentyThree();
			marker = twentyThree();
		}
		((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		if ((counter + unitValue) * counter % modulus != marker) {
			counter = twentyThree();
			marker = twentyThree();
		}
	}

	public static int unitValue = 1;
	public static int modulus = 2;
	public static int counter = 72;
	public static int marker;

}
