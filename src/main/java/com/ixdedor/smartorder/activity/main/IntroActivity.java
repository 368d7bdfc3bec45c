package com.ixdedor.smartorder.activity.main;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.ixdedor.smartorder.activity.pms.PmsBoxAgreeDialogActivity;
import com.ixdedor.smartorder.activity.web.NotiWebViewActivity;
import com.drataro.sdk.PMS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import app.integrity.PatternRecord;
import app.integrity.DeviceUtil;
import app.integrity.BookRecord;
import app.integrity.CallbackTask;
import app.integrity.Record2;
import app.integrity.StringDecryptor;
import app.integrity.ThemeHelper;
import integrity.ErrorCallback;
import app.integrity.DbHelperFactory;
import app.integrity.Playlist;
import app.integrity.Settings3;
import app.integrity.PageLoader;
import app.integrity.SetConfigHelper;
import app.integrity.NetworkChecker;
import app.integrity.LocationManagerHelper;
import app.integrity.IntegrityChecker2;
import app.integrity.IntegrityChecker3;
import app.integrity.ApkIntegrityChecker;
import app.integrity.ItemListener;
import app.integrity.ResultCallback2;
import app.integrity.LogUtil;
import app.integrity.SerialTaskExecutor;
import app.integrity.TextNode;
import app.integrity.ArchiveChecksum;
import app.integrity.KeyTables;
import app.integrity.IntegrityChecker7;
import app.integrity.AssetLoader;

import textcodec.StringObfuscator;

public class IntroActivity extends BaseActivity {
    // Counters used by the guard checks spread through this class
    public static int modulusA = 2;
    public static int checkTarget;
    public static int offsetB = 1;
    public static int stateVar = 2;
    private final String cipherLabel;
    private final int requestCode = 1111;
    private Intent launchIntent;
    private DbHelperFactory dbHelper;
    String m_BcKockVer;
    private int pendingCount = 0;
    private TextView versionTextView;
    private TextView titleVersionView;
    private Uri targetUri;
    private String latitudeText;
    private String longitudeText;
    public LocationManagerHelper gpsManager;
    private boolean keyRetrieved = false;
    private AlertDialog.Builder dialogBuilder;
    private SecureRandom secureRandom = new SecureRandom();
    private SharedPreferences prefs;

    public IntroActivity() {
        cipherLabel = StringDecryptor.decodeString("", '\t', '\u00e2', '\u0001');
    }

