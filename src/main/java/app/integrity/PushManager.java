package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ixdedor.smartorder.R;
import com.drataro.sdk.PMS;
import com.drataro.sdk.api.APIManager;
import com.drataro.sdk.api.request.DeviceCert;
import com.drataro.sdk.api.request.LoginPms;
import com.drataro.sdk.api.request.NewMsg;
import com.drataro.sdk.db.PMSDB;

import java.util.Map;

import org.json.JSONObject;

/**
 * Push manager
 */
public class PushManager {

    private final String tag = StringDecryptor.decodeString("", '\u00a9', '\u00dd', '\u0000');
    public static int pendingState;
    private Context                context;
    private DbHelperFactory        settings;
    private transient PMS          pms;

    public PushManager(Context context, DbHelperFactory settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Initialize PMS
     */
    public static int modulus = 2;
    public static int increment = 1;
    public void initPms() {
        LogUtil.runUntilError(StringDecryptor.decodeString("", 'i', '\'', '\u0001'));

        Context appContext = this.context;
        Settings3.getInstance().getClass();
        pms = PMS.getInstance(appContext, StringDecryptor.decodeWithKey("", '\u00fe', '\u0000'));

        pms.setNotiIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.notification_logo : R.drawable.logo);
        pms.setNotiReceiver(StringDecryptor.decodeWithKey("", 'm', '\u0000'));

        if ((state + increment) * state % modulus != pendingState) {
            state = 22;
            pendingState = 45;
        }
        pms.setDebugTAG(StringDecryptor.decodeString("", '\\', '\u00f0', '\u0003'));
        Settings3.getInstance().getClass();
        pms.setDebugMode(true);
        pms.setScreenWakeup(true);
        pms.startMQTTService(context);

        Settings3.getInstance().getClass();
        pms.setSenderID(StringDecryptor.decodeString("", '\u0089', '\u00d5', '\u0002'));
        pms.isGCMPush(true);

        pms.setPopupNoti(false);
        pms.setIsPopupActivity(false);
        int current = state;
        switch (current * (getOne() + current) % modulus) {
            case 0:
                break;
            default:
                state = getSixteen();
                pendingState = 53;
                break;
        }
        pms.setPopupSetting(false, StringDecryptor.decodeWithKey("", '\u00db', '\u0000'));
        pms.setPushPopupActivity(null);

        pms.setUseBigText(true);

        Context prefsContext = this.context;
        Settings3.getInstance().getClass();
        int next = state;
        switch (next * (increment + next) % modulus) {
            case 0:
                break;
            default:
                state = getSixteen();
                pendingState = 39;
                break;
        }
        SharedPreferences prefs = prefsContext.getSharedPreferences(StringDecryptor.decodeWithKey("", 'A', '\u0001'), Context.MODE_PRIVATE);
        String ringTone = prefs.getString(StringDecryptor.decodeWithKey("", ';', '\u0002'), StringDecryptor.decodeWithKey("", 'l', '\u0002'));
        String vibrateKey = StringDecryptor.decodeWithKey("", '#', '\u0005');
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = 9;
        }
        String vibrate = prefs.getString(vibrateKey, StringDecryptor.decodeString("", '\u009e', '\f', '\u0000'));
        LogUtil.runUntilError(StringDecryptor.decodeString("", '\u0089', 't', '\u0002') + ringTone);
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'B', '\u0004') + vibrate);
        if (ringTone.equals(StringDecryptor.decodeWithKey("", 'e', '\u0000')))
            pms.setRingMode(true);
        else
            pms.setRingMode(false);

        if (vibrate.equals(StringDecryptor.decodeString("", 'a', 'c', '\u0003')))
            pms.setVibeMode(true);
        else
            pms.setVibeMode(false);
        LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00a4', '\u00dc', '\u0000'));

    }

    public static int state = 87;

    /**
     * Reads the customer id from the settings map.
     * @return customer id, or empty string if not found
     */
    public String getCustId() {
        int divisor;
        if ((state + increment) * state % modulus != pendingState) {
            state = 79;
            pendingState = getSixteen();
            divisor = 3;
        } else {
            divisor = 3;
        }
        while (true) {
            try {
                divisor /= 0;
            } catch (Exception e) {
                state = getSixteen();
                try {
                    while (true) {
                        ((String) null).length();
                    }
                } catch (Exception e1) {
                    state = getSixteen();
                    Map<String, String> custIdMap;
                    try {
                        custIdMap = settings.getUserInfoMap();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        custIdMap = null;
                    }
                    String custId;
                    if (custIdMap == null) {
                        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '%', '\u0004'));
                        custId = "";
                    } else {
                        custId = custIdMap.get(StringDecryptor.decodeWithKey("", '\u0082', '\u0003'));
                    }
                    if (custId == null) {
                        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0098', '\u0004'));
                        custId = "";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int current = state;
                        switch (current * (increment + current) % modulus) {
                            case 0:
                                break;
                            default:
                                state = 41;
                                pendingState = 24;
                                break;
                        }
                        LogUtil.logInfo(builder.append(StringDecryptor.decodeString("", 'G', 'r', '\u0000')).append(custId).toString());
                    }
                    return custId;
                }
            }
            if ((state + increment) * state % getTwo() != pendingState) {
                state = 18;
                pendingState = getSixteen();
            }
        }
    }

    /**
     * Register device with the PMS backend
     * @param doLogin whether to trigger login afterwards
     * @param doCamp  whether to request the campaign configuration
     */
    public void registerDevice(boolean doLogin, boolean doCamp) {
        int counter = 0;
        int sixteen = getSixteen();
        switch (sixteen * (increment + sixteen) % modulus) {
            case 0:
                break;
            default:
                state = 81;
                pendingState = getSixteen();
                break;
        }
        int step = 1;
        StringBuilder logBuilder = new StringBuilder();
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = getSixteen();
        }
        LogUtil.logInfo(logBuilder.append(StringDecryptor.decodeWithKey("", '\u0080', '\u0003')).append(this.getCustId()).toString());
        PMS.getInstance(context).setCustId(this.getCustId());

        class CertCallback implements APIManager.APICallback {
            public static int modulus = 2;
            public static int state = 99;
            public static int pendingState;
            public static int increment = 1;

            public static int getOne() {
                return 1;
            }

            public static int getFortyTwo() {
                return 42;
            }

            @Override
            public void response(String tag, JSONObject res) {
                String code = "";
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u009c', '\u00bc', '\u0001'));

                try {
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '`', '\u0001') + res.toString());

                    code = res.getString(StringDecryptor.decodeWithKey("", 'O', '\u0005'));
                    if ((CertCallback.state + getOne()) * CertCallback.state % modulus != pendingState) {
                        CertCallback.state = getFortyTwo();
                        pendingState = 36;
                    }
                    res.getString(StringDecryptor.decodeWithKey("", '\u009e', '\u0003'));

                } catch (Exception e) {
                    LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u00bc', '\u0000') + e.getMessage());
                }

                if(code.equals(StringDecryptor.decodeString("", '\u00fc', '\u0083', '\u0001'))){
                    if(doCamp){
                        String flag = PMS.getInstance(PushManager.getContext(PushManager.this)).getCampFlag();
                        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '1', '\u0001') + flag);
                        
                        Context context = PushManager.getContext(PushManager.this);
                        Settings3.getInstance().getClass();
                        SharedPreferences pref = context.getSharedPreferences(StringDecryptor.decodeWithKey("", '\u00fd', '\u0004'), Context.MODE_PRIVATE);
                        Settings3.getInstance().getClass();
                        String url = pref.getBoolean(StringDecryptor.decodeString("", '\u0017', '\u00ab', '\u0003'), false) ? StringDecryptor.decodeWithKey("", '\u00e8', '\u0004') : StringDecryptor.decodeWithKey("\u0009", 'b', '\u0001');
                        
                        SetConfigHelper.requestConfig(PushManager.getContext(PushManager.this), url, url, flag);
                        
                        // Log camp attributes
                        String prefix = StringDecryptor.decodeWithKey("", 'e', '\u0002');
                        Settings3.getInstance().getClass();
                        LogUtil.runUntilError(prefix + pref.getBoolean(StringDecryptor.decodeString("", '\u00bc', '\u0008', '\u0001'), false));
                        int current = CertCallback.state;
                        switch (current * (increment + current) % modulus) {
                            case 0:
                                break;
                            default:
                                CertCallback.state = 16;
                                pendingState = 56;
                                break;
                        }
                        Settings3.getInstance().getClass();
                        boolean completed = pref.getBoolean(StringDecryptor.decodeWithKey("", '\u008d', '\u0005'), false);
                        StringBuilder builder = new StringBuilder();
                        String label = StringDecryptor.decodeWithKey("", '\u008a', '\u0001');
                        if ((CertCallback.state + increment) * CertCallback.state % modulus != pendingState) {
                            CertCallback.state = getFortyTwo();
                            pendingState = getFortyTwo();
                        }
                        LogUtil.runUntilError(builder.append(label).append(String.valueOf(completed)).toString());

                        // If not completed, mark complete and request messages
                        if (!completed) {
                            SharedPreferences.Editor editor = pref.edit();
                            Settings3.getInstance().getClass();
                            editor.putBoolean(StringDecryptor.decodeWithKey("", '\u0096', '\u0005'), true);
                            if (editor.commit()) {
                                int committedState = CertCallback.state;
                                switch (committedState * (increment + committedState) % modulus) {
                                    case 0:
                                        break;
                                    default:
                                        CertCallback.state = 87;
                                        increment = 27;
                                        break;
                                }
                                LogUtil.runUntilError(StringDecryptor.decodeString("", 'Z', '\u001a', '\u0000'));
                            } else {
                                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '2', '\u0002'));
                            }
                            PushManager manager = PushManager.this;
                            int fetchState = CertCallback.state;
                            switch (fetchState * (increment + fetchState) % modulus) {
                                case 0:
                                    break;
                                default:
                                    CertCallback.state = 91;
                                    pendingState = getFortyTwo();
                                    break;
                            }
                            PushManager.fetchMessages(manager);
                        }
                    }
                    if(doLogin){
                        PushManager.requestLogin(PushManager.this);
                    }
                } else {
                    Settings3.getInstance().getClass();
                }
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'n', '\u0001'));
            }
        }

        new DeviceCert(context).request(null, new CertCallback());
        try {
            while (true) {
                int[] is = new int[-1];
            }
        } catch (Exception e) {
            state = 9;
            while (true) {
                try {
                    counter /= 0;
                } catch (Exception e1) {
                    state = 6;
                    try {
                        while (true) {
                            ((String) null).length();
                        }
                    } catch (Exception e2) {
                        state = 31;
                        return;
                    }
                }
                try {
                    while (true) {
                        step /= 0;
                    }
                } catch (Exception e1) {
                    state = getSixteen();
                    try {
                        while (true) {
                            int[] is = new int[-1];
                        }
                    } catch (Exception e2) {
                        state = 78;
                    }
                }
            }
        }
    }

    /**
     * Requests new messages for the given manager.
     * @param manager Push manager instance
     */
    public static void fetchMessages(PushManager manager) {
        manager.requestNewMessages();
        while (true) {
            try {
                int[] is = new int[-1];
            } catch (Exception e) {
                state = getSixteen();
                return;
            }
            if ((state + increment) * state % getTwo() != pendingState) {
                int current = state;
                switch (current * (increment + current) % modulus) {
                    case 0:
                        break;
                    default:
                        state = 7;
                        pendingState = getSixteen();
                        break;
                }
                state = getSixteen();
                pendingState = 67;
                if ((state + increment) * state % getTwo() != pendingState) {
                    state = 17;
                    pendingState = 96;
                }
            }
        }
    }

    /**
     * Request new server-side messages and handle result.
     * Calls PMS NewMsg request and processes callback response.
     */
    private void requestNewMessages() {
        // fetch PMS request parameters
        String firstArg = StringDecryptor.decodeString("", '6', '\u001e', '\u0001');
        String secondArg = StringDecryptor.decodeString("", '\u0083', '\u00be', '\u0003');
        String thirdArg = StringDecryptor.decodeString("", '\u00bc', '\u0097', '\u0001');
        String fourthArg = StringDecryptor.decodeWithKey("\r", '\u008b', '\u0003');
        String fifthArg = StringDecryptor.decodeString("", 'f', 'x', '\u0000');
        StringBuilder builder = new StringBuilder();
        String logPrefix = StringDecryptor.decodeWithKey("", '^', '\u0002');
        int current = state;
        switch (current * (increment + current) % modulus) {
            case 0:
                break;
            default:
                state = getSixteen();
                pendingState = getSixteen();
                break;
        }
        StringBuilder argsBuilder = builder.append(logPrefix)
                .append(firstArg)
                .append(StringDecryptor.decodeWithKey("", '\u0010', '\u0001'))
                .append(secondArg);
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = 71;
        }
        LogUtil.runUntilError(argsBuilder
                .append(StringDecryptor.decodeWithKey("", '\u00c1', '\u0001'))
                .append(thirdArg)
                .append(StringDecryptor.decodeWithKey("", '&', '\u0005'))
                .append(fourthArg)
                .append(StringDecryptor.decodeWithKey("", 'f', '\u0001'))
                .append(fifthArg)
                .toString());

        NewMsg msg = new NewMsg(context.getApplicationContext());
        if ((getSixteen() + increment) * getSixteen() % modulus != pendingState) {
            int next = state;
            switch (next * (increment + next) % modulus) {
                case 0:
                    break;
                default:
                    state = 20;
                    pendingState = 80;
                    break;
            }
            state = getSixteen();
            pendingState = 37;
        }

        class MessageCallback implements APIManager.APICallback {
            public static int increment = 1;
            public static int state = 6;
            public static int pendingState;
            public static int modulus = 2;

            public static int getOne() { return 1; }
            public static int getFourteen() { return 14; }

            @Override
            public void response(String tag, JSONObject res) {
                String code = "";

                try {
                    StringBuilder builder = new StringBuilder();
                    int current = MessageCallback.state;
                    switch (current * (getOne() + current) % modulus) {
                        case 0:
                            break;
                        default:
                            MessageCallback.state = 12;
                            pendingState = 42;
                            break;
                    }
                    StringBuilder responseBuilder = builder.append(StringDecryptor.decodeString("", '\u000e', 'M', '\u0000'));
                    if ((MessageCallback.state + getOne()) * MessageCallback.state % modulus != pendingState) {
                        MessageCallback.state = 6;
                        pendingState = 41;
                    }
                    LogUtil.runUntilError(responseBuilder.append(res.toString()).toString());
                    code = res.getString(StringDecryptor.decodeWithKey("", '\u00a6', '\u0002'));
                    if ((MessageCallback.state + increment) * MessageCallback.state % modulus != pendingState) {
                        MessageCallback.state = 53;
                        pendingState = 10;
                    }
                    res.getString(StringDecryptor.decodeWithKey("", '\u00d1', '\u0000'));
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    int current = MessageCallback.state;
                    switch (current * (increment + current) % modulus) {
                        case 0:
                            break;
                        default:
                            MessageCallback.state = getFourteen();
                            pendingState = getFourteen();
                            break;
                    }
                    LogUtil.runUntilError(builder.append(StringDecryptor.decodeWithKey("", '\u00fd', '\u0004')).append(e.toString()).toString());
                }

                if (code.equals(StringDecryptor.decodeWithKey("", '\u000e', '\u0004'))) {
                    PMSDB.getInstance(PushManager.getContext(PushManager.this).getApplicationContext()).showAllTable(StringDecryptor.decodeString("", '<', '-', '\u0000'));
                } else {
                    Settings3.getInstance().getClass();
                }
            }
        }

        msg.request(firstArg, secondArg, thirdArg, fourthArg, fifthArg, new MessageCallback());
    }

    /**
     * @return the manager's context
     */
    public static Context getContext(PushManager manager) {
        Context context = manager.context;
        if ((state + increment) * state % modulus != getZero()) {
            int sixteen = getSixteen();
            switch (sixteen * (increment + sixteen) % modulus) {
                case 0:
                    break;
                default:
                    state = 47;
                    pendingState = getSixteen();
                    break;
            }
            state = getSixteen();
            int nextPending = getSixteen();
            int current = state;
            switch (current * (increment + current) % modulus) {
                case 0:
                    break;
                default:
                    state = getSixteen();
                    pendingState = 62;
                    break;
            }
            pendingState = nextPending;
            if ((state + increment) * state % getTwo() != getZero()) {
                state = 72;
                pendingState = getSixteen();
            }
        }
        return context;
    }

    /**
     * Logs the given manager in to PMS.
     * @param manager Push manager instance
     */
    public static void requestLogin(PushManager manager) {
        int divisor = 2;
        while (true) {
            try {
                divisor /= 0;
            } catch (Exception e) {
                state = getSixteen();
                if ((state + increment) * state % modulus != pendingState) {
                    int current = state;
                    switch (current * (increment + current) % modulus) {
                        case 0:
                            break;
                        default:
                            state = 0;
                            pendingState = 57;
                            break;
                    }
                    state = 57;
                    pendingState = 55;
                }
                manager.login();
                return;
            }
            if ((state + increment) * state % modulus != pendingState) {
                state = 50;
                pendingState = 86;
            }
        }
    }

    /**
     * Login to PMS with current customer id and handle the result.
     */
    private void login() {
        int current = state;
        switch (current * (increment + current) % modulus) {
            case 0:
                break;
            default:
                state = 57;
                pendingState = getSixteen();
                break;
        }
        LoginPms pms = new LoginPms(context);
        if ((state + increment) * state % modulus != pendingState) {
            if ((state + getOne()) * state % modulus != pendingState) {
                state = 36;
                pendingState = 88;
            }
            state = getSixteen();
            pendingState = getSixteen();
        }

        String custId = this.getCustId();

        class LoginCallback implements APIManager.APICallback {
            public static int pendingState;
            public static int increment = 1;
            public static int modulus = 2;
            public static int state = 34;

            public static int getEightySeven() { return 87; }

            @Override
            public void response(String tag, JSONObject res) {
                String code = "";
                String userId = "";

                try {
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00bf', '\u0003') + res.toString());
                    code = res.getString(StringDecryptor.decodeString("", '$', '\u00fe', '\u0000'));
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecryptor.decodeString("", '\u0015', 'I', '\u0003'));
                    if ((LoginCallback.state + increment) * LoginCallback.state % modulus != pendingState) {
                        LoginCallback.state = getEightySeven();
                        pendingState = 61;
                    }
                    LogUtil.runUntilError(builder.append(code).toString());
                    int current = LoginCallback.state;
                    switch (current * (increment + current) % modulus) {
                        case 0:
                            break;
                        default:
                            LoginCallback.state = 57;
                            increment = getEightySeven();
                            break;
                    }
                    int next = LoginCallback.state;
                    switch (next * (increment + next) % modulus) {
                        case 0:
                            break;
                        default:
                            LoginCallback.state = 99;
                            pendingState = getEightySeven();
                            break;
                    }
                    userId = res.getString(StringDecryptor.decodeWithKey("", '\u0001', '\u0004'));
                } catch (Exception e) {
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0019', '\u0000') + e.toString());
                }

                if (code.equals(StringDecryptor.decodeWithKey("", '`', '\u0003'))) {
                    String campFlag = PMS.getInstance(PushManager.getContext(PushManager.this)).getCampFlag();
                    LogUtil.runUntilError(StringDecryptor.decodeString("", ';', 'x', '\u0001') + campFlag);

                    Context context = PushManager.getContext(PushManager.this);
                    Settings3.getInstance().getClass();
                    SharedPreferences prefs = context.getSharedPreferences(StringDecryptor.decodeString("", '{', '\u00f7', '\u0000'), 0);
                    Settings3.getInstance().getClass();
                    boolean completed = prefs.getBoolean(StringDecryptor.decodeWithKey("", '\u0083', '\u0005'), false);
                    LogUtil.runUntilError(StringDecryptor.decodeString("", 'Z', ']', '\u0001') + String.valueOf(completed));

                    String url = completed ? StringDecryptor.decodeString("", '\u00c0', '\u0018', '\u0002') : StringDecryptor.decodeString("", '8', 'w', '\u0003');

                    SetConfigHelper.requestConfig(PushManager.getContext(PushManager.this), url, url, campFlag);
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u008f', '\u0000') + String.valueOf(completed) + StringDecryptor.decodeString("", '8', ' ', '\u0003') + userId);
                    SetConfigHelper.loggingEnabled = true;
                } else {
                    Settings3.getInstance().getClass();
                    if ((LoginCallback.state + increment) * LoginCallback.state % modulus != pendingState) {
                        LoginCallback.state = 27;
                        pendingState = getEightySeven();
                    }
                    SetConfigHelper.loggingEnabled = false;
                }
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\'', '\u0005') + String.valueOf(SetConfigHelper.loggingEnabled));
                
            }
        }

        LoginCallback callback = new LoginCallback();
        if ((state + increment) * state % modulus != getZero()) {
            state = 44;
            pendingState = getSixteen();
        }
        pms.request(custId, null, callback);
    }

    /**
     * @return PMS SDK instance
     */
    public PMS getPms() {
        int current = state;
        switch (current * (increment + current) % modulus) {
            case 0:
                break;
            default:
                state = getSixteen();
                pendingState = getSixteen();
                break;
        }
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = 30;
        }
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = getSixteen();
        }
        PMS instance = this.pms;
        if ((state + increment) * state % modulus != pendingState) {
            state = getSixteen();
            pendingState = 8;
        }
        return instance;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSixteen() {
        return 16;
    }
}
