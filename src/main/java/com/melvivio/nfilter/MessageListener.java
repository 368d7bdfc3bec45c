package com.melvivio.nfilter;

import android.os.Message;

/**
 * A listener interface for messages.
 */
public interface MessageListener {

	/**
	 * Callback function when a message arrives.
	 * 
	 * @param msg the message received
	 * 
	 */
	public void onMessage(Message msg);

}
