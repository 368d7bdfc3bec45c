/*
 * Logs each received broadcast's action to a connect log, or the text "null" when there is none.
 * When both the MQTT flag and the private flag read "Y", it maps the action to an MQTTService
 * call. No action, boot completed or package restarted start the service. The reconnect action
 * triggers a network-change restart, and the stop action stops it. User present sends an explicit
 * FORCE_START intent. Any other action is ignored.
 */
package com.drataro.sdk.push.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drataro.sdk.IPMSConsts;
import com.drataro.sdk.common.util.CLog;
import com.drataro.sdk.common.util.FileUtil;
import com.drataro.sdk.common.util.PMSUtil;

/**
 * Broadcast Receiver
 */
public class RestartReceiver extends BroadcastReceiver implements IPMSConsts {

	private static final String TAG = "MQTT";
	
	@Override
    public synchronized void onReceive(Context context, Intent intent) {		
		CLog.d(TAG,"onReceive() " + intent);	
		//connect log
		FileUtil fu = new FileUtil();
		// A logging failure is printed and swallowed, so it never prevents the flag check and
		// dispatch below.
		try{
			String action = "null";
			if(intent.getAction() != null ) action = intent.getAction();
			fu.getConnectLogUtil(context, 5, action);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		CLog.i(TAG,"MQTT_FLAG -> "+PMSUtil.getMQTTFlag(context) +", PRIVATE_FLAG -> "+PMSUtil.getPrivateFlag(context));
		// Both flags must equal "Y" exactly; a null flag fails the equals check and nothing is
		// started or stopped.
		if ("Y".equals(PMSUtil.getMQTTFlag(context)) && "Y".equals(PMSUtil.getPrivateFlag(context))) {
			String action = intent.getAction();
			if (action == null) {
				MQTTService.actionStart(context.getApplicationContext());
			} else if (action.equals(Intent.ACTION_BOOT_COMPLETED) || action.equals("android.intent.action.ACTION_PACKAGE_RESTARTED")) {
				MQTTService.actionStart(context.getApplicationContext());
			} else if (action.equals("MQTT.CHANGERECONNECT")) {
				MQTTService.actionNetworkChangeRestart(context.getApplicationContext());
			} else if(action.equals("MQTT.STOP")) {
				MQTTService.actionStop(context.getApplicationContext());
			} else if (action.equals(Intent.ACTION_USER_PRESENT)) {
				// Unlike the other branches, user present starts MQTTService directly with an
				// explicit component intent rather than through a helper method.
				Intent i = new Intent(context, MQTTService.class);
				i.setAction("MQTT.FORCE_START");
				context.startService(i);
			}
		}
    }
	

}
