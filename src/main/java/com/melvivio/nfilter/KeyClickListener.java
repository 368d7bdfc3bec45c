/*
 * Handles a digit key click on a KeypadView. It looks up the digit through the digits table using
 * the clicked view's tag, stores the first byte of its encrypted form, and builds a masked entry
 * by writing the digit into a permutation fetched from the engine. It then joins all entries so
 * far, passes them to the config as extra bytes and notifies listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click listener for the digit keys of a {@link KeypadView}: keeps the digit encrypted
 * and hands the masked entries on to the config.
 */
public class KeyClickListener implements View.OnClickListener {
	public final KeypadView owner;
	public final int[] digits;

	public KeyClickListener(KeypadView owner, int[] digits) {
		this.owner = owner;
		this.digits = digits;
	}

	@Override
	public void onClick(View view) {
		// A full keypad ignores the click, so the index written below stays below the capacity.
		if (KeypadView.getEntryCount(owner) == KeypadView.getCapacity(owner)) {
			return;
		}
		KeypadView.setDeleting(owner, false);
		// The tag must be an Integer index into digits; any other tag type throws
		// ClassCastException.
		int digit = this.digits[((Integer) view.getTag()).intValue()];
		byte[] slot = owner.engine.readSlice(1, 10);
		int[] permutation = owner.engine.getDigits(slot[0] & 0xff);
		permutation[slot[1] & 0xff] = digit;
		String serialized = "";
		for (int i = 0; i < permutation.length; i++) {
			serialized = serialized + permutation[i];
		}
		int index = KeypadView.getEntryCount(owner);
		// The digit is written at the current count, read before the increment, and only byte 0 of
		// its encryption is kept.
		KeypadView.getEntryBytes(owner)[index] = NFilterUtils.getInstance().encrypt((digit + "").getBytes())[0];
		KeypadView.getEntries(owner)[index] = serialized;
		KeypadView.incrementEntryCount(owner);

		String result = "";
		for (int i = 0; i < KeypadView.getEntryCount(owner); i++) {
			result = result + KeypadView.getEntries(owner)[i];
		}
		owner.config.setExtraBytes(result.getBytes());
		KeypadView.notifyListeners(owner, 0L);
	}
}