    public static int zeroValue() {
        return 0;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int constantEightyFive() {
        return 85;
    }

    private void showConnectionErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(kockContext)
                .setTitle(getResources().getString(R.string.title_common))
                .setMessage(getResources().getString(R.string.message_error_connection));
        Resources resources = getResources();
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
            int state = stateVar;
            switch (state * (offsetB + state) % modulusA) {
                case 0:
                    break;
                default:
                    {
                        int innerState = stateVar;
                        switch (innerState * (offsetB + innerState) % modulusA) {
                            case 0:
                                break;
                            default:
                                stateVar = constantEightyFive();
                                checkTarget = constantEightyFive();
                                break;
                        }
                        stateVar = 17;
                        checkTarget = 3;
                        break;
                    }
            }
            int nextState = stateVar;
            switch (nextState * (offsetB + nextState) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = 78;
                    break;
            }
        }
        builder.setPositiveButton(resources.getString(R.string.button_confirm), new DialogInterface.OnClickListener() {
            private int guardA;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD = 73;

            private int eightyFour() {
                return 84;
            }

            private int two() {
                return 2;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MainActivity.mainActivity != null) {
                    MainActivity.mainActivity.finish();
                }
                PMS.clear();
                LocationManagerHelper gpsHelper = LocationManagerHelper.getInstance(IntroActivity.this.getApplicationContext());
                if (gpsHelper != null && ActivityCompat.checkSelfPermission(IntroActivity.this,
                        StringDecryptor.decodeString("", '\u0005', '\u00aa', '\u0003')) != 0) {
                    int guard = guardD;
                    switch (guard * (guardB + guard) % guardC) {
                        case 0:
                            break;
                        default:
                            guardD = 91;
                            guardA = eightyFour();
                            break;
                    }
                    IntroActivity activity = IntroActivity.this;
                    if ((guardD + guardB) * guardD % guardC != guardA) {
                        guardD = 51;
                        guardA = 91;
                    }
                    if (ActivityCompat.checkSelfPermission(activity,
                            StringDecryptor.decodeString("", '\u00a2', '!', '\u0002')) != 0) {
                        // the result of this permission check is not acted upon
                    }
                }
                gpsHelper.stopUpdates();
                IntroActivity.this.finish();
                int guard = guardD;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        if ((guardD + guardB) * guardD % two() != guardA) {
                            guardD = 18;
                            guardA = 0;
                        }
                        guardD = 21;
                        guardB = eightyFour();
                        break;
                }
                System.exit(0);
            }
        }).show();
    }

    private void b044804480448шшшш(SerialTaskExecutor serialTaskExecutor) {
        int eightyFive = constantEightyFive();
        switch (eightyFive * (offsetB + eightyFive) % twoValue()) {
            case 0:
                break;
            default:
                {
                    stateVar = 32;
                    checkTarget = constantEightyFive();
                    if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                        stateVar = 37;
                        checkTarget = 10;
                    }
                    int innerState = stateVar;
                    switch (innerState * (offsetB + innerState) % twoValue()) {
                        case 0:
                            break;
                        default:
                            stateVar = constantEightyFive();
                            checkTarget = constantEightyFive();
                            break;
                    }
                    break;
                }
        }
        LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00af', '\u00eb', '\0'));
        PageLoader pageLoader = new PageLoader();
        int state = stateVar;
        switch (state * (offsetB + state) % modulusA) {
            case 0:
                break;
            default:
                {
                    stateVar = constantEightyFive();
                    int nextTarget = constantEightyFive();
                    if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                        stateVar = 14;
                        checkTarget = 62;
                    }
                    checkTarget = nextTarget;
                    break;
                }
        }
        TextView progressView = versionTextView;
        ResultCallback2 nextTask = new ResultCallback2() {
            private int guardA = 11;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int one() {
                return 1;
            }

            private int sixtyFive() {
                return 65;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00d0', '\u0087', '\0'));
                try {
                    PatternRecord keyRecord = (PatternRecord) result;
                    Cipher aesCipher = Cipher.getInstance(getResources().getString(R.string.enc_aes));
                    SecretKeySpec aesKey = new SecretKeySpec(getResources().getString(R.string.enc_key)
                            .getBytes(), getResources().getString(R.string.enc_aes));
                    aesCipher.init(Cipher.DECRYPT_MODE, aesKey);
                    byte[] decryptedBytes = aesCipher.doFinal(DeviceUtil.base64Decode(keyRecord.getValue()));
                    String decryptedKey = new String(decryptedBytes, StringDecryptor.decodeWithKey("", '2', '\0'));
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u009a', '\u0002') + keyRecord.getValue());
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u009c', '\u0002') + decryptedKey);
                    LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00c6', '\u0001') + keyRecord.getHint());
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecryptor.decodeString("", '1', '\u00ec', '\0'));
                    int guard = guardA;
                    switch (guard * (guardB + guard) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = 64;
                            guardD = sixtyFive();
                            break;
                    }
                    LogUtil.runUntilError(builder.append(keyRecord.getDescription()).toString());
                    boolean keyValid = decryptedKey.equals(getResources().getString(R.string.apppro_result_s1));
                    int guard2 = guardA;
                    switch (guard2 * (one() + guard2) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = 57;
                            guardD = 28;
                            break;
                    }
                    if (keyValid) {
                        logPackagePath(keyRecord.getDescription());
                        checkAppVersion(SerialTaskExecutor.getInstance());
                        SerialTaskExecutor.getInstance().processNext();
                    } else if (!decryptedKey.equals(getResources().getString(R.string.apppro_result_m1))) {
                        errorExit(getResources().getString(R.string.apppro_nonvalid_binary));
                        serialTaskExecutor.cancelAll();
                    } else {
                        Resources resources = getResources();
                        if ((guardA + guardB) * guardA % guardC != guardD) {
                            guardA = 60;
                            guardD = 43;
                        }
                        errorVersionExit(resources.getString(R.string.apppro_needs_update));
                        serialTaskExecutor.cancelAll();
                    }
                    int guard3 = guardA;
                    switch (guard3 * (guardB + guard3) % guardC) {
                        case 0:
                            return;
                        default:
                            guardA = 73;
                            guardD = 50;
                            return;
                    }
                } catch (Throwable throwable) {
                    LogUtil.logCaller(StringDecryptor.decodeWithKey("", '%', '\u0005') + throwable.getMessage());
                    serialTaskExecutor.cancelAll();
                    showConnectionErrorDialog();
                }
            }
        };
        ErrorCallback errorHandler = new ErrorCallback() {
            private int guardA = 1;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int thirtyOne() {
                return 31;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object errorMessage) {
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = 6;
                    guardD = 2;
                }
                String errorLog = StringDecryptor.decodeWithKey("", 'h', '\u0002');
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = 14;
                    guardD = thirtyOne();
                }
                LogUtil.logCaller(errorLog);
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = thirtyOne();
                        guardD = 56;
                        break;
                }
                versionTextView.setText(getResources().getString(R.string.apppro_msg_validfail2));
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = thirtyOne();
                    guardD = thirtyOne();
                }
                serialTaskExecutor.cancelAll();
                showConnectionErrorDialog();
            }
        };
        int nextState = stateVar;
        switch (nextState * (offsetB + nextState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 32;
                checkTarget = constantEightyFive();
                break;
        }
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = 8;
        }
        serialTaskExecutor.enqueue(pageLoader.setupViews(this, progressView, nextTask, errorHandler));
    }

    private void fetchServerConfig(SerialTaskExecutor serialTaskExecutor) {
        String serverConfigPrefix = StringDecryptor.decodeString("", 'Z', '\u0013', '\0');
        int state = stateVar;
        int product = state * (offsetB + state);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 19;
            checkTarget = 68;
        }
        switch (product % modulusA) {
            case 0:
                break;
            default:
                stateVar = 69;
                checkTarget = 37;
                break;
        }
        LogUtil.runUntilError(serverConfigPrefix);
        PageLoader pageLoader = new PageLoader();
        TextView progressText = versionTextView;
        ResultCallback2 configTask = new ResultCallback2() {
            private int guardA = 1;
            private int guardB = 52;
            private int guardC;
            private int guardD = 2;

            private int fiftyTwo() {
                return 52;
            }

            private int one() {
                return 1;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                LogUtil.runUntilError(StringDecryptor.decodeString("", '{', '\u00c2', '\u0001'));
                TextNode keyRecord = (TextNode) result;
                Settings3.getInstance().setServerKey(keyRecord.getText());
                int value = fiftyTwo();
                switch (value * (guardA + value) % guardD) {
                    case 0:
                        break;
                    default:
                        guardB = fiftyTwo();
                        guardC = fiftyTwo();
                        break;
                }
                keyRetrieved = true;
                processNotices(SerialTaskExecutor.getInstance());
                SerialTaskExecutor executor = SerialTaskExecutor.getInstance();
                int product = (guardB + guardA) * guardB;
                int value2 = fiftyTwo();
                int offset = guardA;
                if ((guardB + one()) * guardB % guardD != guardC) {
                    guardB = fiftyTwo();
                    guardC = fiftyTwo();
                }
                switch (value2 * (offset + value2) % guardD) {
                    case 0:
                        break;
                    default:
                        guardB = fiftyTwo();
                        guardC = fiftyTwo();
                        break;
                }
                if (product % guardD != guardC) {
                    guardB = fiftyTwo();
                    guardC = 12;
                }
                executor.processNext();
            }
        };
        ErrorCallback errorHandler = new ErrorCallback() {
            private int guardA = 1;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int eightySix() {
                return 86;
            }

            private int zero() {
                return 0;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object errorMessage) {
                int guard = guardA;
                int first = guard * (guardB + guard) % guardC;
                int sum = guardA + guardB;
                int guard2 = guardA;
                switch (guard2 * (guardB + guard2) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = eightySix();
                        guardD = eightySix();
                        break;
                }
                if (sum * guardA % guardC != zero()) {
                    guardA = eightySix();
                    guardD = 19;
                }
                switch (first) {
                    case 0:
                        break;
                    default:
                        guardA = eightySix();
                        guardB = 92;
                        break;
                }
                TextView view = versionTextView;
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = 56;
                    guardD = eightySix();
                }
                view.setText(getResources().getString(R.string.apppro_msg_fail_reqkey));
                serialTaskExecutor.cancelAll();
                showConnectionErrorDialog();
            }
        };
        int nextState = stateVar;
        switch (nextState * (offsetB + nextState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = constantEightyFive();
                checkTarget = 20;
                break;
        }
        int lastState = stateVar;
        switch (lastState * (offsetB + lastState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 12;
                checkTarget = 34;
                break;
        }
        serialTaskExecutor.enqueue(pageLoader.setupWithCallback(this, progressText, configTask, errorHandler));
    }

    private boolean checkVersionChanged() {
        boolean changed = false;
        SharedPreferences versionPrefs = getSharedPreferences(StringDecryptor.decodeWithKey("", '\u00d3', '\u0001'), 0);
        int storedVersionCode = versionPrefs.getInt(StringDecryptor.decodeWithKey("", 'A', '\u0005'), 0);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            int state = stateVar;
            switch (state * (offsetB + state) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = constantEightyFive();
                    break;
            }
            stateVar = 49;
            checkTarget = 12;
        }
        int currentVersionCode;
        try {
            currentVersionCode = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersionCode = 0;
        }
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00b9', '\u0001') + storedVersionCode);
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'a', '\u0004') + currentVersionCode);
        if (storedVersionCode == 0) {
            SharedPreferences.Editor editor = versionPrefs.edit();
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = 72;
                checkTarget = 11;
            }
            editor.putInt(StringDecryptor.decodeWithKey("", '\u0087', '\u0002'), currentVersionCode);
            editor.commit();
            changed = true;
        } else if (storedVersionCode != currentVersionCode) {
            SharedPreferences.Editor editor = versionPrefs.edit();
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = 28;
                checkTarget = 72;
            }
            editor.putInt(StringDecryptor.decodeWithKey("", '>', '\0'), currentVersionCode);
            editor.commit();
            changed = true;
        }
        return changed;
    }

    private void b0448шш0448шшш(SerialTaskExecutor serialTaskExecutor) {
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0018', '\u0003'));
        String sessionValue = Settings3.getInstance().lookupSetting(
                StringDecryptor.decodeString("", '\u0091', '\u00fa', '\u0002'));
        serialTaskExecutor.enqueue(new CallbackTask().withCallback(new ItemListener() {
            private int guardA = 73;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int fiftySix() {
                return 56;
            }

            @Override
            public void onItem(Object item) {
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = 18;
                        guardD = 34;
                        break;
                }
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'O', '\u0003'));
                if (DeviceUtil.showDebuggerWarning(IntroActivity.this)) {
                    serialTaskExecutor.cancelAll();
                    int guard2 = guardA;
                    switch (guard2 * (guardB + guard2) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = fiftySix();
                            guardD = 29;
                            break;
                    }
                    IntroActivity.this.finish();
                } else {
                    if (sessionValue != null
                            && sessionValue.equals(getResources().getString(R.string.const_yn_y))) {
                        if (!Settings3.getInstance().isLoaded()) {
                            return;
                        }
                        if ((fiftySix() + guardB) * fiftySix() % guardC != guardD) {
                            guardD = 45;
                        }
                    }
                    String resultValue = StringDecryptor.decodeWithKey("", '\r', '\0');
                    launchIntent.putExtra(StringDecryptor.decodeWithKey("", '\u00f6', '\u0002'), resultValue);
                    setResult(RESULT_OK, launchIntent);
                    overridePendingTransition(0, 0);
                    int value = fiftySix();
                    switch (value * (guardB + value) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = 20;
                            guardD = 46;
                            break;
                    }
                    IntroActivity.this.finish();
                    serialTaskExecutor.cancelAll();
                }
            }
        }));
        PageLoader pageLoader = new PageLoader();
        ResultCallback2 resultCallback = new ResultCallback2() {
            private int guardA = 40;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int fortyTwo() {
                return 42;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                BookRecord resultData = (BookRecord) result;
                String loginStatusCode = resultData.getSection();
                if (!loginStatusCode.equals(getResources().getString(R.string.const_login_s0000))
                        && !loginStatusCode.equals(getResources().getString(R.string.const_login_s5050))) {
                    Settings3.getInstance().setFlag(false);
                    Settings3.getInstance().setEnabled2(false);
                    Settings3.getInstance().setLoginFlag(false);
                    if (loginStatusCode.equals(getResources().getString(R.string.const_login_f9999))) {
                        showNoticeDialog(resultData.getGenre());
                    } else {
                        Resources resources = getResources();
                        int guard = guardA;
                        switch (guard * (guardB + guard) % guardC) {
                            case 0:
                                break;
                            default:
                                guardA = 99;
                                guardD = 45;
                                break;
                        }
                        if (loginStatusCode.equals(resources.getString(R.string.const_login_f0004))) {
                            if ((guardA + guardB) * guardA % guardC != guardD) {
                                guardA = fortyTwo();
                                guardD = fortyTwo();
                            }
                            showAutoLoginFaliDialog(launchIntent,
                                    getResources().getString(R.string.title_common), resultData.getGenre());
                        } else {
                            Resources failResources = getResources();
                            if ((guardA + guardB) * guardA % guardC != guardD) {
                                guardA = 16;
                                guardD = fortyTwo();
                            }
                            Analytics.trackAction(failResources.getString(R.string.const_login_bcloginFailed), null);
                            showNoticeDialog(resultData.getGenre());
                        }
                    }
                } else {
                    Settings3.getInstance().applyConfig(resultData);
                    db.saveLoginInfo(resultData);
                    setupAppFirstInitializationHistory();
                    String eventSuccess = getResources().getString(R.string.const_login_bcloginSuccess);
                    String cdhdKey = getResources().getString(R.string.const_login_cdhdSeqNo);
                    String ownerId = resultData.getOwner();
                    setActionTagOfAdobeWithValue(eventSuccess, cdhdKey, ownerId);
                    String message = resultData.getChapter()
                            + StringDecryptor.decodeWithKey("", '\u0080', '\u0002');
                    Toast.makeText(kockContext, message, Toast.LENGTH_SHORT).show();
                    String extraKey = StringDecryptor.decodeWithKey("", '\u0081', '\u0001');
                    String extraValue = StringDecryptor.decodeWithKey("", '\u00af', '\u0001');
                    launchIntent.putExtra(extraKey, extraValue);
                    setResult(RESULT_OK, launchIntent);
                    overridePendingTransition(0, 0);
                    IntroActivity.this.finish();
                    int value = fortyTwo();
                    switch (value * (guardB + value) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = fortyTwo();
                            guardD = fortyTwo();
                            break;
                    }
                }
            }
        };
        ErrorCallback errorHandler = new ErrorCallback() {
            private int guardA = 41;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int two() {
                return 2;
            }

            private int twentyFive() {
                return 25;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object result) {
                Settings3.getInstance().setFlag(false);
                if ((guardA + guardB) * guardA % two() != guardD) {
                    guardA = 34;
                    guardD = 11;
                }
                Settings3.getInstance().setEnabled2(false);
                Settings3.getInstance().setLoginFlag(false);
                int guard = guardA;
                switch (guard * (guardB + guard) % two()) {
                    case 0:
                        break;
                    default:
                        guardA = twentyFive();
                        guardB = 81;
                        if ((guardA + guardB) * guardA % guardC != guardD) {
                            guardA = 8;
                            guardD = twentyFive();
                        }
                        if ((guardA + guardB) * guardA % guardC != guardD) {
                            guardA = twentyFive();
                            guardD = 14;
                        }
                        break;
                }
            }
        };
        if ((stateVar + offsetB) * stateVar % twoValue() != zeroValue()) {
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = 45;
                checkTarget = 17;
            }
            stateVar = 41;
            checkTarget = 38;
        }
        if ((stateVar + offsetB) * stateVar % modulusA != zeroValue()) {
            stateVar = constantEightyFive();
            checkTarget = 67;
        }
        if ((constantEightyFive() + offsetB) * constantEightyFive() % twoValue() != checkTarget) {
            if ((stateVar + offsetB) * stateVar % modulusA != zeroValue()) {
                stateVar = constantEightyFive();
                checkTarget = 57;
            }
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
        }
        PageLoader pageLoadTask = pageLoader.attachView(this, resultCallback, errorHandler);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            int state = stateVar;
            switch (state * (oneValue() + state) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = 53;
                    break;
            }
            stateVar = 4;
            checkTarget = constantEightyFive();
        }
        serialTaskExecutor.enqueue(pageLoadTask);
    }

    private void logPackagePath(String description) {
        IntegrityChecker3.verify(getApplicationContext().getPackageCodePath());
        int state = stateVar;
        int one = oneValue();
        if ((constantEightyFive() + offsetB) * constantEightyFive() % twoValue() != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = 68;
        }
        if ((state + one) * stateVar % twoValue() != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = constantEightyFive();
                checkTarget = 44;
            }
        }
        ApkIntegrityChecker.verifyZip(getApplicationContext().getPackageCodePath());
        StringBuilder builder = new StringBuilder();
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = 4;
        }
        LogUtil.logInfo(builder.append(StringDecryptor.decodeWithKey("", '<', '\u0002'))
                .append(description).toString());
    }

    private void saveSessionKey() {
        Context appContext = getApplicationContext();
        int state = stateVar;
        int product = state * (offsetB + state);
        int nextState = stateVar;
        switch (nextState * (oneValue() + nextState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 30;
                checkTarget = constantEightyFive();
                break;
        }
        switch (product % modulusA) {
            case 0:
                break;
            default:
                stateVar = 38;
                checkTarget = constantEightyFive();
                break;
        }
        KeyTables.init(appContext.getApplicationContext());
        SharedPreferences appPreferences = getSharedPreferences(SetConfigHelper.endpointPathA, 0);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
        }
        String keyValue = appPreferences.getString(StringDecryptor.decodeWithKey("", '\u00dc', '\0'), null);
        if (Settings3.getInstance().getSummary() != null && keyValue == null) {
            SharedPreferences.Editor prefEditor = appPreferences.edit();
            prefEditor.putString(StringDecryptor.decodeString("", 'R', '\u0091', '\u0001'),
                    Settings3.getInstance().getSummary());
            int lastState = stateVar;
            switch (lastState * (offsetB + lastState) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = 64;
                    checkTarget = constantEightyFive();
                    break;
            }
            prefEditor.commit();
            Settings3.getInstance().setTitle2(null);
        }
    }

    private void bш04480448шшшш(SerialTaskExecutor serialTaskExecutor) {
        int eightyFive = constantEightyFive();
        switch (eightyFive * (offsetB + eightyFive) % modulusA) {
            case 0:
                break;
            default:
                stateVar = constantEightyFive();
                checkTarget = 90;
                break;
        }
        if ((stateVar + offsetB) * stateVar % twoValue() != checkTarget) {
            stateVar = 66;
            checkTarget = constantEightyFive();
        }
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u00a3', '\u0004'));
        PageLoader pageLoader = new PageLoader();
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = 42;
                checkTarget = constantEightyFive();
            }
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
        }
        int state = stateVar;
        switch (state * (offsetB + state) % modulusA) {
            case 0:
                break;
            default:
                {
                    stateVar = constantEightyFive();
                    int innerState = stateVar;
                    switch (innerState * (offsetB + innerState) % modulusA) {
                        case 0:
                            break;
                        default:
                            stateVar = 99;
                            checkTarget = constantEightyFive();
                            break;
                    }
                    checkTarget = constantEightyFive();
                    break;
                }
        }
        TextView statusText = versionTextView;
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 68;
            checkTarget = 73;
        }
        ResultCallback2 verificationCallback = new ResultCallback2() {
            private int guardA = 97;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int zero() {
                return 0;
            }

            private int one() {
                return 1;
            }

            private int fiftyFive() {
                return 55;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                int counter = 0;
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        if ((guardA + one()) * guardA % guardC != zero()) {
                            guardA = fiftyFive();
                            guardD = 22;
                        }
                        guardA = 89;
                        guardB = fiftyFive();
                        if ((guardA + guardB) * guardA % guardC != guardD) {
                            guardA = fiftyFive();
                            guardD = fiftyFive();
                        }
                        break;
                }
                LogUtil.runUntilError(StringDecryptor.decodeString("", '{', '\u00ee', '\0'));
                invokeByName(StringObfuscator.decode("", 'y', '\u0001'), SerialTaskExecutor.getInstance());
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e) {
                    try {
                        while (true) {
                            counter /= 0;
                        }
                    } catch (Exception e1) {
                        try {
                            while (true) {
                                counter /= 0;
                            }
                        } catch (Exception e2) {
                            SerialTaskExecutor.getInstance().processNext();
                            return;
                        }
                    }
                }
            }
        };
        ErrorCallback verificationError = new ErrorCallback() {
            private int guardA = 89;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int seventyFour() {
                return 74;
            }

            private int two() {
                return 2;
            }

            private int one() {
                return 1;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object errorMessage) {
                int sum = guardA + one();
                int guard = guardA;
                switch (guard * (guardB + guard) % two()) {
                    case 0:
                        break;
                    default:
                        guardA = seventyFour();
                        guardD = seventyFour();
                        break;
                }
                if (sum * guardA % guardC != guardD) {
                    guardA = 69;
                    guardD = seventyFour();
                }
                TextView view = versionTextView;
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = seventyFour();
                    guardD = 86;
                    if ((guardA + guardB) * guardA % guardC != guardD) {
                        guardA = seventyFour();
                        guardD = seventyFour();
                    }
                }
                view.setText(getResources().getString(R.string.apppro_msg_validfail));
                serialTaskExecutor.cancelAll();
                showConnectionErrorDialog();
            }
        };
        serialTaskExecutor.enqueue(pageLoader.startVerification(this, statusText,
                verificationCallback, verificationError));
    }

    private void checkDeviceEnvironment(SerialTaskExecutor serialTaskExecutor) {
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0086', '\u0002'));
        if ((constantEightyFive() + oneValue()) * constantEightyFive() % modulusA != checkTarget) {
            if ((constantEightyFive() + offsetB) * constantEightyFive() % modulusA != checkTarget) {
                stateVar = constantEightyFive();
                checkTarget = 10;
            }
            stateVar = 46;
            checkTarget = constantEightyFive();
        }
        PageLoader loader = new PageLoader();
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = 84;
                checkTarget = 77;
            }
            stateVar = 82;
            checkTarget = 47;
        }
        serialTaskExecutor.enqueue(loader.requestEnvironmentCheck(this, new ResultCallback2() {
            private int guardA = 40;
            private int guardB = 1;
            private int guardC = 2;

            private int twenty() {
                return 20;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u009f', '\u0003'));
                JSONObject statusObj = new JSONObject((String) result)
                        .getJSONObject(StringDecryptor.decodeString("", ')', 'o', '\u0001'));
                LogUtil.runUntilError(StringDecryptor.decodeString("", 'e', ',', '\u0002')
                        + statusObj.getString(StringDecryptor.decodeWithKey("", '\u00ed', '\u0003')));
                LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00bc', '*', '\0')
                        + statusObj.getString(StringDecryptor.decodeWithKey("", '\u00b2', '\u0005')));
                String statusCode = statusObj.getString(StringDecryptor.decodeString("", '%', '\u00cb', '\u0003'));
                String redirectUrl = Settings3.getInstance().getBaseUrl()
                        + statusObj.getString(StringDecryptor.decodeString("", '\u00de', '\u00bc', '\u0002'));
                boolean mustRedirect = StringUtils.equalsIgnoreCase(statusCode,
                        StringDecryptor.decodeWithKey("", '\u00ec', '\u0004'));
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = 50;
                        guardB = twenty();
                        break;
                }
                if (mustRedirect) {
                    Intent intent = new Intent(StringDecryptor.decodeWithKey("", '}', '\u0003'),
                            Uri.parse(redirectUrl));
                    startActivity(intent);
                    PMS.clear();
                    LocationManagerHelper gpsHelper = LocationManagerHelper.getInstance(getApplicationContext());
                    int guard2 = guardA;
                    switch (guard2 * (guardB + guard2) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = twenty();
                            guardB = twenty();
                            break;
                    }
                    if (gpsHelper != null) {
                        gpsHelper.stopUpdates();
                    }
                    serialTaskExecutor.cancelAll();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else {
                    int value = twenty();
                    switch (value * (guardB + value) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = 67;
                            guardB = twenty();
                            break;
                    }
                    invokeByName(StringObfuscator.decode("", '\u009b', '\u0001'), SerialTaskExecutor.getInstance());
                    SerialTaskExecutor.getInstance().processNext();
                    int guard3 = guardA;
                    switch (guard3 * (guardB + guard3) % guardC) {
                        case 0:
                            break;
                        default:
                            guardA = 35;
                            guardB = twenty();
                            break;
                    }
                }
            }
        }, new ErrorCallback() {
            private int guardA = 1;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int one() {
                return 1;
            }

            private int thirteen() {
                return 13;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object errorMessage) {
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = thirteen();
                    guardD = 37;
                }
                TextView view = versionTextView;
                int guard = guardA;
                switch (guard * (one() + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = 87;
                        guardB = 2;
                        break;
                }
                view.setText(StringDecryptor.decodeWithKey("", '\u0098', '\0'));
                int guard2 = guardA;
                switch (guard2 * (guardB + guard2) % guardC) {
                    case 0:
                        break;
                    default:
                        {
                            guardA = thirteen();
                            guardB = thirteen();
                            int guard3 = guardA;
                            switch (guard3 * (guardB + guard3) % guardC) {
                                case 0:
                                    return;
                                default:
                                    guardA = 5;
                                    guardB = thirteen();
                                    return;
                            }
                        }
                }
            }
        }));
    }

    private void checkAppVersion(SerialTaskExecutor serialTaskExecutor) {
        Context appContext = getApplicationContext();
        int state = stateVar;
        int product = state * (offsetB + state);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = constantEightyFive();
                checkTarget = constantEightyFive();
            }
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
        }
        switch (product % modulusA) {
            case 0:
                break;
            default:
                stateVar = 8;
                checkTarget = constantEightyFive();
                if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                    stateVar = constantEightyFive();
                    checkTarget = constantEightyFive();
                }
                break;
        }
        IntegrityChecker7.verify(appContext.getPackageCodePath());
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u009a', '\u0005'));
        serialTaskExecutor.enqueue(new PageLoader().requestVersion(this, versionTextView, new ResultCallback2() {
            private int guardA = 26;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int two() {
                return 2;
            }

            private int sixtyEight() {
                return 68;
            }

            private int zero() {
                return 0;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                int guard = guardA;
                switch (guard * (guardB + guard) % two()) {
                    case 0:
                        break;
                    default:
                        guardA = 33;
                        guardD = sixtyEight();
                        break;
                }
                LogUtil.runUntilError(StringDecryptor.decodeString("", '2', 'j', '\0'));
                TextNode versionInfo = (TextNode) result;
                LogUtil.logCaller(StringDecryptor.decodeString("", '\u00ac', '\u00b8', '\u0001')
                        + versionInfo.toString());
                StringBuilder builder = new StringBuilder()
                        .append(StringDecryptor.decodeString("", '\u0081', '9', '\0'));
                int value = sixtyEight();
                switch (value * (guardB + value) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = sixtyEight();
                        guardD = 60;
                        break;
                }
                LogUtil.logCaller(builder.append(changeInt(versionInfo.getText().toString())).toString());
                LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u009f', '\u0002') + changeInt(m_BcKockVer));
                if (changeInt(versionInfo.getText().toString()) <= changeInt(m_BcKockVer)) {
                    DbHelperFactory dbHelper = DbHelperFactory.getInstance(kockContext);
                    if ((guardA + guardB) * guardA % guardC != guardD) {
                        guardA = 68;
                        guardD = 0;
                    }
                    if (dbHelper.getAgreement() == null) {
                        startActivityForResult(new Intent(kockContext, PmsBoxAgreeDialogActivity.class), 1111);
                        if ((sixtyEight() + guardB) * sixtyEight() % guardC != zero()) {
                            guardA = 95;
                            guardD = sixtyEight();
                        }
                    } else {
                        fetchServerConfig(SerialTaskExecutor.getInstance());
                        SerialTaskExecutor.getInstance().processNext();
                    }
                } else if (!versionInfo.getText().equals(m_BcKockVer)) {
                    serialTaskExecutor.cancelAll();
                    errorVersionExit(StringDecryptor.decodeString("", '\u00c2', '\u0082', '\u0003'));
                }
            }
        }, new ErrorCallback() {
            private int guardA = 52;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int ninetySeven() {
                return 97;
            }

            @Override
            public void onError(@Nullable Object errorCode, @Nullable Object errorMessage) {
                TextView view = versionTextView;
                if ((guardA + guardB) * guardA % guardC != guardD) {
                    guardA = ninetySeven();
                    guardD = 84;
                }
                if ((ninetySeven() + guardB) * ninetySeven() % guardC != guardD) {
                    guardD = ninetySeven();
                    int guard = guardA;
                    switch (guard * (guardB + guard) % guardC) {
                        case 0:
                            break;
                        default:
                            {
                                guardA = 45;
                                guardD = 53;
                                int guard2 = guardA;
                                switch (guard2 * (guardB + guard2) % guardC) {
                                    case 0:
                                        break;
                                    default:
                                        guardA = 28;
                                        guardD = 89;
                                        break;
                                }
                                break;
                            }
                    }
                }
                view.setText(StringDecryptor.decodeWithKey("", '\u00b1', '\u0001'));
                serialTaskExecutor.cancelAll();
                showConnectionErrorDialog();
            }
        }));
    }

    private void processNotices(SerialTaskExecutor serialTaskExecutor) {
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u0005', '\0'));
        int eightyFive = constantEightyFive();
        switch (eightyFive * (offsetB + eightyFive) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 2;
                checkTarget = constantEightyFive();
                break;
        }
        PageLoader loader = new PageLoader();
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = constantEightyFive();
        }
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 19;
            checkTarget = 36;
            int state = stateVar;
            switch (state * (offsetB + state) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = 79;
                    checkTarget = 1;
                    break;
            }
        }
        serialTaskExecutor.enqueue(loader.requestNotices(this, versionTextView, new ResultCallback2() {
            private int guardA = 12;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int two() {
                return 2;
            }

            private int fifteen() {
                return 15;
            }

            @Override
            public void onResult(@Nullable Object result) throws Exception {
                String noticeCheckLog = StringDecryptor.decodeWithKey("", '\u00a0', '\u0003');
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = 92;
                        guardD = 12;
                        break;
                }
                LogUtil.runUntilError(noticeCheckLog);
                Playlist noticeResult = (Playlist) result;
                String deviceId = Settings3.getHint();
                LogUtil.logInfo(StringDecryptor.decodeWithKey("", '\u00a4', '\0') + deviceId);
                ArrayList<Record2> notices = (ArrayList<Record2>) noticeResult.getTracks();
                pendingCount = 0;
                int size = notices.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        Record2 item = notices.get(i);
                        if ((fifteen() + guardB) * fifteen() % guardC != guardD) {
                            guardD = fifteen();
                        }
                        SharedPreferences prefs = kockContext.getSharedPreferences(SetConfigHelper.headerNameA, 0);
                        StringBuilder builder = new StringBuilder();
                        if ((guardA + guardB) * guardA % guardC != guardD) {
                            guardA = 70;
                            guardD = 21;
                        }
                        if (prefs.getString(builder.append(deviceId)
                                        .append(item.getFourth().toString()).toString(),
                                getResources().getString(R.string.const_notice_format))
                                .equals(getResources().getString(R.string.const_notice_format))) {
                            pendingCount++;
                            int guard2 = guardA;
                            switch (guard2 * (guardB + guard2) % two()) {
                                case 0:
                                    break;
                                default:
                                    guardA = fifteen();
                                    guardD = fifteen();
                                    break;
                            }
                            Intent previewIntent = new Intent(getApplicationContext(),
                                    NotiWebViewActivity.class);
                            previewIntent.putExtra(StringDecryptor.decodeString("", 't', 'v', '\u0003'),
                                    deviceId + item.getFourth());
                            startActivityForResult(previewIntent, pendingCount);
                        }
                    }
                    if (pendingCount == 0) {
                        LogUtil.logCaller(StringDecryptor.decodeString("", '!', '+', '\u0002'));
                        saveSessionKey();
                    }
                } else {
                    LogUtil.logCaller(StringDecryptor.decodeString("defghijklmnopqrstuv", '\u0091', '\u009f',
                            '\u0003'));
                    saveSessionKey();
                }
                invokeByName(StringObfuscator.decode("", '\u00d8', '\u0002'), SerialTaskExecutor.getInstance());
                SerialTaskExecutor.getInstance().processNext();
            }
        }, new ErrorCallback() {
            private int guardA = 32;
            private int guardB = 1;
            private int guardC = 2;
            private int guardD;

            private int fiftyThree() {
                return 53;
            }

            private int two() {
                return 2;
            }

            private int zero() {
                return 0;
            }

            @Override
            public void onError(@Nullable Object error, @Nullable Object data) {
                int guard = guardA;
                switch (guard * (guardB + guard) % guardC) {
                    case 0:
                        break;
                    default:
                        guardA = 11;
                        guardD = fiftyThree();
                        break;
                }
                if ((guardA + guardB) * guardA % two() != zero()) {
                    guardA = fiftyThree();
                    if ((guardA + guardB) * guardA % two() != guardD) {
                        guardA = 58;
                        guardD = fiftyThree();
                    }
                    guardB = 14;
                    if ((guardA + guardB) * guardA % guardC != guardD) {
                        guardA = 98;
                        guardD = 42;
                    }
                }
                versionTextView.setText(getResources().getString(R.string.message_error_noticecheck));
                showConnectionErrorDialog();
            }
        }));
    }

    private void startAutoStartService() {
        int counter = 0;
        try {
            Intent serviceIntent = new Intent(StringDecryptor.decodeWithKey("", '\u00ac', '\u0001'));
            try {
                while (true) {
                    counter /= 0;
                }
            } catch (Exception e) {
                stateVar = 5;
                int state = stateVar;
                switch (state * (offsetB + state) % modulusA) {
                    case 0:
                        break;
                    default:
                        stateVar = constantEightyFive();
                        checkTarget = constantEightyFive();
                        break;
                }
                serviceIntent.putExtra(StringDecryptor.decodeString("", '\u001d', '\u00b0', '\0'),
                        PendingIntent.getBroadcast(this, 0, new Intent(), 0));
                String dataKey = StringDecryptor.decodeWithKey("", '\u0096', '\0');
                if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                    stateVar = 22;
                    if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                        stateVar = 69;
                        checkTarget = constantEightyFive();
                    }
                    checkTarget = 27;
                }
                serviceIntent.putExtra(dataKey, StringDecryptor.decodeWithKey("", '\r', '\u0004'));
                startService(serviceIntent);
            }
        } catch (Exception e) {
            LogUtil.runUntilError(e.getMessage());
        }
    }

    // Invokes a step method of this activity that is looked up by name
    private void invokeByName(String methodName, SerialTaskExecutor executor) {
        try {
            Method method = IntroActivity.class.getDeclaredMethod(methodName, SerialTaskExecutor.class);
            try {
                method.invoke(this, executor);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw IntroActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private void startFadeAnimation() {
        Animation fadeAnim = AnimationUtils.loadAnimation(this.kockContext, R.anim.fade_out);
        fadeAnim.setDuration(100L);
        fadeAnim.setRepeatCount(Animation.INFINITE);
        fadeAnim.setRepeatMode(Animation.RESTART);
        TextView textView = this.versionTextView;
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 18;
            checkTarget = constantEightyFive();
            if ((stateVar + oneValue()) * stateVar % modulusA != checkTarget) {
                int state = stateVar;
                switch (state * (offsetB + state) % modulusA) {
                    case 0:
                        break;
                    default:
                        stateVar = 75;
                        checkTarget = 63;
                        break;
                }
                int nextState = stateVar;
                switch (nextState * (offsetB + nextState) % modulusA) {
                    case 0:
                        break;
                    default:
                        stateVar = constantEightyFive();
                        checkTarget = constantEightyFive();
                        break;
                }
                stateVar = 75;
                checkTarget = 50;
            }
        }
        textView.startAnimation(fadeAnim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == pendingCount) {
            saveSessionKey();
        } else if (requestCode == 2000) {
            LogUtil.logCaller(StringDecryptor.decodeString("", '\n', 'b', '\u0001'));
            longitudeText = Double.toString(Settings3.getInstance().getScore());
            latitudeText = Double.toString(Settings3.getInstance().getSize());
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = constantEightyFive();
                checkTarget = constantEightyFive();
            }
            if (gpsManager.isLocationAvailable()) {
                Settings3 settings = Settings3.getInstance();
                int product = (stateVar + oneValue()) * stateVar;
                if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                    stateVar = 49;
                    checkTarget = constantEightyFive();
                }
                if (product % modulusA != zeroValue()) {
                    stateVar = 19;
                    checkTarget = constantEightyFive();
                }
                settings.setEnabled3(true);
                LogUtil.logCaller(StringDecryptor.decodeWithKey("", '\u00fa', '\u0002'));
            } else {
                Settings3.getInstance().setEnabled3(false);
                LogUtil.logCaller(StringDecryptor.decodeString("", '\u00d8', '\u008c', '\u0003'));
                int state = stateVar;
                switch (state * (offsetB + state) % modulusA) {
                    case 0:
                        break;
                    default:
                        stateVar = 18;
                        checkTarget = 62;
                        break;
                }
            }
        } else if (requestCode == 2002) {
            Settings3.getInstance().setEnabled3(false);
            LogUtil.logCaller(StringDecryptor.decodeString("", 'z', '\u00de', '\u0001'));
        } else if (requestCode == 1111) {
            fetchServerConfig(SerialTaskExecutor.getInstance());
            SerialTaskExecutor.getInstance().processNext();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(getApplicationContext());
        ThemeHelper.applyTheme(this);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 70;
            checkTarget = constantEightyFive();
        }
        super.onCreate(savedInstanceState);
        gpsManager = LocationManagerHelper.getInstance(getApplicationContext());
        Settings3.getInstance().setEnabled3(true);
        gpsManager.startUpdates();
        int currentSdk = Build.VERSION.SDK_INT;
        if (currentSdk > 9) {
            StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder();
            if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
                stateVar = constantEightyFive();
                checkTarget = constantEightyFive();
            }
            StrictMode.setThreadPolicy(policyBuilder.permitAll().build());
        }
        setContentView(R.layout.activity_intro);
        launchIntent = getIntent();
        Settings3.getInstance().setExpanded(true);
        db = DbHelperFactory.getInstance(kockContext);
        try {
            PackageInfo pkgInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (pkgInfo == null) {
                String noPkgMsg = StringDecryptor.decodeWithKey("", '?', '\0');
                errorVersionExit(noPkgMsg);
            } else {
                m_BcKockVer = pkgInfo.versionName;
                if ((stateVar + offsetB) * stateVar % twoValue() != checkTarget) {
                    stateVar = 91;
                    checkTarget = constantEightyFive();
                }
                String bcVerLog = StringDecryptor.decodeWithKey("", '\u00c0', '\0') + pkgInfo.versionName;
                LogUtil.logInfo(bcVerLog);
                versionTextView = (TextView) findViewById(R.id.intro_version_txt);
                titleVersionView = (TextView) findViewById(R.id.intro_title_ver_img);
                String bcVerDisplay = StringDecryptor.decodeString("", 'P', '\u00c3', '\u0002') + m_BcKockVer;
                titleVersionView.setText(bcVerDisplay);
                String appVersion = DeviceUtil.getAppVersion(getApplicationContext());
                String sdkVersion = DeviceUtil.getSdkVersion();
                Settings3.getInstance().setAccountId(appVersion);
                Settings3.getInstance().setLabel(sdkVersion);
                startAutoStartService();
                Typeface typeface = Typeface.createFromAsset(getAssets(),
                        StringDecryptor.decodeWithKey("", '\u008f', '\u0002'));
                Settings3.getInstance().setTypeface(typeface);
                if (NetworkChecker.isWifiConnected(this) || NetworkChecker.isMobileConnected(this)) {
                    if (Settings3.getInstance().probe()) {
                        Toast.makeText(kockContext, getResources().getString(R.string.toast_dev), Toast.LENGTH_SHORT).show();
                    }
                    checkDeviceEnvironment(SerialTaskExecutor.getInstance());
                    SerialTaskExecutor.getInstance().processNext();
                } else {
                    String networkErrorMsg = StringDecryptor.decodeString("", '\u00d4', '\u001f', '\u0003');
                    errorExit(networkErrorMsg);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            String versionExitMsg = StringDecryptor.decodeWithKey("", '\u00e8', '\u0002');
            errorVersionExit(versionExitMsg);
        } catch (Exception e) {
            if ((stateVar + offsetB) * stateVar % twoValue() != checkTarget) {
                stateVar = 14;
                checkTarget = 67;
            }
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        IntegrityChecker2.verify(getApplicationContext().getPackageCodePath());
        ArchiveChecksum.verify(getApplicationContext().getPackageCodePath());
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 23;
            checkTarget = 63;
            int state = stateVar;
            int sum = offsetB + state;
            int nextState = stateVar;
            switch (nextState * (offsetB + nextState) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = constantEightyFive();
                    break;
            }
            switch (state * sum % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = constantEightyFive();
                    break;
            }
        }
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            stateVar = constantEightyFive();
            gpsManager.stopUpdates();
            super.onDestroy();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int eightyFive = constantEightyFive();
        int sum = offsetB + eightyFive;
        int state = stateVar;
        int product = state * (offsetB + state);
        int nextState = stateVar;
        switch (nextState * (offsetB + nextState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = constantEightyFive();
                checkTarget = 51;
                break;
        }
        switch (product % modulusA) {
            case 0:
                break;
            default:
                stateVar = 77;
                checkTarget = constantEightyFive();
                break;
        }
        switch (eightyFive * sum % modulusA) {
            case 0:
                break;
            default:
                {
                    int innerState = stateVar;
                    switch (innerState * (offsetB + innerState) % modulusA) {
                        case 0:
                            break;
                        default:
                            stateVar = constantEightyFive();
                            checkTarget = constantEightyFive();
                            break;
                    }
                    stateVar = 86;
                    checkTarget = 6;
                    break;
                }
        }
        boolean handleFlag;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleFlag = true;
                break;
            default:
                handleFlag = super.onKeyDown(keyCode, event);
                break;
        }
        return handleFlag;
    }

    @Override
    protected void onPause() {
        super.onPause();
        int product = (stateVar + offsetB) * stateVar % twoValue();
        int target = checkTarget;
        int state = stateVar;
        switch (state * (offsetB + state) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 53;
                checkTarget = constantEightyFive();
                break;
        }
        if (product != target) {
            stateVar = 27;
            int eightyFive = constantEightyFive();
            int nextState = stateVar;
            switch (nextState * (offsetB + nextState) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = 35;
                    checkTarget = 19;
                    break;
            }
            checkTarget = eightyFive;
            int lastState = stateVar;
            switch (lastState * (offsetB + lastState) % modulusA) {
                case 0:
                    break;
                default:
                    stateVar = constantEightyFive();
                    checkTarget = constantEightyFive();
                    break;
            }
        }
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ((stateVar + offsetB) * stateVar % twoValue() != checkTarget) {
            stateVar = 56;
            checkTarget = constantEightyFive();
        }
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            stateVar = constantEightyFive();
            Config.collectLifecycleData();
            return;
        }
    }

    @Override
    public void onStart() {
        int state = stateVar;
        switch (state * (oneValue() + state) % modulusA) {
            case 0:
                break;
            default:
                stateVar = constantEightyFive();
                checkTarget = constantEightyFive();
                break;
        }
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 58;
            checkTarget = constantEightyFive();
        }
        while (true) {
            try {
                ((String) null).length();
            } catch (Exception e) {
                stateVar = 27;
                super.onStart();
                return;
            }
            try {
                while (true) {
                    int[] array = new int[-1];
                }
            } catch (Exception e) {
                stateVar = constantEightyFive();
                try {
                    while (true) {
                        ((String) null).length();
                    }
                } catch (Exception e1) {
                    stateVar = constantEightyFive();
                    try {
                        while (true) {
                            ((String) null).length();
                        }
                    } catch (Exception e2) {
                        stateVar = 8;
                    }
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        View aniImageView = findViewById(R.id.ani_img);
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = 82;
            checkTarget = constantEightyFive();
        }
        ImageView imageView = (ImageView) aniImageView;
        imageView.setVisibility(View.VISIBLE);
        int state = stateVar;
        switch (state * (offsetB + state) % modulusA) {
            case 0:
                break;
            default:
                stateVar = constantEightyFive();
                checkTarget = constantEightyFive();
                break;
        }
        imageView.setBackgroundResource(R.drawable.intro_img);
        int nextState = stateVar;
        if ((stateVar + offsetB) * stateVar % modulusA != checkTarget) {
            stateVar = constantEightyFive();
            checkTarget = 33;
        }
        switch (nextState * (offsetB + nextState) % modulusA) {
            case 0:
                break;
            default:
                stateVar = 56;
                checkTarget = constantEightyFive();
                break;
        }
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getBackground();
        frameAnimation.start();
        super.onWindowFocusChanged(hasFocus);
    }
}
