package com.ixdedor.smartorder;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Vibrator;

import com.ixdedor.smartorder.activity.main.MainActivity;
import com.drataro.sdk.PMS;
import com.drataro.sdk.push.PushReceiver;

import java.util.List;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.SetConfigHelper;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;

//메시지가 옴
public class C2DMReceiver extends PushReceiver {

    // 알림 ID
    public final static int APP_SVC_ID_ALL = 160000;

    // Guard counters; the arithmetic checks on them only update these counters
    public static int guardSeed = 63;
    public static int guardModulus = 2;
    public static int guardRemainder;
    public static int guardIncrement = 1;

    private Notification notification;

    // 푸시 노티피케이션을 사용자에게 알리기 위한 객체
    public NotificationManager notificationManager;

    // 진동
    public Vibrator vibrator;

  	private final String tagText = StringDecryptor.decodeString("", '\u00da', '\u0016', '\u0003');

    // Pending intent request code
    private final int pendingRequestCode = 231;

    public static int guardReset() {
        return 7;
    }

    public static int guardOffset() {
        return 1;
    }

    public static int guardTarget() {
        return 0;
    }

    public static int guardDivisor() {
        return 2;
    }

    private void handleRegistration(Context context, Intent intent) {
        String sVal = intent.getStringExtra(StringDecryptor.decodeWithKey("", '\u00b3', '\0'));
        LogUtil.logCaller(StringDecryptor.decodeWithKey("", ' ', '\u0005') + sVal);
        
        PMS pms = null;
        if (intent.getStringExtra(StringDecryptor.decodeWithKey("", '\u0016', '\u0004')) != null)
        {
            if ((guardSeed + guardIncrement) * guardSeed % guardDivisor() != guardRemainder)
            {
                int i = guardSeed;
                if (i * (guardOffset() + i) % guardModulus != 0)
                {
                    guardSeed = 5;
                    guardRemainder = guardReset();
                }
                if (i * (guardIncrement + i) % guardModulus != 0)
                {
                    guardSeed = guardReset();
                    guardRemainder = 88;
                }
                guardSeed = 45;
                guardRemainder = guardReset();
            }
        }
        else if ((intent.getStringExtra(StringDecryptor.decodeString("", 'u', '\u00b8', '\u0003')) == null) && (sVal != null))
        {
            Settings3.getInstance().setLabel(sVal);
            SetConfigHelper.configReady = true;
            pms = PMS.getInstance(context);
            pms.setPushToken(sVal);

            int i = guardSeed;
            if (i * (guardIncrement + i) % guardModulus != 0)
            {
                guardSeed = 97;
                guardRemainder = 64;
            }
        }
    }

