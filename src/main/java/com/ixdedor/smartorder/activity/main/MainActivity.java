package com.ixdedor.smartorder.activity.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.web.BCBaseWebviewActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;
import com.drataro.sdk.bean.PushMsg;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Timer;

import net.melvivio.ap.AppProtect;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.AppConfig2;
import app.integrity.AssetLoader;
import app.integrity.BookRecord;
import app.integrity.DbHelperFactory;
import app.integrity.DeviceUtil;
import app.integrity.IntegrityChecker9;
import app.integrity.LocationManagerHelper;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.PushManager;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.SessionStore;
import app.integrity.SetConfigHelper;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.ThemeHelper;

public class MainActivity extends BCBaseWebviewActivity {
    public static Activity mainActivity;
	private String savedUserId;
	private String alertCount;
    private String introResult;
    private SharedPreferences preferences;
    private CookieManager cookieManager;
    private String pendingAction;
    private Intent savedIntent;
    boolean _isFirstLoading = false;

    boolean islogin, isSnsLoad = false, isBcAppLink = false;
    private Uri intentUri;
    public LocationManagerHelper gpsManager;
    public boolean isPassedIntroActivity = false;
    boolean loginStatus;
    private final String emptyKey = StringDecryptor.decodeWithKey("", '\u0089', '\u0001');
    private String pendingWebUrl;
    private Intent pendingIntent = null;
    private Bundle pendingExtras = null;
    private boolean pendingFlag = false;

    private Timer logoutTimer = new Timer();

    public static String reccode = "";
    public static String approvalKey = "";
    public static String myMenuDet = "";

    private PushManager loginManager;



    private void handleSnsLink() {
        boolean mainPage = pendingAction.equals(StringDecryptor.decodeWithKey("", '\u00a7', '\u0001'));
        
        if (mainPage) {
            getWebView().loadUrl(AppConfig2.getInstance().getMainPageUrl());
        } else if (pendingAction.equals(StringDecryptor.decodeString("", '\u00fd', '\u00b7', '\0'))) {
            String strWebUrl = StringDecryptor.decodeWithKey("", '\u0094', '\u0002');
            getWebView().loadUrl(AppConfig2.getInstance().buildUrl(strWebUrl));
        } else if (pendingAction.equals(StringDecryptor.decodeWithKey("", 'z', '\u0001'))) {
            String p3Url = StringDecryptor.decodeWithKey("", '\u00dc', '\u0003');
            getWebView().loadUrl(AppConfig2.getInstance().buildUrl(p3Url));
        } else if (pendingAction.equals(StringDecryptor.decodeWithKey("", '\u00c2', '\u0002'))) {
            String webUrl = StringDecryptor.decodeWithKey("", '\u008c', '\u0005');
            getWebView().loadUrl(AppConfig2.getInstance().buildUrl(webUrl));
        } else if (pendingAction.equals(StringDecryptor.decodeString("", 'O', 'E', '\u0001'))) {
            String reloadUrl = AppConfig2.getInstance().getReloadUrl();
            getWebView().loadUrl(reloadUrl);
        }

        pendingAction = null;
    }
    
