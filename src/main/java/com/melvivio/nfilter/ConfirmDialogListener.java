package com.melvivio.nfilter;

import android.content.DialogInterface;

import java.util.Map;

/**
 * Listener for confirmation dialog
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {
	
	public final SecureDialog owner;
	
	/**
	 * Instantiates a new confirm dialog listener.
	 *
	 * @param dialog the dialog used for confirmation
	 */
	public ConfirmDialogListener(SecureDialog dialog) {
		owner = dialog;
	}

	public void onClick(DialogInterface dialog, int which) {
		FlagFile flag = new FlagFile(SecureDialog.getContext(owner));
		
		flag.writeFlag(SecureDialog.isChecked(owner));
		if (SecureDialog.isChecked(owner)) {
			NFilterInfoCollector nfic = new NFilterInfoCollector();
			Map<String, String> infoMap = nfic.getConnectedNetworks(SecureDialog.getContext(owner));
			if (infoMap == null)
				return ;
			owner.showConfirmDialog(infoMap);
		}
	}


}