    private void saveRegistrationState(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecryptor.decodeString("", '\u00ae', '\u008f', '\u0001'), Context.MODE_PRIVATE);
        String regStatus = prefs.getString(StringDecryptor.decodeString("", '>', 'b', '\u0003'), "");
        int i = guardSeed;
        int i2 = i * (guardIncrement + i);
        int i3 = guardModulus;
        if ((guardSeed + guardIncrement) * guardSeed % guardModulus != guardRemainder)
        {
            guardSeed = 35;
            guardRemainder = guardReset();
            if ((guardSeed + guardIncrement) * guardSeed % guardDivisor() != guardTarget())
            {
                guardSeed = 41;
                guardRemainder = guardReset();
            }
        }
        int i4 = guardSeed;
        if (i4 * (guardIncrement + i4) % guardModulus != 0)
        {
            guardSeed = guardReset();
            guardRemainder = guardReset();
        }
        if (i2 % i3 != 0)
        {
            guardSeed = 18;
            guardRemainder = 64;
        }
        if (!regStatus.equals(StringDecryptor.decodeString("", ' ', '\u00a6', '\u0001')))
        {
            SharedPreferences.Editor preferencesEditor = prefs.edit();
            preferencesEditor.putString(StringDecryptor.decodeWithKey("", 'Z', '\0'),
                    StringDecryptor.decodeString("", '\u00e9', '\u00fb', '\u0002'));
            boolean isSuccess = preferencesEditor.commit();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification2(Context context, Intent intent) {
        String sMsg; //수신된 메시지을 담을 변수

        int seed = guardSeed;
        if (seed * (guardIncrement + seed) % guardModulus != 0)
        {
            guardSeed = 27;
            guardRemainder = guardReset();
        }

        sMsg = intent.getStringExtra(StringDecryptor.decodeString("", '!', 'Z', '\u0002'));

	   	String tagMSG  = StringDecryptor.decodeWithKey("", '\u00bd', '\u0004');
        LogUtil.runUntilError(tagMSG+sMsg);

        if (sMsg==null) {
            super.onReceive(context, intent);

            // 등록상태 저장
            saveRegistrationState(context);
        } else {
            // set text, title
    		final String tagBD		 = StringDecryptor.decodeWithKey("", '\u00df', '\u0003');
    		final String tabBE		 = StringDecryptor.decodeWithKey("", '^', '\u0003');
    		final String tagTAR		 = StringDecryptor.decodeWithKey("", 'X', '\u0005');
            notificationManager	 = (NotificationManager)context.getSystemService(tagBD);

            Notification.Builder builder = new Notification.Builder(context);

            builder.setAutoCancel(true);
            builder.setTicker(tabBE);
            builder.setContentTitle(tagTAR);
            builder.setContentText(sMsg);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setOngoing(true);

            if ((guardSeed + guardIncrement) * guardSeed % guardModulus != guardRemainder)
            {
                guardSeed = guardReset();
                guardRemainder = guardReset();
            }
            builder.setDefaults(11);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setNumber(100);
           
            // 진동
        	final String tagVB = StringDecryptor.decodeWithKey("", '\u00e6', '\u0004');
            vibrator	= (Vibrator) context.getSystemService(tagVB);

            Intent notificationIntent = new Intent();
            int seed1 = guardSeed;
            if (seed1 * (guardIncrement + seed1) % guardModulus != 0)
            {
                guardSeed = guardReset();
                guardRemainder = 0;
            }

            LogUtil.logInfo(StringDecryptor.decodeWithKey("", '\u00ba', '\u0004') + bcKockLaunchCheck(context, intent));		 
            notificationIntent.setClass(context, MainActivity.class);
          
            notificationIntent.putExtra(StringDecryptor.decodeString("", '\u00a2', '%', '\u0001'), sMsg);
            LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00d1', '8', '\0'));		
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK 
                                      | Intent.FLAG_ACTIVITY_SINGLE_TOP 
                                      | Intent.FLAG_ACTIVITY_CLEAR_TOP );
			 
            builder.setContentIntent( PendingIntent.getActivity(context, pendingRequestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT) );
			 
            notification = builder.getNotification();
			
            // 메시지 출력
            if (Build.VERSION.SDK_INT >=16) {
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0003', 'm', '\u0001') + Build.VERSION.SDK_INT); 
            	Notification notif = builder.build();
            	int seed2 = guardSeed;
            	if (seed2 * (guardIncrement + seed2) % guardModulus != 0)
                {
                    guardSeed = 68;
                    guardRemainder = 64;
                }
                notificationManager.notify(APP_SVC_ID_ALL , notif);
            }
            else {
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'c', '\u0003') + Build.VERSION.SDK_INT);
                notificationManager.notify(APP_SVC_ID_ALL , notification);
            }            
            vibrator.vibrate(1000);
        } //if
    }
    
    public boolean bcKockLaunchCheck(Context ctx, Intent intent) {
    	boolean isRunning = false;
        LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0082', '\u00d2', '\0'));
        	
        ActivityManager manager = (ActivityManager) ctx.getSystemService(StringDecryptor.decodeWithKey("", '\u00c4', '\u0004'));

        List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
       
        for (int i = 0; i < runningTasks.size(); i++) {
            ActivityManager.RunningTaskInfo curTask = runningTasks.get(i);
            int seed = guardSeed;
            if (seed * (guardOffset() + seed) % guardModulus != 0)
            {
                guardSeed = 49;
                guardRemainder = 25;
            }
            final String packageName = ctx.getPackageName();

            if (curTask.topActivity.getClassName().indexOf(packageName) > -1) {
                isRunning = true;
                return isRunning;
            }

            int seed1 = guardSeed;
            if (seed1 * (guardIncrement + seed1) % guardDivisor() != 0)
            {
                guardSeed = 5;
                guardRemainder = 30;
            }
        }

        int seed = guardSeed;
        if (seed * (guardIncrement + seed) % guardModulus != 0)
        {
            guardSeed = guardReset();
            guardRemainder = 38;
            if ((guardReset() + guardIncrement) * guardReset() % guardModulus != guardRemainder)
            {
                guardSeed = 35;
                guardRemainder = guardReset();
            }
        }

    	return isRunning;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AssetLoader.setContext(context);
        StringBuilder builder = new StringBuilder()
                .append(StringDecryptor.decodeString("", '\u0011', '\u00bd', '\0'));
        String action = intent.getAction();
        int seed = guardSeed;
        if (seed * (guardIncrement + seed) % guardModulus != 0)
        {
            guardSeed = guardReset();
            guardRemainder = 98;
        }
        LogUtil.runUntilError(builder.append(action).toString());

        if (intent.getAction().equals(StringDecryptor.decodeWithKey("", '\u00f0', '\0')))
        {
            int seed1 = guardSeed;
            if (seed1 * (guardIncrement + seed1) % guardModulus != 0)
            {
                guardSeed = 86;
                if ((guardSeed + guardIncrement) * guardSeed % guardModulus != guardRemainder)
                {
                    guardSeed = guardReset();
                    int nextRemainder = guardReset();
                    if ((guardSeed + guardIncrement) * guardSeed % guardModulus != guardRemainder)
                    {
                        guardSeed = guardReset();
                        guardRemainder = guardReset();
                    }
                    guardRemainder = nextRemainder;
                }
                guardIncrement = 54;
            }
            handleRegistration(context, intent);
            LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0084', 'g', '\u0001'));
        }
        else if (intent.getAction().equals(StringDecryptor.decodeString("", '0', '\u00f0', '\u0001')))
        {
            showNotification2(context, intent);
            LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'w', '\u0002'));
        }
    }
}