    private boolean handleAutoLogin() {
        boolean flag = false;
        Settings3.getInstance().setEnabled3(true);
        Intent intent = getIntent();

        Settings3.getInstance().getClass();
        SharedPreferences sharedPref = getSharedPreferences(StringDecryptor.decodeString("", '\u00e2', '\u00f9', '\u0003'), Context.MODE_PRIVATE);
        String pendingAction = sharedPref.getString(StringDecryptor.decodeString("", '\u00a6', '\u00d6', '\u0003'), "");
        
        SharedPreferences.Editor editor = sharedPref.edit();
        
        if (StringUtils.isEmpty(pendingAction)) {
            if (!SetConfigHelper.headerNameB.equals("")) {
                editor.remove(StringDecryptor.decodeString("", '\u00d2', '\n', '\u0001'));
                SetConfigHelper.headerNameB = "";
            }
            editor.commit();
        } else {
            if (pendingAction.equals(emptyKey)) {
                intent.setClass(kockContext, WebViewActivity.class);
                if (!Settings3.getInstance().isLoggedIn()) {
                    String appUrl = AppConfig2.getInstance().getAppUrl(this);
                    String url = AppConfig2.getInstance().getMainPageUrl();
                    intent.putExtra(StringDecryptor.decodeString("", '\u0084', 'Q', '\0'), appUrl);
                    intent.putExtra(StringDecryptor.decodeString("", '?', '\u0096', '\u0001'), url);
                    flag = true;
                } else {
                    this.pendingAction = pendingAction;
                    editor.remove(StringDecryptor.decodeString("", '\u00ed', '[', '\u0003'));
                    SetConfigHelper.headerNameB = "";
                }
            } else if (pendingAction.equals(StringDecryptor.decodeString("", '.', '\u00e6', '\0'))) {
                String p3Url = StringDecryptor.decodeWithKey("", '\u00dc', '\u0003');
                intent = new Intent(kockContext, WebViewActivity.class);
                if (!Settings3.getInstance().isLoggedIn()) {
                    String appUrl = AppConfig2.getInstance().getAppUrl(this);
                    intent.putExtra(StringDecryptor.decodeWithKey("", '\u00cd', '\u0004'), appUrl);
                    intent.putExtra(StringDecryptor.decodeString("", '\u00d9', '\u0007', '\u0003'), AppConfig2.getInstance().buildSecureUrl(p3Url));
                    flag = true;
                } else {
                    intent.putExtra(StringDecryptor.decodeString("", '\u00ad', '\u00c7', '\u0002'), AppConfig2.getInstance().buildSecureUrl(p3Url));
                    this.pendingAction = pendingAction;
                    editor.remove(StringDecryptor.decodeWithKey("", '\u009f', '\u0003'));
                    SetConfigHelper.headerNameB = "";
                }
            } else if (pendingAction.equals(StringDecryptor.decodeWithKey("", '\'', '\0'))) {
                String webUrl = StringDecryptor.decodeWithKey("", '\u0092', '\u0003');
                intent.setClass(kockContext, WebViewActivity.class);
                boolean loggedIn = Settings3.getInstance().isLoggedIn();
                if (!loggedIn) {
                    String appUrl = AppConfig2.getInstance().getAppUrl(this);
                    intent.putExtra(StringDecryptor.decodeString("", '0', '"', '\u0001'), appUrl);
                    intent.putExtra(StringDecryptor.decodeString("", 'a', '\u00ba', '\u0003'), AppConfig2.getInstance().buildSecureUrl(webUrl));
                    flag = true;
                } else {
                    this.pendingAction = pendingAction;
                    editor.remove(StringDecryptor.decodeString("", '9', '\u009b', '\0'));
                    SetConfigHelper.headerNameB = "";
                }
            } else if (pendingAction.equals(StringDecryptor.decodeString("", '\u00ad', 'X', '\0'))) {
                String webUrl = StringDecryptor.decodeString("", '/', '\u00e3', '\u0002');
                intent.setClass(kockContext, WebViewActivity.class);
                if (!Settings3.getInstance().isLoggedIn()) {
                    String appUrl = AppConfig2.getInstance().getAppUrl(this);
                    intent.putExtra(StringDecryptor.decodeString("", 'i', '\u0087', '\u0003'), appUrl);
                    intent.putExtra(StringDecryptor.decodeWithKey("", '\f', '\0'), AppConfig2.getInstance().buildSecureUrl(webUrl));
                    flag = true;
                } else {
                    this.pendingAction = pendingAction;
                    editor.remove(StringDecryptor.decodeString("", '\u00a3', '\u001d', '\u0002'));
                    SetConfigHelper.headerNameB = "";
                }
            } else if (pendingAction.equals(StringDecryptor.decodeString("", ')', 'm', '\0'))) {
                intent.setClass(kockContext, WebViewActivity.class);
                String reloadUrl = AppConfig2.getInstance().getReloadUrl();
                intent.putExtra(StringDecryptor.decodeWithKey("", 'q', '\u0001'), reloadUrl);
                flag = true;
            }
            if (flag) {
                startActivity(intent);
                overridePendingTransition(0, 0);
                this.pendingAction = pendingAction;
                editor.remove(StringDecryptor.decodeWithKey("", '\u00c8', '\u0001'));
                SetConfigHelper.headerNameB = "";
            }else{
                try{
                    if(!SetConfigHelper.headerNameB.equals("")){
                        editor.remove(StringDecryptor.decodeWithKey("", '\u00b9', '\u0001'));
                        SetConfigHelper.headerNameB = "";
                    }
                }catch (Exception e){
                }
            }

            editor.commit();
        }

        
        return flag;
    }
    
