package com.ixdedor.smartorder.activity.pms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdedor.smartorder.activity.main.MainActivity;
import com.drataro.sdk.bean.PushMsg;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;

public class PmsBoxNotiReceiver extends BroadcastReceiver
{
	private final int requestCode = 231;// requestCode

	@Override
	public void onReceive(Context context, Intent intent)
	{
		AssetLoader.setContext(context);
		
		PushMsg msg = new PushMsg(intent.getExtras());
		LogUtil.logInfo(StringDecryptor.decodeWithKey("", '}', '\u0004') + intent.getExtras());
		LogUtil.logCallerName(StringDecryptor.decodeWithKey("", 'g', '\u0005') + msg);
		LogUtil.logCallerName(StringDecryptor.decodeWithKey("", '\u00c4', '\u0005') + msg.msgId);
		LogUtil.logCallerName(StringDecryptor.decodeWithKey("", 'D', '\u0003') + msg.notiTitle);
		LogUtil.logCallerName(StringDecryptor.decodeWithKeys("", '\u008a', '\u00a1', '\0') + msg.notiMsg);
		LogUtil.logCallerName(StringDecryptor.decodeWithKeys("", '\u00a9', 'u', '\u0002') + msg.notiImg);
		LogUtil.logCallerName(StringDecryptor.decodeWithKey("", '\u00c3', '\u0002') + msg.message);
		LogUtil.logCallerName(StringDecryptor.decodeWithKeys("", '\'', '\u0011', '\u0003') + msg.sound);
		LogUtil.logCallerName(StringDecryptor.decodeWithKey("", '\u00f9', '\u0003') + msg.msgType);
		LogUtil.logCallerName(StringDecryptor.decodeWithKeys("", '\u0090', '\u00da', '\u0001') + msg.data);


		// Open the main screen with the push payload
		Intent intent1 = new Intent(context, MainActivity.class);
		intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent1.putExtras(intent.getExtras());
		PendingIntent.getActivity(context, requestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
		context.startActivity(intent1);
		Settings3.getInstance().setIsUnderLine(true);
	}

}
