/*
 * Records one digit key press on a number keypad controller while its input buffer has room. It
 * reads two bytes from the engine and takes a digit array for the first byte. It overwrites the
 * slot named by the second byte with the pressed key's position, then stores that array as a
 * string, plus one encrypted byte, at the current input position. It then joins all stored
 * strings, hands them to the config as extra bytes and notifies listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click listener for the digit keys of an {@link NumberKeypadController}.
 */
public class DigitKeyClickListener implements View.OnClickListener {

	public final int[] keyValues;
	public final int[] keyIndices;
	public final NumberKeypadController owner;

	public DigitKeyClickListener(NumberKeypadController owner, int[] values, int[] indices) {
		this.owner = owner;
		this.keyValues = values;
		this.keyIndices = indices;
	}

	@Override
	public void onClick(View view) {
		if (NumberKeypadController.getInputCount(owner) != NumberKeypadController.getBufferSize(owner)) {
			NumberKeypadController.setDeleting(owner, false);
			
			byte[] response = ((NumberKeypadController) owner).engine.readSlice(1, 10);
			int charIndex = response[0] & 0xff;
			int keyCode = response[1] & 0xff;
			
			int[] permutation = ((NumberKeypadController) owner).engine.getDigits(charIndex);

			// With tag 0, keyValues {3,...} and keyIndices {7,3,...}, the slot gets 1; a value
			// missing from keyIndices gives -1.
			permutation[keyCode] = indexOf(this.keyValues[(Integer) view.getTag()], this.keyIndices);
			String serialized = "";

			int i=0;
			// i and j rise together, so {4,0,9} serializes to "409".
			for (int j=0; j < permutation.length; i++) {
				serialized = serialized + (permutation[i] + "");
				j++;
			}


			byte[] sl = NFilterUtils.getInstance().encrypt((this.keyValues[((Integer) view.getTag()).intValue()] + "").getBytes());
			// Only the first encrypted byte is kept for each input.
			NumberKeypadController.getEncryptedBuffer(owner)[NumberKeypadController.getInputCount(owner)] = sl[0];
			NumberKeypadController.getKeyLog(owner)[NumberKeypadController.getInputCount(owner)] = serialized;
			NumberKeypadController.incrementInputCount(owner);
			
			String result = "";
			String item = "";
			
			for (i=0; i < NumberKeypadController.getInputCount(owner); i++) {
				if (!NumberKeypadController.getKeyLog(owner)[i].equals(null)) {
					item = NumberKeypadController.getKeyLog(owner)[i];
					result = result + item;
				} else {
					NFilterLOG.i(FlagFile.xorString(""), ActivityRestarter.xorDecode(""));
				}
			}
			
			owner.config.setExtraBytes(result.getBytes());
			NumberKeypadController.notifyListeners(owner, 0L);
		}
	}

	/**
	 * Finds the position of a key value in an array.
	 *
	 * @param key the value to look for
	 * @param array the array to search
	 * @return the index of the key, or -1 if it is not found
	 */
	private int indexOf(Integer key, int[] array) {
		// An empty array returns -1; otherwise the scan stops at the first match by moving pos to
		// the end.
		NFilterLOG.i(FlagFile.xorString(""), ActivityRestarter.xorDecode(""));
		int result = -1;
		int cursor = 0;

		int pos = 0;
		do {
			if (pos < array.length) {
				if (key.intValue() != array[cursor]) {
					cursor = cursor + 1;
					pos++;
				} else {
					result = cursor;
					pos = array.length;
				}
			} else {
				pos++;
			}
		} while (pos < array.length);

		return result;
	}

}