    private void handleBcAppLink() {
        if (intentUri != null) {
            String bcAppLinkParams = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u0007', '\0'));
            boolean isEmpty = StringDecryptor.decodeWithKey("", '\u000f', '\u0005').equals(bcAppLinkParams);

            if (isEmpty) {
                boolean isLoggedInee = Settings3.getInstance().isLoggedIn();

                if (!isLoggedInee) {
                    startWebViewActivity(null, true, StringDecryptor.decodeString("", '\u009c', '\u00ef', '\0'));
                } else {
                    startWebViewActivity(AppConfig2.getInstance().getSnsUrl(), false, null);
                }
            } else if (StringDecryptor.decodeWithKey("", 'p', '\0').equals(bcAppLinkParams)) {
                boolean isaLoggedInee = Settings3.getInstance().isLoggedIn();

                if (!isaLoggedInee) {
                    startWebViewActivity(null, true, StringDecryptor.decodeWithKey("", 'J', '\u0004'));
                } else {
                    startWebViewActivity(AppConfig2.getInstance().getBcAppUrl(), false, null);
                }
            } else if (StringDecryptor.decodeWithKey("", 'V', '\0').equals(bcAppLinkParams)) {
                boolean isLoggeedIn = Settings3.getInstance().isLoggedIn();
                if (!isLoggeedIn) {
                    startWebViewActivity(null, true, StringDecryptor.decodeString("", 'R', '\u0092', '\u0001'));
                } else {
                    startWebViewActivity(AppConfig2.getInstance().getMainPageUrl(), false, null);
                }
            } else if (StringDecryptor.decodeString("", 'v', '\u00e4', '\u0002').equals(bcAppLinkParams)) {
                String codeText1 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", 'c', '\0'));
                String codeText2 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u00bc', '\u0002'));
                String codeText3 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u0093', '\u0003'));
                String codeText4 = intentUri.getQueryParameter(StringDecryptor.decodeString("", 'L', '\u00b8', '\u0001'));
                String s4 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", 'h', '\u0002'));
                myMenuDet = AppConfig2.getInstance().buildMenuUrl(codeText1, codeText2, codeText3, codeText4, s4);

                boolean isLoginediIN = Settings3.getInstance().isLoggedIn();

                if (!isLoginediIN) {
                    startWebViewActivity(null, true, StringDecryptor.decodeString("", '\u00d0', '\u0086', '\u0001'));
                } else {
                    startWebViewActivity(myMenuDet, false, null);
                }
            } else if (StringDecryptor.decodeString("", '\u001d', 'a', '\0').equals(bcAppLinkParams)) {
                String codeText1 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u0083', '\u0001'));
                String codeText2 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", 'A', '\u0005'));
                String codeText3 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u00f8', '\u0004'));
                String codeText4 = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u00ae', '\u0004'));

                myMenuDet = AppConfig2.getInstance().buildAltMenuUrl(codeText1, codeText2, codeText3, codeText4);

                boolean isLooggedIn = Settings3.getInstance().isLoggedIn();

                if (!isLooggedIn) {
                    startWebViewActivity(null, true, StringDecryptor.decodeString("", '\'', '\u00b8', '\0'));
                } else {
                    startWebViewActivity(myMenuDet, false, null);
                }
            } else if (StringDecryptor.decodeString("", '\u00d4', '\u00af', '\u0001').equals(bcAppLinkParams)) {
                String key = intentUri.getQueryParameter(StringDecryptor.decodeWithKey("", '\u009e', '\u0002'));
                String url = AppConfig2.getInstance().buildWebUrl(key);
                startWebViewActivity(url, false, null);
            }

            isBcAppLink = false;
            isSnsLoad = false;
            intentUri = null;
        }
    }
    
