/*
 * A singleton that starts, binds, stops and checks the library service for the host app, and
 * forwards settings and requests to it. The first getInstance(Context) call fixes the static
 * context, which every other method dereferences, so that call must come first. startService
 * starts the service and binds through LibraryServiceConnection, which fills libraryService and
 * passes on callbackListener. The run methods send a Bundle whose integer selects the request, and
 * the setters write shared ScanState flags. Resource names, system service names, bundle keys and
 * log texts are rebuilt at run time by decodeString.
 */
package net.melvivio.droidx3.manager.library;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.receiver.LibraryParentCheckReceiver;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

/**
 * 서비스를 시작과 관리와 관련한 메소드를 포함하는 매니저
 * Context를 이용하여 서비스를 실행과 중지, 리스너 제어, 세팅 등 다양한 부분을 제어
 *
 */
public class DroidXLibraryManager {
	/**
	 * The byte table read by decodeString. Each call reads a run of entries that starts at offset
	 * + 4, so the arguments decide which string comes out. Changing one entry changes every string
	 * whose run covers it.
	 */
	private static final byte[] ENCODED_STRINGS = {18, 59, -61, -24, 44, 6, -9, -8, -68, 78, 1, 5, -84, 83, 1, -19, 17, 2, -84, 83, -14, 13, 4, -13, -6, 2, -43, -26, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, 46, -3, -6, -5, -55, 43, -56, 51, 33, -5, 1, -80, 51, 18, 13, 4, -13, -6, 2, -43, -26, 37, 5, 1, -19, 13, -11, 2, -69, 46, 39, -9, 0, 19, -5, 2, -2, 3, 4, -21, -12, 34, 39, 5, -10, -42, -26, 14, -17, 22, -22, 1, 10, -7, 20, -25, 2, 2, 17, -11, 6, -1, -18, -3, -3, 10, -6, 12, -1, 14, -3, -6, -5, 20, -69, 68, -18, -3, 1, -2, -9, 5, -7, 2, 17, -11, 13, -13, 11, 5, 20, -25, 15, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, -15, 10, -6, 12, -1, -15, 24, 11, -11, 17, -5, 20, -25, 15, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, -15, 21, -11, 11, -8, -7, 20, -25, 15, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, -15, 17, -15, 17, -13, 9, 6, -21, 15, -13, 12, -8, 20, -25, 15, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, -15, 10, -6, 12, -1, -18, -3, -3, 10, -6, 12, -1, -15, 24, 20, -25, 15, 1, 5, -11, -3, 3, -6, -2, 19, -11, 6, -1, -15, 14, 6, -12, 46, -3, -6, -5, -55, 43, -56, 51, 33, -19, 17, 2, -84, 51, 18, 13, 4, -13, -6, 2, -43, -26, 20, -25, 7, 3, 3, -7, -6, 17, -15, 19, -12};
	/**
	 * 문자열 복원에 쓰이는 값
	 */
	private static int decodeKey = 67;
	/**
	 * 라이브러리 매니저 태그
	 */
	static final String TAG = DroidXLibraryManager.class.getSimpleName();
	/**
	 * The service's full class name, compared with running services in chkProc.
	 */
	private static final String SERVICE_CLASS_NAME = DroidXLibraryService.class.getName();
	/**
	 * Static, so the Context from the first getInstance(Context) call stays referenced for as long
	 * as this class is loaded.
	 */
	private static Context context = null;
	/**
	 * Created by the first getInstance(Context) call; later calls return it.
	 */
	private static DroidXLibraryManager instance = null;
	/**
	 * Static result of the last bindService call. Only a successful unbindService in stopService
	 * resets it, and chkProc returns false while it is false.
	 */
	private static boolean bound = false;
	/**
	 * Set by LibraryServiceConnection when the service connects, or fetched from
	 * DroidXLibraryService.getInstance() by the run methods; null until one of these succeeds.
	 */
	DroidXLibraryService libraryService = null;
	/**
	 * Copied to the service only in onServiceConnected, so it must be set before startService to
	 * reach the service that way.
	 */
	DroidXCallbackListenerV2 callbackListener = null;
	/**
	 * Read by both bindWithNotification and stopService. Keep it unchanged between them, or the
	 * notification and alarm won't be created and removed as a pair.
	 */
	private boolean notificationEnabled = false;

