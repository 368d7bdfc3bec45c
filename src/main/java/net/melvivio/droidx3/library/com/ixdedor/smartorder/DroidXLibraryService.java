/*
 * Runs a bound Android service that passes scan and update requests from a host to a scan engine
 * and reports the results back through a DroidXCallbackListenerV2. Requests arrive as Bundles,
 * from start intents or from sendMessage, and are queued to MessageHandler, whose handleMessage
 * switches on an int status. The scan statuses call ScanListener.startScan, which either scans at
 * once or waits for the engine to call setTargetList. Results are stored in numbered ScanState
 * subsets and then reported either directly or by posting another bundle back to the same handler,
 * so one request can pass through the handler twice. The busy flag and pending queue in
 * ScanListener let only one scan run at a time, and scanType decides which callback family
 * answers.
 */
package net.melvivio.droidx3.library.com.ixdedor.smartorder;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.RemoteConfigUpdater;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.engine.EngineInfo;
import net.melvivio.droidx3.engine.EngineListener;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.EngineScanner;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.prefs.ActionPrefs;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.view.CenteredToast;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

/**
 * Holds the state that the nested handler and engine listener read and write: the callback
 * listener, the update flag, the current scanType, and the static receivers and instance, which
 * outlive any one object. onCreate must run before any message is posted, because handler,
 * updater, status and engine are only created there.
 */
public class DroidXLibraryService extends Service {

	// key mixed into the string decoding arguments
	private static int seed = 111;

	// 서비스에 대한 static instance
	private static DroidXLibraryService instance = null;

    /**
     * installed apps, file 변경 감지에 대한 receiver들
     */
    private static PackageInstallReceiver packageInstallReceiver = null;
    /**
     * Both receivers are static, so all service instances share them. receiverInit creates each
     * one only when it is null, and receiverClose sets it back to null after unregistering, so the
     * next init builds a new object.
     */
    private static SDCardMountedReceiver sdCardReceiver = null;

	/**
	 * Log tag, also read directly by MessageHandler through its service reference.
	 */
	final String tag = DroidXLibraryService.class.getSimpleName();
	
	/**
	 * Service에 대한 Binder class
	 */
	private final LocalBinder binder = new LocalBinder();
	
	/**
	 * 서비스 내부 메시지를 처리하는 Handler, MessageHandler 내부 class 에서 정의
	 */
	private MessageHandler handler = null;
	
	// library-activity callback listener
	DroidXCallbackListenerV2 callbackListener = null;
	
	// 엔진에 대한 class
	ScanListener engine = null;
	
	// property update 객체
	private RemoteConfigUpdater updater = null;
	/**
	 * Read by MessageHandler. When isActivated is true, scan and root requests answer at once with
	 * empty results instead of reaching the engine. When an update finishes, readFlag decides
	 * whether the engine is paused.
	 */
	private ActionPrefs status = null;
    // property update 여부
	boolean updating = false;
    // 현재 실행중인 scan 타입 저장
    private int scanType = 1;
    
    /**
     * service handler에서 사용할 delay time
     */
    @SuppressLint("HandlerLeak")
	private ServiceHandler delayHandler = new ServiceHandler(this);
    
    // posts the bundle to the message handler
    private void postBundle(Bundle bundle) {
    	// The bundle is handled later on the handler's thread, not inside this call, so state set
    	// before posting, such as scanType, is what the handler sees. Unlike sendMessage there is
    	// no null check, so handler must already exist from onCreate.
    	Message message = handler.obtainMessage();
    	message.setData(bundle);
    	handler.sendMessage(message);
    }
    
    // reports the stored scan results of the given type to the listener
    private void deliverResult(boolean primaryResults, int type, int count) {
    	// Without a listener the results have nowhere to go, so the error is logged and the
    	// service stops itself.
    	if (callbackListener == null) {
    		DXLog.logError(tag, decodeString(stringTable[412] - 1, 377, stringTable[31]));
    		stopSelf();
    	} else {
    		HashMap<String, ScanResult> map;
    		// Types 17 and 21 read subset 1 when primary and subset 3 otherwise. Any other type
    		// reads subset 2 or 4. For example, type 19 with primaryResults true reads subset 2,
    		// and type 65 with false reads subset 4.
    		if (type != 17 && type != 21) {
    			if (primaryResults) {
    				map = ScanState.getResults(2);
    			} else {
    				map = ScanState.getResults(4);
    			}
    		} else if (primaryResults) {
    			map = ScanState.getResults(1);
    		} else {
    			map = ScanState.getResults(3);
    		}
    		// scanType is passed through unchanged as the first callback argument, and a scanType
    		// outside 1 to 4 sends nothing at all.
    		switch (scanType) {
    		case 1:
    			callbackListener.callbackMalwareResult(1, count, map);
    			break;
    		case 2:
    			callbackListener.callbackMalwareResult(2, count, map);
    			break;
    		case 3:
    			callbackListener.callbackMalwareResult(3, count, map);
    			break;
    		case 4:
    			callbackListener.callbackMalwareResult(4, count, map);
    			break;
    		default:
    			break;
    		}
    	}
    }
    
    private void showToast() {
    	// Uses the application context, so it needs no activity in front.
    	new CenteredToast(getApplicationContext()).show();
    }
    
    // re-sends message 0 to the delay handler after the configured timeout
    private void scheduleDelayedMessage() {
    	// Removing any queued what-0 message first keeps at most one such message pending, so
    	// repeated results restart the timeout instead of stacking up. The delay comes from
    	// ScanState.getTimeout().
    	delayHandler.removeMessages(0);
    	Message message = delayHandler.obtainMessage();
    	message.what = 0;
    	delayHandler.sendMessageDelayed(message, ScanState.getTimeout());
    }
    
    /**
     * 서비스를 초기 생성할 때의 intent에 따라 값을 처리하기 위한 method
     */
    private void handleIntent(Intent intent) {
        // A null intent is ignored. The int extra defaults to 0 when absent, and it is copied into
        // a fresh bundle under the same decoded key before posting. The handler already exists
        // here, because the platform runs onCreate before any start call.
        if (intent != null) {
        	int status = intent.getIntExtra(decodeString(stringTable[254] - 1, stringTable[335], -stringTable[11]), 0);
        	
        	Bundle bundle = new Bundle();
        	bundle.putInt(decodeString(stringTable[254] - 1, stringTable[335], -stringTable[11]), status);
        	
        	Message message = handler.obtainMessage();
    		message.setData(bundle);
    		handler.sendMessage(message);
        }
    }
    