    private void checkLoginState() {
		boolean t = LocationManagerHelper.getInstance(getApplicationContext()).isGpsEnabled();
		if (t) {
			Settings3 stg = Settings3.getInstance();
			stg.setExpanded(true);

			String mScore = Double.toString(Settings3.getInstance().getScore());
			String mSize = Double.toString(Settings3.getInstance().getSize());
		} else {
			closeProgressDialog();
		}
	}
    
    private void cancelLogoutTimer() {
        if (logoutTimer != null) {
            logoutTimer.cancel();
            logoutTimer.purge();
            logoutTimer = null;
        }
    }
    
    private void showPushNotice(String message) {
        if (message == null) {
            return;
        } else if (message.equals("")) {
            return;
        }
        
        String code = message.substring(1,3);
        String str2 = message.substring(4);

        if(code.equals(StringDecryptor.decodeString("", '%', '\u001a', '\u0001'))){
            showChangePassWordDialog(getResources().getString(R.string.title_common), str2);
        }else{
            showNoticeDialog(str2);
        }
    }
    
    private void handleActivityResultLogin(int resultCode, Intent data){
        if ( null == mDroidXLibraryManager ) {
            mDroidXLibraryManager = DroidXLibraryManager.getInstance();
        }
        if ( !mDroidXLibraryManager.chkProc() ) mDroidXLibraryManager.startService();
        if( resultCode == Activity.RESULT_OK ){
            introResult =
                data.getStringExtra(StringDecryptor.decodeString("", '\b', '\u0094', '\u0002'));
            if (StringDecryptor.decodeWithKey("", '\u00a7', '\u0005').equals(introResult)) {

                preferences = kockContext.getSharedPreferences(SetConfigHelper.endpointPathB, 0);
                savedUserId = preferences.getString(StringDecryptor.decodeWithKey("", '`', '\u0005'), "");
                Map<String, String> mapA = null;
                try {
                    mapA = db.getDigitMap();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!"".equals(savedUserId) && mapA == null) {
                    if (Integer.parseInt(savedUserId) < 3) {
                        showAlertCntDialog();
                    } else {
                        setResource(3);
                    }
                } else if ("".equals(savedUserId)) {
                    savedUserId = String.valueOf(StringDecryptor.decodeString("", '\u00c4', '\u00d8', '\u0001'));
                    showAlertCntDialog();
                } else if (mapA != null) {
                    setResource(4);
                }
            }
        }
    }
    
    private void setupDefaultPrefs() {
        int sdkVersion = Build.VERSION.SDK_INT;
    }
    
