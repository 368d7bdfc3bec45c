package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click listener that enters the digits of the clipboard text
 * into the owning {@link ActionHandler} one by one.
 * 
 * If there is no clipboard text, the output's error message is shown.
 */
public class InputSubmitListener implements View.OnClickListener {
	
	/** The ActionHandler that owns this listener */
	public final ActionHandler owner;

	/**
	 * Creates an InputSubmitListener for the given ActionHandler.
	 * 
	 * @param handler The ActionHandler to delegate to
	 */
	public InputSubmitListener(ActionHandler handler) {
		this.owner = handler;
	}

	/**
	 * Enters each digit of the clipboard text and encrypts it.
	 * 
	 * @param buttonView The clicked view (unused)
	 */
	@Override
	public void onClick(View buttonView) {
		int byteIndex;
		
		// Step 1: Prepare input
		owner.onStart();
		
		// Step 2: Retrieve text from clipboard
		String clipboardText = owner.getClipboardText(owner.context);
		
		if (clipboardText != null && !clipboardText.equals("")) {
			byte[] digitBytes = owner.digitsToBytes(clipboardText);
			
			// Step 3: Process each digit from clipboard text
			for (byteIndex = 0; byteIndex < digitBytes.length; byteIndex++) {
				
				ActionHandler.updateDeleting(owner, false);
				
				// Stop when the input length reaches the limit
				if (ActionHandler.accessInputLength(owner) == ActionHandler.accessMaxLength(owner)) {
					return;
				}
				
				// Step 4: Read slice from secure storage
				byte[] digitBuffer = owner.engine.readSlice(1, 10);
				
				int charIndex = (int) digitBuffer[0] & 0xff;
				int keyCode = (int) digitBuffer[1] & 0xff;
				
				// Step 5: Get current digit permutation
				int[] permutation = owner.engine.getDigits(charIndex);
				
				// Step 6: Store the index of the typed digit in the permutation
				String typedDigit = "" + (char) digitBytes[byteIndex];
				int[] kav = ActionHandler.accessShuffledDigits(owner);

				int replacement_digit = Integer.parseInt(typedDigit);

				permutation[keyCode] = ActionHandler.accessIndexOfIn(owner,replacement_digit, kav);
				
				// Step 7: Serialize the permutation
				String serializedDigits = "";
				
				for (int digit =0; digit < permutation.length; digit++) {
					serializedDigits += (permutation[digit] + "");
				}
				
				// Step 8: Encrypt the typed digit for cipher buffer
				byte[] encryptedValue = NFilterUtils.getInstance()
						.encrypt((typedDigit).getBytes());
				
				
				// Store encrypted byte in cipher buffer
				ActionHandler.accessEntryBytes(owner)[ActionHandler.accessInputLength(owner)] = 
						encryptedValue[0];
				
				// Store permutation mapping in segments buffer
				ActionHandler.accessEntries(owner)[ActionHandler.accessInputLength(owner)] = serializedDigits;
				
				ActionHandler.incrementInputLength(owner);
				
				// Step 9: Rebuild cipher token from all segments
				String cipherToken = "";
				String segmentData = "";
				
				for (int k = 0; k < ActionHandler.accessInputLength(owner); k++) {
					if (!ActionHandler.accessEntries(owner)[k].equals(null)) {
						segmentData = ActionHandler.accessEntries(owner)[k];
						cipherToken = cipherToken + segmentData;
					} else {
						NFilterLOG.i(SecretStore.unscramble(""), 
								InputLayoutController.reverseXorString(""));
					}
				}
				
				// Step 10: Submit cipher token to output handler
				owner.config.setExtraBytes(cipherToken.getBytes());
				
				ActionHandler.accessDispatch(owner, 0L);
			}
			
		} else {
			// No clipboard text - show error message
			if (owner.config.getErrorText() != null) {
				Toast.makeText(owner.context, owner.config.getErrorText(), 
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