    /**
     * 엔진 구동을 위한 permission mask 값을 계산하는 method
     * @return engine permission mask
     */
    private int getPermissionMask() {
		// Four permission names are decoded, and each is checked for the caller or for this app.
		// For each check, the granted and denied branches make the same decode call with offsets
		// that differ, so every bit variable holds one of two fixed pieces.
		String bit0Permission = decodeString(-stringTable[18], 87, -stringTable[153]);
		String bit1Permission = decodeString(-stringTable[18], seed + 2, seed & 0xb7);
		String bit2Permission = decodeString(-stringTable[18], 181, stringTable[85]);
		String bit3Permission = decodeString(-stringTable[18], 427, -stringTable[397]);
		
		// bit 0
		String bit0;
		if (getApplicationContext().checkCallingOrSelfPermission(bit0Permission) == PackageManager.PERMISSION_GRANTED) {
			byte b = stringTable[105];
			bit0 = decodeString(b, b | 0x56, -stringTable[307]);
		} else {
			byte b = stringTable[23];
			bit0 = decodeString(b, b | 0x55, -stringTable[307]);
		}
		
		// bit 1
		String bit1;
		if (getApplicationContext().checkCallingOrSelfPermission(bit1Permission) == PackageManager.PERMISSION_GRANTED) {
			byte b = stringTable[105];
			bit1 = decodeString(b, b | 0x56, -stringTable[307]);
		} else {
			byte b = stringTable[23];
			bit1 = decodeString(b, b | 0x55, -stringTable[307]);
		}
		
		// bit 2
		String bit2;
		if (getApplicationContext().checkCallingOrSelfPermission(bit2Permission) == PackageManager.PERMISSION_GRANTED) {
			byte b = stringTable[105];
			bit2 = decodeString(b, b | 0x56, -stringTable[307]);
		} else {
			byte b = stringTable[23];
			bit2 = decodeString(b, b | 0x55, -stringTable[307]);
		}
		
		// bit 3
		String bit3;
		if (getApplicationContext().checkCallingOrSelfPermission(bit3Permission) == PackageManager.PERMISSION_GRANTED) {
			byte b = stringTable[105];
			bit3 = decodeString(b, b | 0x56, -stringTable[307]);
		} else {
			byte b = stringTable[23];
			bit3 = decodeString(b, b | 0x55, -stringTable[307]);
		}

		// bit2 is set back to the denied piece only when it currently holds the granted piece and
		// the decoded file path can't be read. Any exception, for instance from a security check
		// on the file, leaves bit2 as it was.
		try {
			// bit 2 is cleared again when the file can't be read
			byte granted = stringTable[105];
			byte fileKey = stringTable[58];
			if (decodeString(granted, granted | 0x56, -stringTable[307]).equals(bit2)
					&& !new File(decodeString(fileKey, fileKey | 0x34, stringTable[271])).canRead()) {
				byte denied = stringTable[23];
				bit2 = decodeString(denied, denied | 0x55, -stringTable[307]);
			}
		} catch (Exception e) {
			// nothing to do
		}
		
		// The pieces are joined with bit3 first, so the leftmost character is the highest bit. For
		// example, pieces forming 1011 give a mask of 11.
		String mask = bit3 + bit2 + bit1 + bit0;

		int i = 0;
		try {
			// Parsed in radix 2. A string with any non-binary character, or an empty string,
			// throws and leaves the mask at 0.
			i = Integer.parseInt(mask, 2);
		} catch (Exception e) {
			// invalid string -- 0 will be returned
		}
		return i;
	}
    
    /**
     * receiver 객체 정의 및 등록
     */
    public void receiverInit() {
    	// set package installed receiver
    	if (ScanState.isNotifyEnabled()) {
    		// The notify flag gates the install receiver and the cache flag gates the SD card
    		// receiver, so either one, both or neither may end up registered. Each call registers
    		// the existing static object again while its flag is set.
    		if (packageInstallReceiver == null) {
    			packageInstallReceiver = new PackageInstallReceiver();
    		}
    		
    		IntentFilter filter = new IntentFilter();
    		filter.addAction(decodeString(-stringTable[18], 469, stringTable[396]));
    		byte b = stringTable[24];
    		// Once a filter has a data scheme, it only matches intents whose data URI uses that
    		// scheme. Broadcasts with no data no longer reach this receiver.
    		filter.addDataScheme(decodeString(b, b | 8, 60));
    		
    		registerReceiver(packageInstallReceiver, filter);
		}
	
    	// set sd card mounted receiver
    	if (ScanState.isCacheEnabled()) {
    		if (sdCardReceiver == null) {
    			sdCardReceiver = new SDCardMountedReceiver();
    		}
    		
    		IntentFilter intentFilter = new IntentFilter();
    		intentFilter.addAction(decodeString(-stringTable[18], stringTable[19], stringTable[396]));
    		intentFilter.addAction(decodeString(stringTable[412], 242, stringTable[232]));
    		intentFilter.addDataScheme(decodeString(stringTable[10], 424, stringTable[412]));
    		
    		registerReceiver(sdCardReceiver, intentFilter);
    	}
    }
    
    /**
     * receiver 등록 해제
     */
    public void receiverClose() {
    	// Unregistering a receiver that is not registered throws IllegalArgumentException. With
    	// one catch around both calls, a failure on the install receiver skips the SD card
    	// receiver, which then stays non-null.
    	try {
    		if (packageInstallReceiver != null) {
    			unregisterReceiver(packageInstallReceiver);
    			packageInstallReceiver = null;
    		}
        	if (sdCardReceiver != null) {
        		unregisterReceiver(sdCardReceiver);
        		sdCardReceiver = null;
        	}
    	} catch (IllegalArgumentException e) {
    		DXLog.logError(tag, decodeString(-stringTable[61], 140, stringTable[254]) + e.getMessage());
    	}
    	
    }
	
    @Override
	public void onCreate() {
		super.onCreate();
		
		// instance must be set before ScanListener is built, because its constructor reads
		// DroidXLibraryService.instance for the package name. The updater and prefs objects also
		// receive it.
		instance = this;
		
		// A Handler made without a Looper binds to the thread running onCreate, the main thread,
		// so all messages are handled there in posting order.
		handler = new MessageHandler();
		
		updater = new RemoteConfigUpdater(instance);
        status = new ActionPrefs(instance);
		
		engine = new ScanListener();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
        // onStartCommand below is overridden without calling super, so this method is not reached
        // through it. Each start is handled once, by whichever of the two the platform calls.
        handleIntent(intent);
    }
	
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
       
