/*
 * Builds and keeps one keypad for a config, picking the implementation from the config type and
 * sizing the layout helper's grid from the Android release version and the helper's layout name.
 * After construction the keypad has been rendered once, its entries have been reset, and the
 * config's keypad view has been shown and stored as this controller's view. Later, close()
 * re-measures and re-renders the keypad, and start() clears what has been entered.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterController2 {

	private BaseKeypadView keypad = null;
	private ScreenLayoutHelper resourceHelper = null;
	private View view = null;

	public NFilterController2(Context context, NFilterConfig config) {
		this.resourceHelper = new ScreenLayoutHelper(context);
		String layoutKey = this.resourceHelper.getLayoutName();
		// Each branch creates a different keypad class. It then sets grid dimensions from the
		// release version that NFilterUtils returns and from the helper's layout name.
		if (config.getType() == 6868156910171058480L) {
			NFilterLOG.i(ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""));
			keypad = new  KeypadActivity(context, config);
			if (layoutKey.equals(ActivityRestarter.xorDecode(""))) {
				this.resourceHelper.setGridSize(0xb, 0x4);
			} else {
				// The second grid value is 5 for version 3 with a matching layout name. It is 9
				// for version 4 with its matching name, and 5 in every other case.
				int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				NFilterLOG.i(InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("") + version);
				if (version == 0x3 && resourceHelper.getLayoutName().equals(InputLayoutController.reverseXorString(""))) {
					resourceHelper.setGridSize(0xb, 0x5);
				} else if (version == 0x4 && resourceHelper.getLayoutName().equals(ActivityRestarter.xorDecode(""))) {
					resourceHelper.setGridSize(0xb, 0x9);
				} else {
					resourceHelper.setGridSize(0xb, 0x5);
				}
			}
		} else if (config.getType() == -2516352365369848050L) {
			NFilterLOG.i(InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""));
			keypad = new KeypadView(context, config);
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			NFilterLOG.i(InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("") + version);

			// Only version 4 with the matching layout name raises the second grid value from 4 to
			// 8. Every other case uses 3 by 4.
			if (version == 0x4 && resourceHelper.getLayoutName().equals(InputLayoutController.reverseXorString(""))) {
				this.resourceHelper.setGridSize(0x3, 0x8);
			} else {
				this.resourceHelper.setGridSize(0x3, 0x4);
			}
		} else if (config.getType() == -2515736638855147762L) {
			NFilterLOG.i(ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""));
			this.keypad = new com.melvivio.nfilter.NumberKeypadController(context, config);
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			if (version == 0x4 && resourceHelper.getLayoutName().equals(ActivityRestarter.xorDecode(""))) {
				this.resourceHelper.setGridSize(0x3, 0x8);
			} else {
				this.resourceHelper.setGridSize(0x3, 0x4);
			}
		}

		// Rendering comes first. onStart then sets up fresh entry state, so the keypad opens with
		// nothing entered.
		this.keypad.canRender(this.resourceHelper);
		this.keypad.onStart();
		// A visibility of 0 is View.VISIBLE. The same config view becomes the value that getView
		// returns.
		config.getKeypadView().setVisibility(0);
		setView(config.getKeypadView());
	}

	/**
	 * Returns the view instance associated with this keypad input.
	 *
	 * @return The view instance if available; otherwise, null.
	 */
	public View getView() {
		// Both branches return the field. It is null only if the constructor has not reached
		// setView.
		return (this.view == null) ? null : this.view;
	}

	/**
	 * Refreshes the layout and renders the keypad again.
	 */
	public void close() {
		if (this.keypad != null) {
			NFilterLOG.i(getClass().getName() + InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""));
			// The helper is refreshed before onUpdate so that the re-render uses current screen
			// measurements. For KeypadView, onUpdate just runs canRender again.
			this.resourceHelper.refresh();
			this.keypad.onUpdate(this.resourceHelper);
		}
	}

	/**
	 * Sets the view instance for this keypad input.
	 *
	 * @param view The view instance to be set.
	 */
	private void setView(View view) {
		this.view = view;
	}

	/**
	 * Clears the values entered on the keypad.
	 */
	public void start() {
		// For KeypadView, onStart replaces the entry arrays with new ones of the same capacity and
		// sets the count back to zero.
		this.keypad.onStart();
	}

}
