/*
 * Builds and shows alert dialogs for an activity from a string map of settings. showDialog
 * inflates a layout whose resource id is parsed from the map, binds a toggle button in it to a
 * flag read from a flag file, and adds confirm and cancel buttons. showConfirmDialog shows a
 * message dialog whose cancel button finishes the activity. The static accessors let the listener
 * classes reach the activity and context and read or change the checked flag.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import com.melvivio.nfilter.util.NFilterLOG;

import java.util.Map;

public class SecureDialog {
	
	private Context context;
	private Activity activity;
	private View dialogView;
	
	private String packageName;
	private boolean checked;
	/**
	 * Standard constructor.
	 * 
	 * @param context the activity context
	 * @param packageName the package name of the application
	 */
	public SecureDialog(Context context, String packageName) {
		this.context = null;
		this.activity = null;
		this.packageName = null;
		this.dialogView = null;
		this.checked = false;
		this.context = context;
		// The cast requires the context to be an Activity; any other context throws
		// ClassCastException here.
		this.activity = (Activity) context;
		this.packageName = packageName;
	}
	
	
	/**
	 * Show the dialog window.
	 * 
	 * @param arguments dialog parameters
	 * 
	 */
	public void showDialog(Map<String, String> arguments) {
		int nFilter_layout;
		Integer nFilter_radio;
		String msg_title;
		String txt_ok;
		String txt_cancel;
		String msg_comment;
		// Both numeric entries must be present and hold decimal integers; a missing key yields
		// null and parseInt then throws NumberFormatException.
		nFilter_layout = Integer.parseInt(arguments.get(NFilterController
				.decodeString("")));
		nFilter_radio = Integer.parseInt(arguments.get(SecretStore
				.unscramble("")));
		msg_title = arguments.get(NFilterController.decodeString(""));
		txt_ok = arguments.get(SecretStore.unscramble(""));
		txt_cancel = arguments.get(NFilterController.decodeString(""));
		msg_comment = arguments.get(SecretStore.unscramble(""));
		dialogView = activity.getLayoutInflater().inflate(nFilter_layout, null);
		// The view must be inflated before bindToggleState runs, because that method searches it
		// for the toggle.
		bindToggleState();
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info).setTitle(msg_title)
				.setPositiveButton(txt_ok, new ConfirmDialogListener(this))
				.setNegativeButton(txt_cancel, new DialogClickListener(this))
				.setView(dialogView).show();
	}
	
	
	
	/**
	 * Read the stored flag and bind it to the toggle button.
	 */
	private void bindToggleState() {

		FlagFile _flag = null;
		
		try {
			_flag = new FlagFile(context);
			// If reading fails, the exception is only logged and checked keeps its previous value.
			checked = _flag.readFlag();
		} catch(Exception _ex) {
			NFilterLOG.i(NFilterController.decodeString(""), SecretStore.unscramble("")+_ex);
		}
		
		// The toggle's id is looked up by name in the given package; if the id or the view is not
		// found, setChecked on the next line throws NullPointerException.
		ToggleButton nFilterRadio = ((ToggleButton)dialogView.findViewById(activity.getResources().getIdentifier(NFilterController.decodeString(""), SecretStore.unscramble(""), packageName)));
		nFilterRadio.setChecked(checked);
		nFilterRadio.setOnClickListener(new ToggleCheckClickListener(this));
	}
	
	
	/**
	 * Show confirm dialog.
	 * 
	 * @param args dialog parameters
	 * 
	 */
	public void showConfirmDialog(Map<String, String> args) {
		String title = args.get(NFilterController.decodeString(""));
		String txt_ok = args.get(SecretStore.unscramble(""));
		String txt_cancel = args.get(NFilterController.decodeString(""));
		String comment = args.get(SecretStore.unscramble(""));
		
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info).setTitle(title)
				.setMessage(comment)
				.setPositiveButton(txt_ok, new DialogClickListener(this))
				.setNegativeButton(txt_cancel,
						new FinishDialogListener(this))
				.show();
	}

	
	public static Activity getActivity(SecureDialog instance) {
		return instance.activity;
	}

	public static Context getContext(SecureDialog instance) {
		return instance.context;
	}

	public static boolean isChecked(SecureDialog instance) {
		return instance.checked;
	}


	public static boolean setChecked(SecureDialog instance, boolean checked) {
		// Returns the value just assigned.
		return instance.checked = checked;
	}



}