        // Not sticky: if the process is killed, the system does not restart the service just to
        // deliver a null intent.
        return START_NOT_STICKY;
    }
	
	@Override
	public void onDestroy() {
		// Receivers go first, then the engine listener is released, the callback dropped and the
		// static instance cleared, so getInstance returns null afterwards.
		super.onDestroy();
		
		// 리시버 해제
		receiverClose();
		
		// 엔진리스너 객체 해제
		if (engine!=null)
			engine.release();
		
		// callback listener 해제
		if (callbackListener!=null) {
			callbackListener = null;
		}
		
		// service instance 해제
		if (instance!=null)
			instance = null;
	}
	
	/**
	 * Returns the most recently created service, or null before onCreate or after onDestroy.
	 */
	public static DroidXLibraryService getInstance(){
		return instance;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Every bind gets the same LocalBinder, which hands out this service object directly. That
		// only works for clients in the same process.
		return binder;
	}
	
	/**
	 * library-host 간 데이터를 전달할 callback listener 설정 method
	 * @param listener
	 */
	public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {
		// Replaces any earlier listener. With null, callbacks stop, and deliverResult will stop
		// the service.
		callbackListener = listener;
	}
	
	/**
	 * bundle 을 message handler 로 전달하는 method
	 * @param bundle
	 */
	public void sendMessage(Bundle bundle) {
		// The bundle is handled asynchronously on the handler's thread. Before onCreate the
		// handler is null, and the request is only logged and lost.
		if (handler!=null) {
			Message message = handler.obtainMessage();
			message.setData(bundle);
			handler.sendMessage(message);
		} else {
			DXLog.logError(tag, decodeString(-stringTable[255], -stringTable[495], stringTable[3]));
		}
	}
	
	/**
	 * 현재 Service가 등록된 task가 제거될 때 호출되는 callback method
	 * @param rootIntent
	 */
	@Override
	@SuppressLint("NewApi")
	public void onTaskRemoved(Intent rootIntent) {
		// Runs when the app's task is removed. The notification is cancelled by its fixed id. The
		// alarm cancel only matches a PendingIntent built from an equal intent for
		// LibraryParentCheckReceiver with request code 0.
		super.onTaskRemoved(rootIntent);
		
		DXLog.logDebug(tag, decodeString(seed & 0x1d0, 285, stringTable[58]));
		
		// cancel notification
		byte b = stringTable[412];
		// Goes through the static instance, so onCreate must have run and onDestroy must not have
		// cleared it yet.
		NotificationManager nm = (NotificationManager) instance.getSystemService(decodeString(b, b - 1, stringTable[10]));
		nm.cancel(-60876);
		
		// turn off alarm
		AlarmManager alarmManager = (AlarmManager)instance.getSystemService(decodeString(-stringTable[18], 465, stringTable[412] - 1));
		Intent intent = new Intent(instance, LibraryParentCheckReceiver.class);
		PendingIntent pending = PendingIntent.getBroadcast(instance, 0, intent, 0);
		alarmManager.cancel(pending);
	}
	
	private void showUninstallDialog(boolean flag) {
		try {
			// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context, and
			// excluding from recents keeps the dialog's task out of the recent list. The boolean
			// travels as an extra, and a failed start is only logged.
			Intent intent = new Intent(instance, DialogUnInstall.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.putExtra(decodeString(stringTable[254] - 1, 221, -stringTable[256]), flag);
			instance.startActivity(intent);
		} catch (Exception e) {
			DXLog.logError(tag, decodeString(-stringTable[255], 152, seed & 0xb5));
		}
	}
	
	private void showRemoveFileDialog(boolean flag) {
		try {
			// Same launch rules as the uninstall dialog, with its own logged error.
			Intent intent = new Intent(instance, DialogRemoveFile.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.putExtra(decodeString(stringTable[254] - 1, 221, -stringTable[256]), flag);
			instance.startActivity(intent);
		} catch (Exception e) {
			int key = -stringTable[255];
			DXLog.logError(tag, decodeString(key, key | 0x14a, -stringTable[153]));
		}
	}
	
	/**
	 * Captures the enclosing service when it is built, so bound clients in the same process can
	 * call its public methods through getService.
	 */
	public class LocalBinder extends Binder {
	    private DroidXLibraryService service;
	    public LocalBinder() { service = DroidXLibraryService.this; }
	    public DroidXLibraryService getService(){ return service; }
	}
	
	/**
	 * 엔진과 연동을 담당하는 class
	 */
	public final class ScanListener implements EngineListener {
		
		/**
		 * Byte table read only by this class's decodeString. Each byte is a step between two
		 * consecutive characters of some string.
		 */
		private static final byte[] encodedStrings = {34, 84, 20, -12, -18, 27, -4, -7, 9, 0, -3, 11, 8, -20, 7, 14, 5, -17, 17,
				-32, 5, 14, 0, -12, 2, 23, -25, -3, 21, -9, 26, -11, -15, 13, 4, -13, 40, -37, 10, 13, -1, -11, -18, 27,
				-16, -2, 18, -14, 18, 8, -5, -1, -1, 9, -32, 5, 10, -9, 19, -10, -18, 27, 0, 0, -15, 13, -4, 3, 24, -14,
				4, -11, 28, -35, 11, 13, -33, -1, 9, -18, 27, -16, -2, 18, -14, 18, 8, -15, 17, 0, -6, 12, -4, 4, -18,
				27, -12, 14, -9, -9, 24, -15, 15, 8, -17, 15, -6, 0, -5, 19, 8, -19, -3, 11, 13, -5, -3, 65, -66, 0,
				-35, -7, 15, 4, -15, 7, -1, -5, -18, 27, -16, -2, 18, -14, 18, 8, -19, -3, 11, 13};
		/**
		 * Shadows the outer seed inside this class, and is only combined with masks to form decode
		 * arguments.
		 */
		private static int seed = 194;
		
		// global values
	    private DroidXLibraryService service = DroidXLibraryService.this;
		private EngineScanner scanEngine = null; 					// engine object
		private int mode = 1;										// scanning mode
		private int currentType = 17;								// current type
		/**
		 * Set by startScan and cleared either by setTargetList or by the synchronous single-scan
		 * paths. While it is true, new requests of types 64 and 65 are queued and any other type
		 * is dropped.
		 */
		private boolean busy = false;								// busyness of engine
		private boolean detail = false;								// current scan type -- detail scan
		/**
		 * Unbounded FIFO of waiting requests, each a map with the type and the path under decoded
		 * keys. processPendingMessage takes them out one at a time.
		 */
		private LinkedBlockingQueue<HashMap<String,Object>> pendingQueue = new LinkedBlockingQueue<HashMap<String,Object>>();
		private String packageName = null;
		/**
		 * The last total that reportResult saw above 0. It is sent as the count in value-80
		 * bundles.
		 */
		private int malwareCount = 0;

		public ScanListener() {
			
			// Needs the outer instance already set, which onCreate does just before building this
			// listener.
			packageName = DroidXLibraryService.instance.getPackageName();
			
			scanEngine = new EngineScanner();

			// 기본 검사 모드 설정
			mode = 1;
		}

		@Override
		public final String getStatusText() {
			// Reports the package name, or an empty string when it could not be read.
			return (packageName==null) ? "" : packageName;
		}
		
		@Override
		public final void reportResult(int progress, int total, String status) {
			if (service.callbackListener!=null) {
				int percent;
				// percent is progress*100/total with integer division, capped at 100. For example,
				// 1 of 3 gives 33, and 150 of 120 gives 125, which is capped to 100. A total of 0
				// or less reports 100 and leaves malwareCount alone. A current type of 21 skips
				// the progress callback.
				if (total > 0) {
					malwareCount = total;
					// progress 값이 100을 넘을 경우 자체처리
					if((percent = progress * 100 / total) > 100)
						percent = 100;
				} else {
					percent = 100;
				}
				// callback progress
				if (currentType != 21)
					service.callbackListener.updateProgress(percent, status);
			}
		}

		@Override
		public final void setTargetList(ArrayList list) {
			// Acts only while a scan is running, so a call when busy is false is ignored. busy is
			// cleared first so that a request drained later from this call can start.
			if (busy)
			{
				busy = false;
				// When ScanState.isScanEnabled() is false, the list is stored and one bundle with
				// 80, type, count and subset flag is posted, so the handler reports it through
				// deliverResult. Otherwise each type takes its own branch below.
				if (!ScanState.isScanEnabled())
			{
				// service type 결정
				if (detail) {
					// Detail scans report as scanType 3, type 21 as 4, and anything else as 1.
					service.scanType = 3;
				} else if (currentType == 21) {
					service.scanType = 4;
				} else {
					service.scanType = 1;
				}
				
				// 각 구분에 대한 콜백 메소드에 사용될 sub map 을 업데이트 한다.
				if (currentType == 17 || currentType == 21) {
					// Types 17 and 21 fill subset 1, types 18 and 19 subset 2, and type 65 subset
					// 4. Any other type stores nothing.
					processResults(list, 1);
				} else if (currentType == 19 || currentType == 18) {
					processResults(list, 2);
				} else if (currentType == 65) {
					processResults(list, 4);
				}
				
				boolean primaryResults = false;
				
				// The flag ends up false only for type 65. Every other type, listed or not, sets
				// it true, which makes deliverResult read subset 1 or 2.
				if (currentType == 17 || currentType == 21 || currentType == 18 || currentType == 19) {
					primaryResults = true;
				} else if (currentType != 65) {
					primaryResults = true;
				}

				Bundle bundle = new Bundle();
				byte b = encodedStrings[12];
				// The value 80 matches the MessageHandler case that calls deliverResult and then
				// starts the next queued scan.
				bundle.putInt(decodeString(b, b | 0x30, 42), 80);
				bundle.putInt(decodeString(encodedStrings[12], seed & 0x170, 47), currentType);
				bundle.putInt(decodeString(encodedStrings[18], encodedStrings[28], 47), malwareCount);
				bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), primaryResults);
				service.postBundle(bundle);
			} else {
				switch (currentType) {
				case 17 : {
					// A non-empty list is stored in subset 1 and a bundle with 32 is posted, which
					// matches the handler case that opens the uninstall dialog with the flag true.
					if (list.size()>0) {
						if (detail) {
							service.scanType = 3;
						} else {
							service.scanType = 1;
						}
						
						processResults(list, 1);
						
						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						bundle.putInt(decodeString(b, b | 0x30, 42), 32);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), true);
						service.postBundle(bundle);
						
					} else {
						// An empty list answers with a zero count. Detail scans drain the pending
						// queue right away, while normal scans restart the delayed message
						// instead.
						if (service.callbackListener != null) {
							if (detail) {
								service.callbackListener.callbackDetailMalware(0);
								processPendingMessage();
							} else {
								service.callbackListener.callbackMalware(0);
								service.scheduleDelayedMessage();
							}
						}
					}
				} break;
	
				case 18 : {
					if (list.size()>0) {
						if (detail) {
							service.scanType = 3;
						} else {
							service.scanType = 1;
						}
						
						// Same as type 17, but the results go into subset 2.
						processResults(list, 2);
						
						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						// The value 33 matches the handler case that opens the remove-file dialog.
						bundle.putInt(decodeString(b, b | 0x30, 42), 33);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), true);
						service.postBundle(bundle);
					} else {
						if (service.callbackListener != null) {
							if (detail) {
								service.callbackListener.callbackDetailMalware(0);
								processPendingMessage();
							} else {
								service.callbackListener.callbackMalware(0);
								service.scheduleDelayedMessage();
							}
						}
					}
				} break;
	
				case 19 : {
					if (list.size()>0) {
						// Type 19 reads the scan flag again. When it is off, each result is added
						// to subset 2 without filtering or clearing, and 80 is posted. When it is
						// on, the results go through processResults into subset 4, and the
						// remove-file dialog is requested with the flag false.
						if (!ScanState.isScanEnabled()) {
							service.scanType = 1;
							
							for (Object object : list) {
								ScanState.addResult((ScanResult)object, 2);
							}
							
							Bundle bundle = new Bundle();
							byte b = encodedStrings[12];
							bundle.putInt(decodeString(b, b | 0x30, 42), 80);
							bundle.putInt(decodeString(encodedStrings[12], seed & 0x170, 47), currentType);
							bundle.putInt(decodeString(encodedStrings[18], encodedStrings[28], 47), malwareCount);
							bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), true);
							service.postBundle(bundle);
						} else {
							if (detail) {
								service.scanType = 3;
							} else {
								service.scanType = 1;
							}
							
							processResults(list, 4);
							
							Bundle bundle = new Bundle();
							byte b = encodedStrings[12];
							bundle.putInt(decodeString(b, b | 0x30, 42), 33);
							bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), false);
							service.postBundle(bundle);
						}
					} else {
						if (service.callbackListener != null) {
							if (detail) {
								service.callbackListener.callbackDetailMalware(0);
								processPendingMessage();
							} else {
								service.callbackListener.callbackMalware(0);
								service.scheduleDelayedMessage();
							}
						}
					}
				} break;
				
				case 65 : {
					if (list.size()>0) {
						// Type 65 always reports as scanType 2 and stores into subset 4. An empty
						// list answers callbackRealTimeMalware(0) and drains the queue through the
						// service's engine field, which is this listener.
						service.scanType = 2;
						
						processResults(list, 4);
						
						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						bundle.putInt(decodeString(b, b | 0x30, 42), 33);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), false);
						service.postBundle(bundle);
					} else {
						if (service.callbackListener != null) {
							service.callbackListener.callbackRealTimeMalware(0);
							service.engine.processPendingMessage();
						}
					}
				} break;
				
				default : {
					// nothing to do
				} break; } } }
		}

		@Override
		public final void setProgressRange(int start, int end) {
			if (service.callbackListener!=null && end > 0) {
				byte b = encodedStrings[9];
				// Sends start and end joined around a decoded separator as one string. An end of 0
				// or less sends nothing.
				service.callbackListener.measureUpdateEngine(start + decodeString(b, b | 0x48, encodedStrings[9]) + end);
			}
		}

		@Override
		public final void setProgressValue(int state) {
			// State 2 becomes 1 and any other state becomes 0. The value is posted together with
			// 4, matching the handler case that ends an update and may lock the value 7.
			int engineUpdated = state != 2 ? 0 : 1;
			
			Bundle bundle = new Bundle();
			byte b = encodedStrings[12];
			bundle.putInt(decodeString(b, b | 0x30, 42), 4);
			byte b1 = encodedStrings[102];
			byte b2 = encodedStrings[9];
			bundle.putInt(decodeString(b1, b2, b2 | 0x2a), engineUpdated);
			service.postBundle(bundle);

			// In mode 1, each progress report also records the engine version as the ScanState
			// label.
			if (mode == 1) {
				// callback to set engine version
				ScanState.setLabel(scanEngine.getEngineVersion());
			}
		}

		@Override
		public final void removeTargets(ArrayList elements) {
			// for root value
			int resultRoot = 4;
			
			for (Object object : elements) {
				
				EngineInfo psyInfo = (EngineInfo)object;
				
				// The first id gives rank 1 when the path ends with a decoded suffix, and rank 3
				// otherwise. The second id gives rank 2, and either of two further ids gives rank
				// 3. For example, entries ranked 3 and then 2 leave 2.
				if (psyInfo.getId().equals(decodeString(-encodedStrings[90], 50, encodedStrings[25] - 1))) {
					String detailText = psyInfo.getPath();
					byte b = encodedStrings[16];
					if (detailText.endsWith(decodeString(b, b | 0x6a, encodedStrings[36]))) {
						if (resultRoot > 1) {
							resultRoot = 1;
						}
					} else if (resultRoot > 3) {
						resultRoot = 3;
					}
				} else if (psyInfo.getId().equals(decodeString(-encodedStrings[90], encodedStrings[102], encodedStrings[25] - 1))) {
					if (resultRoot > 2) {
						resultRoot = 2;
					}
				} else if ((psyInfo.getId().equals(decodeString(encodedStrings[67], 72, encodedStrings[91]))
						|| psyInfo.getId().equals(decodeString(encodedStrings[12], 116, encodedStrings[38])))
						&& resultRoot > 3) {
					resultRoot = 3;
				}
			}
			
			// set default value
			if (resultRoot==4)
				resultRoot = 0;

			// Rank 4 has already become 0. The listener first gets a boolean, true for any
			// non-zero rank, and then the rank itself.
			if (service.callbackListener != null) {
				service.callbackListener.callbackRoot(resultRoot==0?false:true);
				
				service.callbackListener.callbackRoot(resultRoot);
			}
		}
		

		// 엔진 초기화
		public final void startEngine() {
			// Registers this listener with the engine for the current service, so engine callbacks
			// arrive through the methods above. Handler status 1 calls this.
			scanEngine.bindListener(DroidXLibraryService.instance, this);
			
			if (mode == 1) {
				// callback to set engine version
				ScanState.setLabel(scanEngine.getEngineVersion());
			}
		}
		
		public final void pauseEngine() {
			// Called from handler status 3 when an update finished and readFlag is set. It only
			// calls scanEngine.isReady() and does not use the return value.
			scanEngine.isReady();
		}
		
		public final void resumeEngine() {
			// Called from handler status 16 when status is not activated. It calls
			// scanEngine.isRooted() and does not use the return value.
			scanEngine.isRooted();
		}
		
		// 검사 시작
		public final void startScan(int type, String path, boolean isDetail) {
			
			// When idle, it marks busy and records type and detail before dispatching. Types 17,
			// 18 and 65, and type 19 on a directory, hand off to the engine and keep busy set
			// until setTargetList runs. Type 19 on a file and type 64 finish inside this call.
			if (!busy) {
			
			// 현재 엔진상태 busy 설정
			busy = true;
			
			// set detail type
			currentType = type;
			detail = isDetail;
			
			switch (type) {
			case 17 :{
					scanEngine.isInitialized();
				} break; 
				
				case 18 :{
					scanEngine.isUpdating();
				} break;
				
				case 19 :{
					// path must not be null here, because new File(null) throws. A directory goes
					// to the engine, and anything else, including a missing path, is scanned
					// directly as an app file.
					File file = new File(path);
					if (file.isDirectory()) {
						scanEngine.isPathSafe(path);
						break;
					}
					
					ScanResult result = scanEngine.scanApp(path);
					// The single-file path resets busy itself, because setTargetList is not called
					// for it; before the queue is drained, so that the next request starts.
					busy = false;
					
					// With the scan flag off, the result, if any, goes into subset 2 and a
					// value-80 bundle with count 1 follows. So deliverResult reports subset 2's
					// contents even when the scan returned null.
					if (!ScanState.isScanEnabled()) {
						service.scanType = 1;
						
						if (result != null) 
							ScanState.addResult(result, 2);

						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						bundle.putInt(decodeString(b, b | 0x30, 42), 80);
						bundle.putInt(decodeString(encodedStrings[12], seed & 0x170, 47), type);
						bundle.putInt(decodeString(encodedStrings[18], encodedStrings[28], 47), 1);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), true);
						service.postBundle(bundle);
						
					} else if (result != null && (ScanState.isActive() || result.getResultCode() < 2)) {
						service.scanType = 1;
						
						ScanState.addResult(result, 2);
						
						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						bundle.putInt(decodeString(b, b | 0x30, 42), 33);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), true);
						service.postBundle(bundle);
						
					} else if (service.callbackListener != null) {
						service.callbackListener.callbackMalware(0);
						processPendingMessage();
					}
				} break;
				
				// 단일 앱에 대한 검사
				case 64 :{
					ScanResult result = scanEngine.scanPath(path);
					// busy is cleared before the queue is drained, so that the next request starts.
					busy = false;
					
					// Outside count mode, the result goes directly through deliverResult as type
					// 17 for the secondary subset.
					if (!ScanState.isScanEnabled()) {
						// Type 17 with primary false makes deliverResult read subset 3, where the
						// result was just stored. An uncounted result instead gets
						// callbackMalwareResult with type 2, count 1 and an empty map. Both
						// branches drain the queue.
						if (result != null &&
								(ScanState.isActive() || result.getResultCode() < 2)) {
							service.scanType = 2;
							
							ScanState.addResult(result, 3);
							
							service.deliverResult(false, 17, 1);
							processPendingMessage();
						} else if (service.callbackListener != null) {
							HashMap<String,ScanResult> updateResultMap = new HashMap<String,ScanResult>();
							service.callbackListener.callbackMalwareResult(2, 1, updateResultMap);
							processPendingMessage();
						}
						break;
					}
					
					// With the flag on, a counted result requests the uninstall dialog, value 32,
					// with the flag false. Otherwise callbackRealTimeMalware(0) is sent and the
					// queue drained.
					if (result != null && (ScanState.isActive() || result.getResultCode() < 2)) {
						service.scanType = 2;
						ScanState.addResult(result, 3);
						
						Bundle bundle = new Bundle();
						byte b = encodedStrings[12];
						bundle.putInt(decodeString(b, b | 0x30, 42), 32);
						bundle.putBoolean(decodeString(encodedStrings[28], 90, 42), false);
						service.postBundle(bundle);
						
					} else if (service.callbackListener != null) {
						service.callbackListener.callbackRealTimeMalware(0);
						processPendingMessage();
					}
				} break;
				
				case 65 :{
					scanEngine.isPathSafe(path);
				} break;
				
				default :
					break;
			}
			} else {
				// add to pending queue
				HashMap<String,Object> map = new HashMap<String, Object>();
				byte b = encodedStrings[91];
				map.put(decodeString(b, b | 0x70, 42), type);
				
				// set data
				switch (type) {
				case 64 :
					map.put(decodeString(encodedStrings[102], 75, 42), path);
					pendingQueue.offer(map);
					break;
				case 65 :
					map.put(decodeString(encodedStrings[102], 75, 42), path);
					pendingQueue.offer(map);
					break;
				default :
					break;
				}
			}
		}
		
		/**
		 * 대기중인 검사 요청을 처리하는 메소드
		 */
		public final void processPendingMessage() {
			// Takes at most one request. If the engine is busy again by then, startScan puts it
			// back at the end of the queue. Several result paths call this after reporting, so
			// queued single scans run one after another.
			if (pendingQueue.peek()!=null) {
				
				HashMap<String,Object> map = new HashMap<String, Object>();
				
				map = pendingQueue.poll();
				
				byte b = encodedStrings[91];
				// The type is unboxed from the map. Entries are only created by startScan, which
				// stores an Integer under this same decoded key.
				int type = (Integer)map.get(decodeString(b, b | 0x70, 42));
				
				switch (type) {
				case 64 :
					String path = (String)map.get(decodeString(encodedStrings[102], 75, 42));
					service.engine.startScan(type, path, false);
					break;
				case 65 :
					String folder = (String)map.get(decodeString(encodedStrings[102], 75, 42));
					service.engine.startScan(type, folder, false);
					break;
				default :
					break;
				}
			}
		}
		
		// process scan result
		private boolean processResults(ArrayList list, int subMap) {
			
			// 현재 타입별 검사결과 초기화
			ScanState.clearResults(1);
			// Subsets 1 to 3 are cleared whatever subMap is, but subset 4 is never cleared here,
			// so handler status 65 clears it before its scan.
			ScanState.clearResults(2);
			ScanState.clearResults(3);
			
			// update results
			for (Object object : list) {
				ScanResult scanResult = (ScanResult)object;
				
				// Unless ScanState is active, results with code 2 or higher are skipped. For
				// example, codes 0 and 1 are kept and code 3 is dropped.
				if (!ScanState.isActive() && scanResult.getResultCode() >= 2) {
					continue;
				}
				
				ScanState.addResult(scanResult, subMap);
			}
			
			// 저장된 결과가 없을 경우 0 으로 콜백
			if (ScanState.isScanEnabled() && ScanState.getResults(subMap).keySet().size() == 0 && service.callbackListener != null) {
				switch (service.scanType) {
				case 1 :
					service.callbackListener.callbackMalware(0);
					break;
				case 2 :
					service.callbackListener.callbackRealTimeMalware(0);
					processPendingMessage();
					break;
				case 3 :
					service.callbackListener.callbackDetailMalware(0);
					processPendingMessage();
					break;
				default :
					break;
				}
			}
			
			// The return value is always false, and no caller uses it.
			return false;
		}
		
		public final void release() {
			// Called from onDestroy. It calls isRunning and then setListener with this listener on
			// the engine.
			scanEngine.isRunning();
			scanEngine.setListener(this);
		}
		
		  /**
		   * Builds lastIndex+1 characters. The first is start+58, and each next one is the
		   * previous value minus table[pos] plus 2, where pos starts at offset+4 and moves forward
		   * by one per character. lastIndex must be 0 or more, otherwise the array size is zero or
		   * negative and the first write fails.
		   */
		  private static String decodeString(int lastIndex, int offset, int start)
		  {
		    int index = -1;
		    int value = start + 58;
		    int length = lastIndex + 1;
		    byte[] table = encodedStrings;
		    int pos = offset + 4;
		    byte[] buf = new byte[length];
		    int end = length - 1;
		    
		    while (true)
		    {
		      index++;
		      buf[index] = (byte) value;
		      if (index == end) {
		        // Each value is cut to a byte, and the String(byte[], int) constructor widens it
		        // with a zero high byte. Interning makes equal keys share one object.
		        return new String(buf, 0).intern();
		      }
		      value = value - table[pos] + 2;
		      pos++;
		    }
		  }
	}
	
	/**
	 * 서비스 내부 메시지를 처리하는 handler
	 */
	@SuppressLint("HandlerLeak")
	final class MessageHandler extends Handler {
		
		/**
		 * Byte table read only by this class's decodeString. Each byte, less 4, is the step to the
		 * next character.
		 */
		private static final byte[] encodedStrings = {3, 48, 86, -60, 24, -21, 10, 13, -3, 6, 9, -5, -2, 26, -1, -8, 1, 23, -11, 34,
				15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -14, -8, 15,
				15, -18, 21, -9, 30, -8, -12, 2, 17, -17, 31, 9, -15, 15, -20, 17, 21, -7, 2, 19, -34, 43, -4, -7, 7,
				17, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -8,
				-10, 13, -6, 31, -9, -9, 18, 6, -5, 12, -4, 1, 14, 5, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3,
				-65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -9, -9, 12, 6, 11, -13, 30, -11, -11, 6, 12, -6, 10, 2, 34,
				15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -9, -9, 12, 6,
				11, -13, 30, -11, -11, 6, 12, -6, 10, 2, 30, -9, -9, 18, 6, -5, 12, 34, 15, 4, -72, 39, 48, 3, 9, 5,
				-15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -8, -11, 3, 2, 21, -10, 31, -24, 22, 2, 5,
				-1, 2, 22, -8, -12, 2, 17, 24, -21, 6, 6, 21, -7, 10, 3, 18, 1, -2, -1, 24, -65, 72, -14, 1, 34, 15, 4,
				-72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -6, -1, -8, 1, 23,
				-11, 30, -22, 13, -3, 6, 9, -5, 30, -24, 16, 2, 7, 0, -3, 19, -11, -18, 20, 2, 17, -22, 41, -5, -7, 34,
				15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -18, 9, -1, 15,
				34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -6, -1, -8,
				1, 23, -11, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21,
				-6, -1, -8, 1, 23, -11, 30, -11, 3, 1, 1, -2, 26, 10, -24, 16, 2, 7, 0, -3, 19, -11, 34, 15, 4, -72, 39,
				48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -8, 10, -2, 5, -11, 12, 22,
				-18, 9, -1, 15, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3,
				21, -9, 1, 4, 9, 15, -24, 9, 1, 2, 12, 24, -21, 21, -11, 6, 12, -6, 10, 2, -2, 19, -9, 16, -4, 24, -21,
				18, -8, 15, 15, -18, 21, -9, -2, 23, -9, 12, 6, 11, -13, -2, 25, 9, -5, -7, 34, 15, 4, -72, 39, 48, 3,
				9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -8, -11, 3, 2, 21, -10, 31, -8, -12,
				2, 17, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -13,
				-5, 22, 12, -11, -11, 6, 12, -6, 10, 2, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24,
				11, -26, 6, 21, -7, 10, 3, 21, -8, -11, 3, 2, 21, -10, 31, -14, 6, 10, -3, 10, -11, 6, 12, -6, 10, 2,
				-39, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15, 17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -9,
				-9, 12, 6, 11, -13, 30, -21, 7, 7, -3, 30, -9, -9, 18, 6, -5, 12, 34, 15, 4, -72, 39, 48, 3, 9, 5, -15,
				17, 10, 3, -65, 26, 24, 11, -26, 6, 21, -7, 10, 3, 21, -9, -9, 12, 6, 11, -13, 30, -21, 7, 7, -3, 24,
				-21, 11, 7, 7, -3, -2, 21, -11, 23, -8};
		/**
		 * Shadows the outer seed and is only masked into decode arguments.
		 */
		private static int seed = 176;
		
		private DroidXLibraryService service;
		
		/**
		 * Built only inside the service, in onCreate, so the outer instance is always set.
		 */
		private MessageHandler() {
			service = DroidXLibraryService.this;
		}

		@Override
		public final void handleMessage(Message msg) {
			// getData never returns null. A bundle without the status key reads as 0, which runs
			// library initialisation.
			Bundle bundle = msg.getData();
			
			int status = bundle.getInt(decodeString(encodedStrings[23] - 1, encodedStrings[106], 469));
			
			switch (status) {
			// 라이브러리 초기화
			case 0 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[35], 45, 294));
				
				// Resets the ScanState mode, shows a toast when it reports busy, and then
				// registers the receivers according to the notify and cache flags.
				ScanState.resetMode();
				
				if (ScanState.isBusy()) {
					service.showToast();
				}

                // Receiver 등록 실행
                service.receiverInit();
			} break;
			
			// 엔진 초기화
			case 1 : {
				// Clears subsets 1 to 3 and computes the permission mask before the engine starts,
				// then passes the mask to callbackInit.
				DXLog.logDebug(service.tag, decodeString(encodedStrings[103], 45, 398));

				// 검사 결과 정리
				ScanState.clearResults(1);
				ScanState.clearResults(2);
				ScanState.clearResults(3);
				
		        // 권한 세팅
		        int permission = service.getPermissionMask();
				
				service.engine.startEngine();
				
				// callback
				if (service.callbackListener!=null)
					service.callbackListener.callbackInit(permission);
				
			} break;
			
			// 업데이트
			case 2 : {
				// updating stays true until a later status 3 or 4 reports the outcome.
				DXLog.logDebug(service.tag, decodeString(encodedStrings[292], 45, 370));
				
				// 업데이트가 진행되고 있다고 표시
				service.updating = true;
				
                byte b = encodedStrings[106];
                // An optional non-empty source string narrows the refresh to that package. A null
                // or empty string refreshes everything.
                String source = bundle.getString(decodeString(37, b, b | 0x1c1));
                if (source != null && source.length() > 0) {
                    service.updater.refreshForPackage(source);
                } else {
                    service.updater.refresh();
                }

                // The locked value is cleared once the refresh call returns, before any outcome
                // arrives.
                ScanState.unlockValue();
				
			} break;
			
			// 업데이트 완료 메시지
			case 3 : {
				byte b = encodedStrings[295];
				DXLog.logDebug(service.tag, decodeString(b, b | 0x2d, 340));
				
				// A positive error code is locked into ScanState. For example, errCode 3 with
				// activated status locks 3, calls callbackUpdate(3) and clears updating.
				int errCode = service.updater.getErrorCode();
				if (errCode > 0) {
					ScanState.lockValue(errCode);
				}
				
                if (service.updating) {
                    // Only matters while an update is in progress. When not activated and readFlag
                    // is set, the engine is paused and updating stays true, so no outcome is
                    // reported yet.
                    if (service.status.isActivated()) {
                        // callback
                        if (service.callbackListener!=null)
                            service.callbackListener.callbackUpdate(errCode);

                        service.updating = false;
                    } else if (service.status.readFlag()) {
                        service.engine.pauseEngine();
                    } else {
                        // callback
                        if (service.callbackListener!=null)
                            service.callbackListener.callbackUpdate(errCode);

                        service.updating = false;
                    }
                }
			} break;

			case 4 : {
				byte b = encodedStrings[295];
				DXLog.logDebug(service.tag, decodeString(b, b | 0x2d, 452));
				
				byte b1 = encodedStrings[56];
				byte b2 = encodedStrings[106];
				// The error code read from the bundle only matters while updating with a listener.
				// If nothing is locked yet, any non-zero code locks 7, and then the locked value
				// is reported. For example, code 5 with nothing locked reports 7, while an earlier
				// lock of 3 reports 3.
				int errCode = bundle.getInt(decodeString(b1, b2, b2 | 0x2b1));
				
				if (service.updating && service.callbackListener!=null) {
					if (ScanState.getLockedValue()==0 && errCode!=0) {
						ScanState.lockValue(7);
					}
					service.callbackListener.callbackUpdate(ScanState.getLockedValue());
					service.updating = false;
				}
			} break;
			
			case 16 : {
				byte b = encodedStrings[106];
				DXLog.logDebug(service.tag, decodeString(b, b | 0x21, 259));

				// Activated status answers no root with rank 0 without asking the engine.
				// Otherwise resumeEngine asks the engine.
				if (service.status.isActivated()){
					if (service.callbackListener!=null) {
						service.callbackListener.callbackRoot(false);
						service.callbackListener.callbackRoot(0);
					}
				} else {
					// 엔진 resume
					service.engine.resumeEngine();
				}

			} break;

			case 17 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[6], 45, 686));
				
				// Activated status skips the scan: it reports progress 100 and an empty result in
				// the form the scan flag selects. Otherwise status is passed as the scan type,
				// because these case numbers match startScan's types.
				if (service.status.isActivated()) {
					if (service.callbackListener!=null) {
						service.callbackListener.updateProgress(100, "");
						if (ScanState.isScanEnabled()) {
							service.callbackListener.callbackMalware(0);
						} else {
							service.callbackListener.callbackMalwareResult(1, 1, new HashMap<String,ScanResult>());
						}
					}
				} else {
					// 검사요청
					service.engine.startScan(status, null, false);
				}
			} break;

			case 18 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[35], 45, seed | 0xe));
				
				// Same as status 17, sent to startScan as type 18.
				if (service.status.isActivated()) {
					if (service.callbackListener!=null) {
						service.callbackListener.updateProgress(100, "");
						if (ScanState.isScanEnabled()) {
							service.callbackListener.callbackMalware(0);
						} else {
							service.callbackListener.callbackMalwareResult(1, 1, new HashMap<String,ScanResult>());
						}
					}
				} else {
					// 검사요청
					service.engine.startScan(status, null, false);
				}
			} break;

			case 19 : {
				byte b = encodedStrings[21];
				int offset = b | 0x29;
				DXLog.logDebug(service.tag, decodeString(b, offset, offset | 0x1d2));

				// The same short cut as status 17, but without the progress update.
				if (service.status.isActivated()) {
					if (service.callbackListener!=null) {
					    if (ScanState.isScanEnabled()) {
						    service.callbackListener.callbackMalware(0);
					    } else {
						    service.callbackListener.callbackMalwareResult(1, 1, new HashMap<String,ScanResult>());
					    }
					}
				} else {
					// The path is read with the same decoded key that status 65 uses. A missing
					// path arrives as null and fails in startScan's File constructor if the engine
					// is idle.
					String path = bundle.getString(decodeString(encodedStrings[19] + 1, encodedStrings[106], encodedStrings[295]));
					
					// Subset 2 is cleared before the scan, because the synchronous path adds to it
					// without clearing.
					ScanState.clearResults(2);
					
					service.engine.startScan(status, path, false);
				}
			} break;

			case 32 : {
				int key = -encodedStrings[15];
				DXLog.logDebug(service.tag, decodeString(key, key | 0x25, 594));
				
				boolean flag = bundle.getBoolean(decodeString(encodedStrings[511], encodedStrings[106], 211));
				// Both dialog cases read the same boolean key and only start the activity. Neither
				// one drains the pending queue.
				service.showUninstallDialog(flag);
			} break;
			
			case 33 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[35], 45, encodedStrings[19] + 1));
				
				boolean flag = bundle.getBoolean(decodeString(encodedStrings[511], encodedStrings[106], 211));
				service.showRemoveFileDialog(flag);
			} break;
			
			case 48 : {
				byte b = encodedStrings[16];
				DXLog.logDebug(service.tag, decodeString(b, b | 0x2c, 556));
				
			    // The boolean selects subset 1 or 3 for the count. scanType 1 then restarts the
			    // delayed message, while 2 and 3 drain the queue. For example, primary true, three
			    // entries in subset 1 and scanType 3 call callbackDetailMalware(3).
			    int resultCount;
			    if (bundle.getBoolean(decodeString(encodedStrings[511], encodedStrings[106], 211))) {
			    	resultCount = ScanState.getResults(1).size();
			    } else {
			    	resultCount = ScanState.getResults(3).size();
			    }
			    
			    if (service.callbackListener!=null) {
					switch (service.scanType) {
					case 1 :
						service.callbackListener.callbackMalware(resultCount);
						service.scheduleDelayedMessage();
						break;
					case 2 :
						service.callbackListener.callbackRealTimeMalware(resultCount);
						service.engine.processPendingMessage();
						break;
					case 3 :
						service.callbackListener.callbackDetailMalware(resultCount);
						service.engine.processPendingMessage();
						break;
					default :
						break;
					}
				}
			} break;
			
			case 49 : {
				byte b = encodedStrings[21];
				DXLog.logDebug(service.tag, decodeString(b, b | 0x29, 77));
				
                // Same as status 48, but it counts subset 2 or 4.
                int resultCount;
                if (bundle.getBoolean(decodeString(encodedStrings[511], encodedStrings[106], 211))) {
                	resultCount = ScanState.getResults(2).size();
                } else {
                	resultCount = ScanState.getResults(4).size();
                }
                
                if (service.callbackListener!=null) {
					switch (service.scanType) {
					case 1 :
						service.callbackListener.callbackMalware(resultCount);
						service.scheduleDelayedMessage();
						break;
					case 2 :
						service.callbackListener.callbackRealTimeMalware(resultCount);
						service.engine.processPendingMessage();
						break;
					case 3 :
						service.callbackListener.callbackDetailMalware(resultCount);
						service.engine.processPendingMessage();
						break;
					default :
						break;
					}
				}
			} break;

			case 64 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[35], 45, 155));

				if (service.status.isActivated()) {
					if (service.callbackListener != null) {
						if (ScanState.isScanEnabled()) {
							service.callbackListener.callbackMalware(0);
						} else {
							service.callbackListener.callbackMalwareResult(1, 1, new HashMap<String, ScanResult>());
						}
					}
				} else {
					// The packages string must be present, because replace is called on it
					// directly. Every occurrence of a decoded substring is removed before the
					// scan, and subset 3 is cleared because the single-app path adds to it.
					String packages = bundle.getString(decodeString(seed & 0x68, encodedStrings[106], 225));
					
					byte b = encodedStrings[23];
					byte b1 = encodedStrings[295];
					packages = packages.replace(decodeString(b, b1, b1 | 0x54), "");
					
					ScanState.clearResults(3);
					
					service.engine.startScan(status, packages, false);
				}
			} break;
			
			case 65 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[6], 45, 120));

				if (service.status.isActivated()) {
					if (service.callbackListener!=null) {
						if (ScanState.isScanEnabled()) {
							service.callbackListener.callbackMalware(0);
						} else {
							service.callbackListener.callbackMalwareResult(1, 1, new HashMap<String,ScanResult>());
						}
					}
				} else {
					String path = bundle.getString(decodeString(encodedStrings[19] + 1, encodedStrings[106], encodedStrings[295]));
					
					// Subset 4 is cleared here because processResults never clears it.
					ScanState.clearResults(4);
					
					service.engine.startScan(status, path, false);
				}
			} break;
			
			case 80 : {
				DXLog.logDebug(service.tag, decodeString(encodedStrings[70], 45, 633));
				
				// Reads the type, count and subset flag posted by ScanListener, reports them, and
				// then starts the next queued scan, if there is one.
				int type = bundle.getInt(decodeString(encodedStrings[23] - 1, encodedStrings[70], 406));
				int count = bundle.getInt(decodeString(encodedStrings[50] - 1, encodedStrings[70], 650));
				boolean primaryResults = bundle.getBoolean(decodeString(encodedStrings[511], encodedStrings[106], 211));
				service.deliverResult(primaryResults, type, count);
				service.engine.processPendingMessage();
			} break;
			default : break;
			}
			
			// Handler's base implementation is empty, so this call changes nothing.
			super.handleMessage(msg);
		}
		
		/**
		 * Produces 47-base characters. The first is 112-key1, and each next one adds
		 * encoded[end]-4, with end starting at 705-key2. base must be below 47: at 47 the first
		 * write fails, and above 47 the array size is negative.
		 */
		private static String decodeString(int base, int key1, int key2) {
		    int delta = 112 - key1;
		    byte[] encoded = encodedStrings;
		    int length = 47 - base;
		    byte[] buf = new byte[length];
		    int index = 0;
		    int end = 704 - key2;

		    while(true) {
		        buf[index] = (byte) delta;
		        
		        if(++index == length) {
		            break;
		        }
		        end++;
		        delta = encoded[end] + delta - 4;
		    }
		    return new String(buf, 0).intern();
		}
	}

	/**
	 * Read only by the outer decodeString. Several entries are also used directly as its
	 * arguments.
	 */
	private static final byte stringTable[]=new byte[]{'F','k','r','/',-12,11,-13,4,7,6,55,-58,-4,-5,16,-8,-5,71,-50,-1,-16,12,-5,2,65,-30,9,2,-4,9,-29,19,-1,-5,8,-5,16,2,-19,57,-50,-17,-12,-3,14,7,-1,70,-72,-4,6,-10,85,-69,6,-7,-2,-61,0,-5,70,-67,16,2,3,-16,15,0,-4,12,4,-2,7,3,-18,12,-5,2,16,-1,-7,11,-5,3,-19,26,-1,-1,-16,12,-5,2,-12,11,-13,4,7,6,55,-65,12,-12,6,5,-9,1,11,-5,2,65,-26,-4,-5,16,-12,5,10,-14,-12,11,-13,4,7,6,55,-65,12,-12,6,5,-9,1,11,-5,2,65,-24,3,-14,-10,12,20,-17,9,-7,14,3,-1,-3,-12,18,-12,48,-40,-2,-3,15,-19,57,-50,-17,-12,-3,14,7,-1,70,-81,14,-7,-1,-6,18,70,-79,16,-1,-7,11,-5,3,70,-69,6,-7,-2,-12,11,-13,4,7,6,55,-65,12,-12,6,5,-9,1,11,-5,2,65,-40,6,10,-10,16,-25,27,-18,5,16,-12,5,14,-10,-18,13,0,6,-2,18,-5,3,-19,26,-13,13,-10,-10,23,-16,14,7,-18,14,-7,-1,-6,18,7,-20,-4,10,12,10,-14,71,-63,-4,12,6,54,-21,-45,4,7,6,13,20,-40,-5,16,-12,3,-1,10,-9,15,56,-50,-1,-16,12,-5,2,65,-36,16,2,3,-16,15,-26,13,17,3,-12,2,27,-12,-17,9,26,-18,-7,-1,-6,18,2,69,-86,23,-17,84,-66,3,-10,1,8,2,55,15,-35,-45,4,7,6,56,-42,57,-77,0,-4,12,4,-2,7,3,-18,12,-5,2,79,-72,7,-11,2,79,-86,15,-2,1,77,-65,-2,70,-81,14,-7,-1,-6,18,2,-19,57,-50,-17,-12,-3,14,7,-1,70,-81,14,-7,-1,-6,18,70,-69,-2,-2,8,70,-69,6,-7,-2,42,-45,4,7,6,13,22,-29,-10,1,11,2,-1,-7,32,-28,-9,0,16,-8,10,-12,83,-72,-9,84,-77,-6,10,1,63,7,-74,15,-8,11,19,-18,-13,-1,10,-7,41,-28,-9,0,76,-2,-2,8,-12,11,-13,4,7,6,55,-65,12,-12,6,5,-9,1,11,-5,2,65,-18,-1,1,-1,-13,1,-11,18,10,-14,-2,9,-2,8,-19,13,0,20,-18,16,-10,12,-16,6,-12,11,-13,4,7,6,55,-58,-4,-5,16,-8,-5,71,-50,-1,-16,12,-5,2,65,-33,16,-1,-7,11,-5,3,-25,31,-2,1,0,2};
	/**
	 * Produces 67-key2 characters. The first is the low byte of base+47, and each next one is the
	 * previous value minus stringTable[end] plus 1, with end starting at key1+5. key2 must be
	 * below 67, for the same reason as in the nested decoders. The result is interned.
	 */
	private static String decodeString(int base, int key1, int key2) {
	    int delta = base + 47;
	    int end = key1 + 4;
	    byte[] encoded = stringTable;
	    
	    int length = 67 - key2;
	    
	    byte[] buf = new byte[length];
	    int index = 0;

	    while(true) {
	        
	        buf[index] = (byte) (delta & 0xff);
	        
	        if(++index == length) {
	            break;
	        }
	        end++;
	        delta = delta - encoded[end] + 1;
	    }
	    return new String(buf, 0).intern();
	}
}