	/**
	 * @see #getInstance(Context)
	 * @param context 컨텍스트
	 */
	private DroidXLibraryManager(Context context){
		// Writes the static field, so the Context passed to the first getInstance call becomes the
		// one every method uses.
		DroidXLibraryManager.context = context;
	}

	/**
	 * The connection keeps this manager so it can fill libraryService when the service connects.
	 */
	private LibraryServiceConnection serviceConnection = new LibraryServiceConnection(this);
	
	/**
	 * Binds with BIND_AUTO_CREATE and stores the result in bound. Only when the bind succeeds and
	 * notifications are on does it post an ongoing notification and schedule a repeating broadcast
	 * to LibraryParentCheckReceiver. It returns the bind result whatever the notification steps
	 * do.
	 */
	private boolean bindWithNotification(){
		Intent intent = new Intent(DroidXLibraryManager.context, DroidXLibraryService.class);
		bound = DroidXLibraryManager.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
		if(bound && notificationEnabled){
			String notiticonValue = "";
			String notificationTitle = "";
			// Each lookup has its own try block, so a missing resource leaves that text empty and
			// the notification is still posted.
			try {
                notiticonValue = DroidXLibraryManager.context.getString(DroidXLibraryManager.context.getResources().getIdentifier(decodeString(-ENCODED_STRINGS[7], 224, ENCODED_STRINGS[35]), decodeString(ENCODED_STRINGS[169], 113, ENCODED_STRINGS[22]) , DroidXLibraryManager.context.getPackageName()));
            } catch (Exception e) {}
			try {
			    notificationTitle = DroidXLibraryManager.context.getString(DroidXLibraryManager.context.getResources().getIdentifier(decodeString(ENCODED_STRINGS[5], ENCODED_STRINGS[5] | 0x90, ENCODED_STRINGS[35]) , decodeString(ENCODED_STRINGS[169], 113, ENCODED_STRINGS[22]), DroidXLibraryManager.context.getPackageName()));
			} catch (Exception e) {}
			NotificationManager notificationManager = (NotificationManager) DroidXLibraryManager.context.getSystemService(decodeString(ENCODED_STRINGS[131], ENCODED_STRINGS[149], ENCODED_STRINGS[193]));
			// Cancels any notification with the same id first, so repeated starts leave only one
			// on screen.
			notificationManager.cancel(-60876);
			int icon = 0;
			// The icon depends on two conditions, ScanState.isReady() and whether the SDK level is
			// below 21, which gives four resource names. getIdentifier returns 0 for a name it
			// can't find.
			if(!ScanState.isReady()){
				icon = (Build.VERSION.SDK_INT < 21)? DroidXLibraryManager.context.getResources().getIdentifier(decodeString(ENCODED_STRINGS[270], 196, ENCODED_STRINGS[35]) , decodeString(ENCODED_STRINGS[35], ENCODED_STRINGS[13]-1, ENCODED_STRINGS[35]) , DroidXLibraryManager.context.getPackageName()) : DroidXLibraryManager.context.getResources().getIdentifier(decodeString(ENCODED_STRINGS[11], ENCODED_STRINGS[11] | 0x78, ENCODED_STRINGS[35]) , decodeString(ENCODED_STRINGS[35], ENCODED_STRINGS[13]-1, ENCODED_STRINGS[35]) , DroidXLibraryManager.context.getPackageName());
			}else
				icon = (Build.VERSION.SDK_INT < 21)? DroidXLibraryManager.context.getResources().getIdentifier(decodeString(ENCODED_STRINGS[35], 97, ENCODED_STRINGS[71]) , decodeString(ENCODED_STRINGS[35], ENCODED_STRINGS[13]-1, ENCODED_STRINGS[35]), DroidXLibraryManager.context.getPackageName()) : DroidXLibraryManager.context.getResources().getIdentifier(decodeString(ENCODED_STRINGS[16], ENCODED_STRINGS[16] | 0xc6, ENCODED_STRINGS[71]) , decodeString(ENCODED_STRINGS[35], ENCODED_STRINGS[13]-1, ENCODED_STRINGS[35]), DroidXLibraryManager.context.getPackageName());
			Notification notification = new Notification(icon, notiticonValue, System.currentTimeMillis());
			Intent notificationIntent = new Intent(DroidXLibraryManager.context, ActivityNotificationServiceInfo.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			PendingIntent pendingIntent = PendingIntent.getActivity(DroidXLibraryManager.context, 0, notificationIntent, 0);
			// Sets the title and text, and a PendingIntent that opens
			// ActivityNotificationServiceInfo in a new task kept out of recents.
			notification.setLatestEventInfo(DroidXLibraryManager.context, notificationTitle, notiticonValue, pendingIntent);
			// Assigning the field replaces any earlier flags, so only ongoing is set and the user
			// can't swipe the notification away.
			notification.flags = Notification.FLAG_ONGOING_EVENT;
			notificationManager.notify(-60876, notification);
			// The broadcast repeats every 10000 ms and carries the host package name under a
			// rebuilt extra key.
			AlarmManager alarmManager = (AlarmManager) DroidXLibraryManager.context.getSystemService(decodeString(ENCODED_STRINGS[88], 146, ENCODED_STRINGS[88]));
			Intent intent2 = new Intent(DroidXLibraryManager.context, LibraryParentCheckReceiver.class);
			intent2.putExtra(decodeString(ENCODED_STRINGS[71], ENCODED_STRINGS[71] | 0xaa, ENCODED_STRINGS[35]), context.getPackageName());
			// Request code 0 and the same receiver class let the PendingIntent built in
			// stopService match this one, so cancel finds the alarm.
			PendingIntent pintent = PendingIntent.getBroadcast(DroidXLibraryManager.context, 0, intent2, 0);
			alarmManager.setRepeating(AlarmManager.RTC, SystemClock.elapsedRealtime(), 10000, pintent);
		}
		return bound;
	}

	/**
	 * 싱글턴 인스턴스를 리턴한다. 최초 호출 시 전달된 컨텍스트를 저장한다.
	 * @param context 서비스를 시작하는 컨텍스트를 전달. - 예를들어 메인 액티비티
	 * @return DroidXLibraryManager
	 */
	public static DroidXLibraryManager getInstance(Context context)
	{
		// Only the first call builds the instance; later calls ignore their context argument.
		if( DroidXLibraryManager.instance == null )
		{
			DroidXLibraryManager.instance = new DroidXLibraryManager(context);
		}
		return DroidXLibraryManager.instance;
	}
	
	/**
	 * 싱글턴
	 * 필요한 곳에서 context를 전달받지 않아도 접근하여 사용할 때
	 * @return 매니저 인스턴스 (널 가능성 주의)
	 */
	public static DroidXLibraryManager getInstance()
	{
		// Logs an error but still returns the instance, which is null if getInstance(Context) has
		// never run.
		if(DroidXLibraryManager.instance == null || DroidXLibraryManager.context == null)
			DXLog.logError(TAG, decodeString(ENCODED_STRINGS[86], -ENCODED_STRINGS[45], ENCODED_STRINGS[39]));
		return DroidXLibraryManager.instance;
	}
	
	/**
	 * 서비스를 시작하고 바인드한다.
	 * 서비스 시작에 성공하면 true, 실패하면 false를 리턴한다.
	 * @return 서비스 시작 및 바인드 성공 여부
	 */
	public boolean startService() {
		boolean started = true;
		ComponentName componentName = new ComponentName(DroidXLibraryManager.context.getPackageName(), DroidXLibraryService.class.getName());
		Intent inner = new Intent(DroidXLibraryManager.context, DroidXLibraryService.class);
		inner.setComponent(componentName);
		// startService returns null when the component can't be found. That case counts as failure
		// and is logged with the component name.
		if (DroidXLibraryManager.context.startService(inner) == null) { 
			started = false;
			DXLog.logError(TAG, decodeString(ENCODED_STRINGS[17], -ENCODED_STRINGS[71], 52) + componentName.toString());
		} else {
			// If binding fails, the service that was just started is stopped again, so true means
			// both start and bind succeeded.
			started = bindWithNotification();
			if (!started)
				DroidXLibraryManager.context.stopService(inner);
			DXLog.logDebug(TAG, decodeString(ENCODED_STRINGS[22], 242, ENCODED_STRINGS[46]) + started + decodeString(ENCODED_STRINGS[35], decodeKey | 8, decodeKey | 8) + bound);
		}
		return started;
	}

	/**
	 * 서비스를 종료한다. 서비스가 종료가 성공하면 true, 실패하면 false 리턴한다.
	 * @return 서비스 종료 성공 true, 실패 false
	 */
	public boolean stopService() {
        // Unbinding is tried only while bound. If unbindService throws, the message is logged and
        // bound stays true.
        if(bound){
            try{
                DroidXLibraryManager.context.unbindService(this.serviceConnection);
				bound = false;
            }catch(Exception e){
               DXLog.logError(TAG, e.getMessage());
            }
        }
        // Removes the notification, and cancels the alarm with a PendingIntent built as in
        // bindWithNotification. With notifications off, neither is touched.
        if(notificationEnabled){
			NotificationManager notificationManager = (NotificationManager) DroidXLibraryManager.context.getSystemService(decodeString(ENCODED_STRINGS[131], ENCODED_STRINGS[149], ENCODED_STRINGS[193]));
			notificationManager.cancel(-60876);
			AlarmManager alarmManager = (AlarmManager) DroidXLibraryManager.context.getSystemService(decodeString(ENCODED_STRINGS[88], 146, ENCODED_STRINGS[88]));
			Intent intent = new Intent(DroidXLibraryManager.context, LibraryParentCheckReceiver.class);
			alarmManager.cancel(PendingIntent.getBroadcast(DroidXLibraryManager.context, 0, intent, 0));
        }
		ComponentName componentName = new ComponentName(DroidXLibraryManager.context.getPackageName(), DroidXLibraryService.class.getName());
		Intent inner = new Intent(DroidXLibraryManager.context, DroidXLibraryService.class);
		inner.setComponent(componentName);
		// The result is what stopService reports, which is true only if a running service was
		// stopped; the unbind step doesn't affect it.
		boolean stop = DroidXLibraryManager.context.stopService(inner);
		DXLog.logDebug(TAG, decodeString(ENCODED_STRINGS[11], ENCODED_STRINGS[80] + 1, ENCODED_STRINGS[46]) + stop + decodeString(ENCODED_STRINGS[35], decodeKey | 8, decodeKey | 8) + bound);
        return stop;
	}

	/**
	 * 현재 탑재된 엔진의 버전을 리턴한다.
	 * @return 버전
	 */
	public String getDroidXVersion() {
		// Returns a fixed rebuilt string; nothing is read from the engine.
		return decodeString(ENCODED_STRINGS[35], ENCODED_STRINGS[114], ENCODED_STRINGS[114] | 0x13);
	}
	
	/**
	 * 패턴버전을 리턴한다.
	 * @return 패턴버전
	 */
	public String getDroidXPatternVersion() {
		// Whatever label ScanState currently holds.
		return ScanState.getLabel();
	}

	/**
	 * 콜백 리스너를 설정한다.
	 *
	 * @param callbackListener 리스너
	 */
	public void setDXCallbackListener(DroidXCallbackListenerV2 callbackListener) {
		this.callbackListener = callbackListener;
	}

	/**
	 * 알림 사용 여부
	 * @param use 사용여부
	 */
	public void setNotificationUse(boolean use) {
		this.notificationEnabled = use;
	}

	/**
	 * PUA 검사 사용 여부
	 * @param use 유해앱 탐지 사용 여부
	 */
	public void setPUASearch(boolean use) {
        ScanState.setActive(use);
	}

	/**
	 * 로그 보기<br>
	 * true라면 로그가 출력되고, false라면 로그가 출력이 되지 않는다.
	 * @param use 로그 출력 여부
	 */
	public void setLogView(boolean use) {
        ScanState.setLoggingEnabled(use);
	}

	/**
	 * 인트로 (업데이트중) 보기
	 * @param use 인트로(업데이트 중) 보기
	 */
	public void setIntroView(boolean use) {
        // Stored through ScanState.setBusy. setWebMode below writes ScanState.setReady, whose
        // value bindWithNotification reads to choose the icon.
        ScanState.setBusy(use);
	}

	/**
	 * 업데이트 대기 시간
	 * @param time 최대 시간
	 */
	public void setUpdateMaxTime(int time) {
        ScanState.setTimeout(time);
	}

	/**
	 * 업데이트 모드<br>
	 * 1 이외의 값은 0으로 설정된다.
	 * @param mode 모드값
	 */
	public void setUpdateMode(int mode) {
		// Example: mode 1 stores 1, while mode 2 or -1 stores 0.
		if (mode == 1)
            ScanState.setMaxResults(mode);
        else
            ScanState.setMaxResults(0);
	}

	/**
	 * 기본 삭제 다이얼로그 사용 여부
	 * @param use 삭제 다이얼로그
	 */
	public void setDefaultRemoveDialogMode(boolean use) {
        ScanState.setScanEnabled(use);
	}

	/**
	 * 웹 모드 사용 여부
	 * @param use 사용 유무값
	 */
	public void setWebMode(boolean use) {
        ScanState.setReady( use);
	}

	/**
	 * SD카드 마운트 리시버 호출 여부
	 * @param mode 모드 값
	 */
	public void setSDCardMountReceiverMode(boolean mode) {
        ScanState.setCacheEnabled(mode);
	}

	/**
	 * App 설치 리시버 호출 여부
	 * @param mode 모드 값
	 */
	public void setPackageInstallReceiverMode(boolean mode) {
        ScanState.setNotifyEnabled(mode);
	}

	/**
	 * 서비스 업데이트 요청
	 */
	public void runUpdate() {
		// Every run method puts one integer under the same rebuilt key: 2 for update, 16 for
		// rooting check, 17 for malware scan, 18 for SD card scan and 19 for a custom path scan.
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 2);
		// If the service hasn't connected yet, the static service instance is tried. If both are
		// null, the request is dropped without any log.
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}
	
