/*
 * Captures all request details at construction so that a later click can forward them unchanged to
 * NFilter.send. On click the filter is first marked inactive, then the request is sent with code
 * turned into a decimal string and the fixed values false, false and 1 in the extra slots.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * Listener for send/action button
 */
public class SendClickListener implements View.OnClickListener {
	
	public final View view;
	public final String message;
	public final int code;
	public final String title;
	public final NFilter filter;
	public final long requestId;
	public final int flags;
	public final int mode;
	public final String tag;
	
	public SendClickListener(NFilter filter, View view, long requestId,
			String title, int code, String message, String tag, int mode, int flags) {
		this.filter = filter;
		this.view = view;
		this.requestId = requestId;
		this.title = title;
		this.code = code;
		this.message = message;
		this.tag = tag;
		this.mode = mode;
		this.flags = flags;
	}

	@Override
	public void onClick(View v) {
		NFilter.setActive(filter, false);
		NFilter.send(filter, view, requestId, title, ""+ code,
				message, tag, mode, false, false, 1, flags);
		
	}

}