    private void handleIntentData(Intent intent) {
        Uri uri = intent.getData();
        Bundle extra = intent.getExtras();

        if (extra != null || uri != null) {
            try {
                int actionId = intent.getIntExtra(StringDecryptor.decodeString("", '\u0088', '\u0082', '\0'), 0);
                if (actionId == 1000) {
                    savedIntent = intent;
                    return;
                } else if (actionId == 1001) {
                    moveToMainPageAtCurrentWebView();
                } else {
                    Uri uriData = intent.getData();
                    if (uriData != null) {
                        String deviceData = uriData.getQueryParameter(StringDecryptor.decodeString("", 'J', '\u00da', '\0'));
                        String methodData = uriData.getQueryParameter(StringDecryptor.decodeWithKey("", 'z', '\0'));
                        if (!TextUtils.isEmpty(deviceData)) {
                            boolean isPostMethod = (TextUtils.isEmpty(methodData)) ? false : methodData.equalsIgnoreCase(StringDecryptor.decodeWithKey("", '\u00f5', '\u0004'));
                            moveToNextTargetUrl(isPostMethod, deviceData);
                        }
                        return;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void initializeMainScreen() {
        ThemeHelper.applyTheme(MainActivity.this);
        setContentView(R.layout.activity_main);

        startDroidX();
        
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'J', '\u0001'));

        AppProtect.setContext(this);

        // Location Manager
        Context context = getApplicationContext();
        gpsManager = LocationManagerHelper.getInstance(context).getGpsManager();
        db = DbHelperFactory.getInstance(kockContext);

        mainActivity = this;

        //set tracking
        setTrackTagOfAdobeWithValue(StringDecryptor.decodeWithKey("", '\u0092', '\0'), null);
        setupPmsAndLoginWithConfig(false, true);

        DeviceUtil.storeScreenSize(this);

        saveLoginPrefs();

        setResource(1);

        initializeBaseWebViewActivity();
        handleIntentData(getIntent());
    }
    
    private void handlePushIntent(Intent intent){
        String domain = intent.getExtras().getString(StringDecryptor.decodeWithKey("", '\u00e3', '\u0002'));
        if (domain != null) {
            LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00dd', '\u0004') + domain);
            String pushurl ="";

            try {
                PushMsg msg = new PushMsg(intent.getExtras());
                LogUtil.runUntilError(StringDecryptor.decodeString("", 'L', '\u00d3', '\u0001') + msg);

                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0085', '\0') + msg.msgId);
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0089', '\u0097', '\u0002') + msg.notiTitle);
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u009a', '\u0001')  + msg.notiMsg);
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '5', '\0') + msg.notiImg);
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '~', '\u0002') + msg.message);
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00d6', 'E', '\u0001') + msg.sound);
                // read the target url from the message's data payload, falling back to a second key
                try{
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00ff', '\u0001') + msg.msgType);

                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", ';', '\u0002') + msg.data);
                    if (msg.data != null) {
                        try{
                            JSONObject jData = new JSONObject(msg.data);
                            pushurl =  jData.getString(StringDecryptor.decodeWithKey("", '6', '\u0002'));
                            LogUtil.runUntilError(StringDecryptor.decodeString(
                                "", 'E', '\u001a', '\u0003') + pushurl);
                        } catch (JSONException e1) {
                            LogUtil.logCaller(StringDecryptor.decodeString("", '\u00cd', '\u00ff', '\u0001') + e1.getMessage() );
                        }
                    }

                    if(msg.data != null && "".equals(pushurl)){
                        try{
                            JSONObject jData = new JSONObject(msg.data);
                            pushurl =  jData.getString(StringDecryptor.decodeWithKey("", ')', '\u0005'));
                        } catch (JSONException e1) {
                            LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u0001', '\0') + e1.getMessage() );
                        }
                    }
                } catch(Exception e){
                    LogUtil.logCaller(StringDecryptor.decodeWithKey("", 'o', '\u0005') + e.getMessage());
                }
            } catch (Exception e) {
                LogUtil.logCaller(StringDecryptor.decodeWithKey("", 'o', '\u0005') + e.getMessage());
            }

            if( pushurl == null ){
                pushurl ="";
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0098', '2', '\0'));
            }else{
                if( pushurl.contains(StringDecryptor.decodeWithKey("", '\u0082', '\u0001')) ) {
                    return;
                }else{
                    LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u001e', '\u0001') + pushurl);
                    SessionStore.parseAndStoreUrl(kockContext, pushurl);
                }
            }
            LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '2', '\0') + pushurl);
            Settings3.getInstance().setFlag(false);
        }
    }
    
    private void saveLoginPrefs() {
        SharedPreferences pref = getSharedPreferences(StringDecryptor.decodeWithKey("", '\u0088', '\u0001'), Context.MODE_PRIVATE);
        String savedVersion = pref.getString(StringDecryptor.decodeWithKey("", '\u0016', '\u0001'), StringDecryptor.decodeWithKey("", '\u00d3', '\0'));
        SharedPreferences.Editor editor = pref.edit();

        if(savedVersion.equals(StringDecryptor.decodeString("", '\u0085', '\u00ee', '\u0003'))) {
            db.clearDigits();
            editor.putString(StringDecryptor.decodeWithKey("", '#', '\0'), StringDecryptor.decodeString("", '>', '\u00de', '\u0001'));
            editor.putString(StringDecryptor.decodeWithKey("", '\u00bb', '\u0003'),DeviceUtil.getAppVersion(this));
            editor.commit();
        }
    }
    
    private void loginAndLoad() {
        SerialTaskExecutor task = new SerialTaskExecutor();
        PageLoader loader = new PageLoader();

        ResultCallback2 callback = new ResultCallback2() {
            @Override
            public void onResult(Object result) throws Exception {
                final BookRecord record = (BookRecord) result;
                String genre = record.getSection();
                if (genre.equals(StringDecryptor.decodeWithKey("", 'k', '\u0002')) || genre.equals(StringDecryptor.decodeString("", 'f', '\u00c2', '\u0001'))) {
                    Settings3.getInstance().applyConfig(record);
                    db.saveLoginInfo(record);

                    setupAppFirstInitializationHistory();

                    setTrackTagOfAdobeWithValue(StringDecryptor.decodeWithKey("", 'o', '\u0003'), StringDecryptor.decodeString("", 'M', '\u00b5', '\0'), record.getOwner());

                    setupPmsAndLoginWithConfig(true, false);

                    showPushNotice(record.getGenre());
                    Toast.makeText(kockContext, record.getChapter()+StringDecryptor.decodeString("", '\u008d', '\u0001', '\0'), Toast.LENGTH_SHORT).show();

                    if (intentUri == null || isSnsLoad) {
                        if (pendingAction != null) {
                            handleSnsLink();
                        } else if (isBcAppLink) {
                            handleBcAppLink();
                        } else {
                            moveToMainPageAtCurrentWebView();
                        }
                    }
                    closeProgressDialog();
                } else {
                    Settings3.getInstance().setEnabled2(false);
                    Settings3.getInstance().setBusy(false);
                    Settings3.getInstance().setEnabled(false);

                    if (genre.equals(StringDecryptor.decodeWithKey("", '\u00d5', '\u0003'))) {
                        closeProgressDialog();
                        showNoticeDialog(record.getGenre());
                    } else {
                        closeProgressDialog();
                        Settings3.getInstance().getClass();
                        String value = StringDecryptor.decodeWithKey("", 'P', '\u0004');
                        Analytics.trackAction(value, null);
                        showNoticeDialog(record.getGenre());

                        moveToMainPageAtCurrentWebView();
                    }
                }
            }
        };

        task.execute(loader.attachView(this, callback, null));
    }

    public static void tamper(){
        System.exit(0);
    }
    
    @TargetApi(18)
    public BluetoothAdapter getBluetoothAdapter() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(StringDecryptor.decodeWithKey("", '6', '\u0003'));
        return bluetoothManager.getAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.logInfo(StringDecryptor.decodeWithKey("", 'S', '\u0002') + resultCode + StringDecryptor.decodeString("", 't', '\u0016', '\u0002') + requestCode + StringDecryptor.decodeWithKey("", '|', '\u0001'));

        if(requestCode == 1000){
            handleActivityResultLogin(resultCode, data);
        }else if(requestCode == 2000){
            checkLoginState();
        }else{
            if (resultCode == -1044) {
                finish();
            }else {
                if(resultCode == 1044){
                    initializeMainScreen();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == MY_PERMISSION_REQUEST_LOCATION){
            boolean gareted=true ;

            for(int i : grantResults){
                if(0 != i){
                    gareted =false;
                    break;
                }
            }
            if(gareted) LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00bd', '\u0002'));
            else LogUtil.runUntilError(StringDecryptor.decodeString("", 'n', '@', '\u0001'));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(PermissionCheckActivity.isGrantPermission(MainActivity.this)){
            LogUtil.logInfo(StringDecryptor.decodeWithKey("", '\u00f8', '\u0004'));

            if(Boolean.TRUE == Settings3.getInstance().isActive() && getIntent().getExtras()!= null)
                handlePushIntent(getIntent());

            if(Settings3.getInstance().getIconUri()!= null){
                Settings3.getInstance().setIconUri(null);

            }
            else{
                if(Settings3.getInstance().isLoggedIn() != islogin){
                    if(mainActivity!= null)
                        setResource(5);
                }
                else if(Settings3.getInstance().isLoggedIn() == true){
                    if(mainActivity!= null)
                        setResource(6);
                }

                if (savedIntent != null && isPassedIntroActivity) {
                    String encodedUrl = savedIntent.getStringExtra(StringDecryptor.decodeWithKey("", 'p', '\0'));

                    try {
                        String decodedUrl = AppConfig2.getInstance().decodeUrl(encodedUrl);
                        moveToNextTargetUrl(false, decodedUrl);
                        savedIntent = null;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            if(Settings3.getInstance().isLoggedIn() && !Settings3.getInstance().isValid2()){
                // start session expiry timer
                startLogoutTimer();
            }

            if(Settings3.getInstance().isActive2()){
                Settings3.getInstance().setActive2(false);
                moveToMainPageAtCurrentWebView();
            }

            Settings3.getInstance().getClass();

            // Adobe Mobile Lifecycle Start
            Config.collectLifecycleData();
            super.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adobe Mobile Lifecycle Pause
        Settings3.getInstance().getClass();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AssetLoader.setContext(getApplicationContext().getApplicationContext());
        IntegrityChecker9.runIntegrityChecks(getApplicationContext());

        super.onCreate(savedInstanceState);

        if(!PermissionCheckActivity.isGrantPermission(MainActivity.this)){
            startActivityForResult(new Intent(MainActivity.this, PermissionCheckActivity.class), 1043);
        }else{
            initializeMainScreen();
        }
    }

    @Override
    protected void onDestroy() {
        if (mDroidXLibraryManager != null && mDroidXLibraryManager.chkProc()) {
            mDroidXLibraryManager.stopService();
        }
        cancelLogoutTimer();
        super.onDestroy();
        Settings3.instance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo(StringDecryptor.decodeString("", '\u00d8', 'x', '\0'));
        String pushMessage = null;
        if (intent.getExtras() != null) {
            pushMessage = intent.getExtras().getString(StringDecryptor.decodeString("", 'D', 'f', '\u0002'));
        }
        if (pushMessage != null && Settings3.getInstance().isActive()) {
            handlePushIntent(intent);
        }
        String targetUrl = intent.getStringExtra(StringDecryptor.decodeWithKey("", '\u00e9', '\u0004'));
        String method = intent.getStringExtra(StringDecryptor.decodeWithKey("", '\u00b8', '\0'));
        if (targetUrl != null) {
            try {
                moveToNextTargetUrl(StringUtils.equalsIgnoreCase(method, StringDecryptor.decodeWithKey("\n", '\u008f', '\u0005')), targetUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        handleIntentData(intent);
    }

    public void reLoad() {
        super.moveToMainPageAtCurrentWebView();
    }

    @SuppressLint("NewApi")
    public void setResource(int flag) {
        islogin = Settings3.getInstance().isLoggedIn();
        if (flag == 4) {
            isPassedIntroActivity = true;
        }

        boolean isAutoLoginNeeded = false;
        Map<String, String> mapB = null;
        try {
            mapB = db.getDigitMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (islogin) {
            String devKey = DeviceUtil.getStoredValue(mapB.get(StringDecryptor.decodeWithKey("", 'G', '\0')), StringDecryptor.decodeWithKey("", '\u00eb', '\u0002'));
            if (!"".equals(devKey) && StringDecryptor.decodeWithKey("", '\u0019', '\u0001').equals(devKey)) {
                startLogoutTimer();
            } else if (!"".equals(devKey) && StringDecryptor.decodeString("", '\u007f', '\u00bf', '\0').equals(devKey)) {
                stopLogoutTimer();
                String s1 = Settings3.getInstance().getPage();
                if(s1!=null && !s1.equals("")){
                    String code = s1.substring(1,3);
                    String str2 = s1.substring(4);
                    if(code.equals(StringDecryptor.decodeString("", '\u00ad', '\u00c2', '\u0001'))){
                        showChangePassWordDialog(getResources().getString(R.string.title_common), str2);
                    }else{
                        showNoticeDialog(str2);
                    }
                }
            }
        } else {
            stopLogoutTimer();
        }

        if (!_isFirstLoading) {
            Intent intent = new Intent(kockContext, IntroActivity.class);
            startActivityForResult(intent, 1000);
            _isFirstLoading = true;
        }else  if (Settings3.getInstance().isValid2() && !Settings3.getInstance().isLoaded()) {
                loginAndLoad();
        } else {
            isAutoLoginNeeded = handleAutoLogin();
            if (isAutoLoginNeeded) {

            } else {
                if (pendingAction != null && flag > 1) {
                    handleSnsLink();
                } else if (isBcAppLink) {
                    handleBcAppLink();
                } else{
                    if (!"".equals(getWebView().getUrl()) && getWebView().getUrl() != null) {

                        if (getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", '\u008e', '\u0003'))) {
                            if (getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", ':', '\u0001'))) {
                                moveToMainPageAtCurrentWebView();
                            } else if (getWebView().getUrl().contains(StringDecryptor.decodeString("", '\u00ab', '\u00be', '\0')) || getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", '\u0010', '\u0002'))) {
                                moveToMainPageAtCurrentWebView();
                            } else if (getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", '\u0003', '\u0003'))) {
                                if (!Settings3.getInstance().resumed) {
                                    if (savedIntent != null && isPassedIntroActivity) {
                                        String encodedUrl = savedIntent.getStringExtra(StringDecryptor.decodeWithKey("", '\u0004', '\u0002'));
                                        try {
                                            String decodedUrl = AppConfig2.getInstance().decodeUrl(encodedUrl);
                                            moveToNextTargetUrl(false, decodedUrl);
                                            savedIntent = null;
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        moveToMainPageAtCurrentWebView();
                                        Settings3.getInstance().resumed = false;
                                    }
                                }
                            }
                        } else if (getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", '\u00bf', '\u0005')) || getWebView().getUrl().contains(StringDecryptor.decodeWithKey("", '\u008e', '\0'))) {

                        } else if (getWebView().getUrl().contains(StringDecryptor.decodeString("", '\u0007', '\u00a1', '\u0001'))) {

                        }
                    } else {
                        if (savedIntent != null && isPassedIntroActivity) {
                            String encodedUrl = savedIntent.getStringExtra(StringDecryptor.decodeWithKey("", '\u00c0', '\u0004'));
                            try {
                                String decodedUrl = AppConfig2.getInstance().decodeUrl(encodedUrl);
                                moveToNextTargetUrl(false, decodedUrl);
                                savedIntent = null;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            moveToMainPageAtCurrentWebView();
                        }
                    }
                }
            }
        }
    }

    protected void setupPmsAndLoginWithConfig(boolean afterLogin, boolean onStartup) {
        if (loginManager == null) {
            if (!Settings3.getInstance().isPmsInitialized()) {
                loginManager = new PushManager(this, db);
                loginManager.initPms();
                loginManager.registerDevice(afterLogin, onStartup);
            }
        } else if (!SetConfigHelper.pmsInProgress) {
            loginManager.registerDevice(afterLogin, onStartup);
        }
    }

    public void showAlertCntDialog() {
        AlertDialog.Builder builderA = new AlertDialog.Builder(kockContext);
        builderA.setMessage(getResources().getString(R.string.alert_user_certification_msg));
        builderA.setCancelable(false);
        builderA.setPositiveButton(getResources().getString(R.string.button_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
                showProgressDialog();
                SharedPreferences.Editor editor = preferences.edit();
                int tmpCount = Integer.parseInt(savedUserId);
                tmpCount += 1;
                editor.putString(StringDecryptor.decodeWithKey("", '6', '\u0005'), String.valueOf(tmpCount));
                editor.apply();
                setResource(2);
                closeProgressDialog();
            }
        });
        builderA.show();
    }
    
    public void startWebViewActivity(String webUrl, boolean showDialog, String message) {
        if (showDialog) {
            String title = StringDecryptor.decodeString("", '\u00c1', '\u00b0', '\u0001');
            String confirmBtnText = StringDecryptor.decodeWithKey("", '$', '\u0004');
            showLoginDialog(title, confirmBtnText, kockContext, message);
        } else {
            getWebView().loadUrl(webUrl);
        }
    }
}