	/**
	 * 웹용 서비스 업데이트 요청
	 * @param javascriptString 요청과 함께 전달할 문자열
	 */
	public void runUpdateForWeb(String javascriptString) {
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 2);
		// The string goes under a second key, next to update code 2.
		bundle.putString(decodeString(ENCODED_STRINGS[16], 104, ENCODED_STRINGS[35]), javascriptString);
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}

	/**
	 * 루팅 체크
	 */
	public void runRootingCheck() {
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 16);
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}

	/**
	 * 악성앱 검사
	 */
	public void runMalwareScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 17);
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}

	/**
	 * SD카드 검사
	 */
	public void runSDCardScan() {
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 18);
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}

	/**
	 * 지정한 경로의 SD카드 검사
	 * @param value 검사 하고자 하는 경로
	 */
	public void runSDCardCustomScan(String value) {
		Bundle bundle = new Bundle();
		bundle.putInt(decodeString(ENCODED_STRINGS[0], 89, ENCODED_STRINGS[35]), 19);
		// The path goes under its own key and is passed on unchanged, even if it is null or empty.
		bundle.putString(decodeString(ENCODED_STRINGS[131], 264, ENCODED_STRINGS[35]), value);
		if (this.libraryService == null)
			this.libraryService = DroidXLibraryService.getInstance();
		if (this.libraryService != null)
			this.libraryService.sendMessage(bundle);
	}
	
	/**
	 * 서비스가 바인드되어 실행 중인지 체크
	 * @return boolean true(실행중)
	 */
	public boolean chkProc() {
		// Looks through up to 1000 running services. It returns true only when bound is set and a
		// service has this class name and this app's package; a null context gives false.
		boolean result = false;
		if (DroidXLibraryManager.context != null) {

			ActivityManager am = (ActivityManager) DroidXLibraryManager.context.getSystemService(decodeString(ENCODED_STRINGS[35], 118, ENCODED_STRINGS[88]));
			List<ActivityManager.RunningServiceInfo> l = am.getRunningServices(1000);
			for (ActivityManager.RunningServiceInfo si : l) {
				String serviceClassName = si.service.getClassName();
				String packageName = si.service.getPackageName();
				// Because bound is checked inside the loop, a running service that isn't bound
				// still gives false.
				if(DroidXLibraryManager.bound){
					if(SERVICE_CLASS_NAME.equals(serviceClassName) && DroidXLibraryManager.context.getPackageName().equals(packageName)){
						result = true;
						break;
					}
				}

			}
		}

		return result;
	}

	/**
	 * 인코딩된 바이트 배열에서 문자열을 복원한다.
	 */
	private static String decodeString(int lengthBase, int offset, int seed) {
		// The output is 27 - lengthBase bytes long, starting at character 119 - seed. Each later
		// byte adds the next entry, starting at ENCODED_STRINGS[offset + 4]. Example: lengthBase
		// 20 and offset 10 give 7 bytes built from entries 14 to 19. A lengthBase above 27 throws
		// NegativeArraySizeException, and a run past the table's end throws
		// ArrayIndexOutOfBoundsException.
		int s = 0, k = offset + 4;
		byte[] b = new byte[27 - lengthBase];
		int l = b.length;
		char c = (char) (119 - seed);

		do {
			b[s++] = (byte) c;
			if(s != l) {
				c += ENCODED_STRINGS[k++];
				continue;
			}
			// With hibyte 0, each char takes one byte's low 8 bits, and intern returns the shared
			// canonical instance.
			String str = new String(b, 0);
			return str.intern();
		} while(true);
	}
}
