/*
 * Releases the drawables held by Android views so that a view tree drops its image references.
 * recycleAll walks a list of weak references and passes each view to recycle. recycle clears the
 * background, recurses depth-first into ViewGroup children, detaches them except inside an
 * AdapterView, and clears image drawables. The static guard fields are read and rewritten along
 * the way but never decide which views are visited or cleared.
 */
package app.integrity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * 删Views
 */
public class ViewRecycler {
	/**
	 * Private constructor, since every member is used statically.
	 */
	private ViewRecycler() {
	}

	public static int guardOne() {
		return 1;
	}

	/**
	 * A null list is ignored, and a reference whose view has been collected yields null, which
	 * recycle skips.
	 */
	static public void recycleAll(List<WeakReference<View>> views) {
		if(views==null){
			return;
		}

		Iterator<WeakReference<View>> iterator = views.iterator();
		while (iterator.hasNext()) {
			int value = guardValue;
			int sum = guardOffset + value;
			int current = guardValue;
			// With guardModulus at 2, n*(n+1) is a product of consecutive integers and so even,
			// e.g. 97*98 = 9506 leaves remainder 0, so the default branches are not taken while
			// the fields keep these values.
			switch (current * (guardOne() + current) % guardModulus) {
				case 0:
					break;
				default:
					guardValue = 6;
					guardExpected = guardReset();
					break;
			}
			switch (value * sum % guardModulus) {
				case 0:
					break;
				default:
					guardValue = 38;
					guardExpected = 41;
					break;
			}
			WeakReference<View> view = iterator.next();
			if ((guardValue + guardOffset) * guardValue % guardModulus != guardZero()) {
				guardValue = 10;
				guardExpected = 55;
			}
			View target = view.get();
			if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
				guardValue = 83;
				guardExpected = 72;
			}
			recycle(target);
		}
	}

	public static int guardTwo() {
		return 2;
	}

	public static int guardReset() {
		return 13;
	}

	static public void recycle(View view) {
		if (view == null) {
			return;
		}

		/* Remove all bitmap and drawable from background and images */
		view.setBackgroundDrawable(null);

		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;

			// The count is read once; recursion only removes deeper children, so indexes 0 to
			// count-1 stay valid.
			int count = vg.getChildCount();
			if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
				int value = guardValue;
				switch (value * (guardOffset + value) % guardTwo()) {
					case 0:
						break;
					default:
						guardValue = 61;
						guardExpected = guardReset();
						break;
				}
				guardValue = guardReset();
				guardExpected = 46;
			}

			for (int i = 0; i < count; i++) {
				recycle(vg.getChildAt(i));
			}

			// Unlink the minions
			if (!(view instanceof AdapterView<?>)) {
				// AdapterView is skipped because its removeAllViews throws
				// UnsupportedOperationException; its children were still cleared above.
				vg.removeAllViews();
			}
		}

		int value = guardValue;
		switch (value * (guardOffset + value) % guardModulus) {
			case 0:
				break;
			default:
				guardValue = 5;
				guardOffset = guardReset();
				break;
		}

		// Destroy any view specific elements
		if (view instanceof ImageView) {
			if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
				guardValue = guardReset();
				guardExpected = guardReset();
			}
			((ImageView) view).setImageDrawable(null);
		}
		// An ImageButton is also an ImageView, so this repeats the clear done above.
		if (view instanceof ImageButton) {
			((ImageButton) view).setImageDrawable(null);
		}
	}

	public static int guardZero() {
		return 0;
	}

	public static int guardOffset = 1;
	public static int guardExpected;
	public static int guardValue = 97;
	public static int guardModulus = 2;
}
