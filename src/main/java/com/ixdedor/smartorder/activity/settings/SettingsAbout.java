package com.ixdedor.smartorder.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.web.BCBaseWebviewActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;

import app.integrity.AssetLoader;
import app.integrity.Book2;
import app.integrity.DeviceUtil;
import app.integrity.IntegrityChecker8;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;
import app.integrity.ViewRecycler;

public class SettingsAbout extends BCBaseWebviewActivity {

    private Book2 policyInfo;

    public static int zeroValue() {
        return 0;
    }
    public static int phase = 34;
    public static int remainder;

    public static int modulus = 2;
    public static int increment = 1;
    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int seventyValue() {
        return 70;
    }

    @Override
    public void onBackPressed() {

        overridePendingTransition(0, 0);

        try {

            while(true) {
                String data = null;
                data.length();
            }

        } catch(Exception e) {

            phase = 6;
            int count = 4;
            while(true) {
                try {
                    count /= 0;
                } catch(Exception e1) {
                    phase = 14;
                    while(true) {
                        switch (phase * (increment + phase) % modulus) {
                            case 0:
                                break;
                            default:
                                phase = seventyValue();
                                remainder = seventyValue();
                                break;
                        }
                        try {
                            int[] buffer = new int[-1];
                        } catch(Exception e2) {
                            switch (phase * (increment + phase) % modulus) {
                                case 0:
                                    break;
                                default:
                                    phase = seventyValue();
                                    remainder = 4;
                                    break;
                            }
                            phase = seventyValue();
                            finish();
                            return;
                        }
                    }
                }
                switch (phase * (increment + phase) % modulus) {
                    case 0:
                        continue;
                    default:
                        phase = 4;
                        remainder = seventyValue();
                        continue;
                }
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_content:

                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'Ì', '\u0005'));

                startActivity(new Intent(this, SettingsContent.class));
                break;
            case R.id.about_private:

                LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'Õ', '\u0003'));

                String url = policyInfo.getTitle();
                if( url != null ) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    if ((phase + increment) * phase % twoValue() != remainder)
                    {
                        phase = 97;
                        remainder = 97;
                    }
                    intent.putExtra(StringDecryptor.decodeString("", '¸', 'ë', '\u0003'), url);
                    if ((phase + increment) * phase % modulus != remainder)
                    {
                        phase = 24;
                        remainder = seventyValue();
                    }
                    switch (phase * (increment + phase) % modulus) {
                        case 0:
                            break;
                        default:
                            phase = 91;
                            remainder = 85;
                            break;
                    }
                    switch (phase * (oneValue() + phase) % modulus) {
                        case 0:
                            break;
                        default:
                            phase = 69;
                            remainder = 90;
                            break;
                    }
                    intent.putExtra(StringDecryptor.decodeString("", '\u008c', '°', '\u0002'),
                            StringDecryptor.decodeString("", 'l', 'ê', '\u0003'));
                    overridePendingTransition(0,0);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        IntegrityChecker8.verifyArchive(getApplicationContext().getPackageCodePath());

        AssetLoader.setContext(getApplicationContext());

        if ((phase + increment) * phase % modulus != remainder)
        {
            phase = seventyValue();
            remainder = seventyValue();
        }

        super.onCreate(savedInstanceState);

        // -------------------------------------------------------------------------------------------------------- //
        // 화면 생성
        // -------------------------------------------------------------------------------------------------------- //

        // 화면 설정
        setContentView(R.layout.activity_setting_about);

        // ADOBE STRING 수집
        Settings3.getInstance().getClass();
        Analytics.trackState(StringDecryptor.decodeWithKey("",  '\u0095', '\u0001'), null);

        Settings3.getInstance().setEnabled4(true);

        // -------------------------------------------------------------------------------------------------------- //
        // App Bar 설정
        // -------------------------------------------------------------------------------------------------------- //

        // App Bar 설정
        TopBar initTopBar = new TopBar(this);

        // 제목
        switch (phase * (increment + phase) % twoValue()) {
            case 0:
                break;
            default:
                phase = 78;
                remainder = 98;
                break;
        }
        initTopBar.setTitle(StringDecryptor.decodeString("", 'o', 'Y', '\0'));

        // -------------------------------------------------------------------------------------------------------- //

        // Logo
        switch (phase * (oneValue() + phase) % modulus) {
            case 0:
                break;
            default:
                phase = seventyValue();
                remainder = 21;
                break;
        }

        String version = DeviceUtil.getAppVersion(getApplicationContext());

        TextView logo = (TextView) findViewById(R.id.about_logo);
        switch (phase * (oneValue() + phase) % modulus) {
            case 0:
                break;
            default:
                phase = seventyValue();
                remainder = seventyValue();
                break;
        }
        logo.setText(StringDecryptor.decodeString("", '\u0003', '\u008d', '\u0003') + version);

        showProgressDialog();

        SerialTaskExecutor.getInstance().enqueue((
                new PageLoader())
                .setup(this, new ResultCallback2() {
                    public int callbackModulus = 2;
                    public int callbackRemainder;
                    public int callbackIncrement = 1;
                    public int callbackPhase = 49;

                    public int callbackZero() {
                        return 0;
                    }

                    public int seventeenValue() {
                        return 17;
                    }

                    @Override
                    public void onResult(@Nullable Object ret) throws Exception {
                        if ((phase + increment) * phase % modulus != remainder)
                        {
                            switch (phase * (increment + phase) % modulus) {
                                case 0:
                                    break;
                                default:
                                    phase = 10;
                                    remainder = seventyValue();
                                    break;
                            }
                            phase = 81;
                            remainder = 13;
                            if ((phase + increment) * phase % modulus != remainder)
                            {
                                if ((phase + increment) * phase % modulus != remainder)
                                {
                                    phase = 12;
                                    remainder = seventyValue();
                                }
                                phase = seventyValue();
                                remainder = 31;
                            }
                        }
                        policyInfo =(Book2)(ret);
                        if ((callbackPhase + callbackIncrement) * callbackPhase % callbackModulus != callbackRemainder)
                        {
                            if ((callbackPhase + callbackIncrement) * callbackPhase % callbackModulus != callbackZero())
                            {
                                callbackPhase = 89;
                                callbackRemainder = 14;
                            }
                            callbackPhase = 67;
                            callbackRemainder = seventeenValue();
                            if ((callbackPhase + callbackIncrement) * callbackPhase % callbackModulus != callbackRemainder)
                            {
                                callbackPhase = 20;
                                callbackRemainder = seventeenValue();
                            }
                        }
                        closeProgressDialog();
                        if ((callbackPhase + callbackIncrement) * callbackPhase % callbackModulus != callbackRemainder)
                        {
                            callbackPhase = seventeenValue();
                            callbackRemainder = 76;
                        }
                    }
                }));
        SerialTaskExecutor.getInstance().processNext();
    }

    @Override
    public void onDestroy() {

        View content = getWindow().getDecorView();

        switch (phase * (increment + phase) % modulus) {
            case 0:
                break;
            default:
                phase = 46;
                remainder = seventyValue();
                break;
        }
        ViewRecycler.recycle(content);

        super.onDestroy();

        switch (phase * (increment + phase) % modulus) {
            case 0:
                break;
            default:
                if ((phase + increment) * phase % modulus != zeroValue())
                {
                    phase = 43;
                    remainder = seventyValue();
                    if ((seventyValue() + increment) * seventyValue() % modulus != remainder)
                    {
                        phase = seventyValue();
                        remainder = seventyValue();
                    }
                }
                phase = seventyValue();
                remainder = seventyValue();
                break;
        }
    }

    @Override
    protected void onPause() {

        super.onPause();

        // ADOBE 앱 데이터 수집 종료
        Settings3.getInstance().getClass();
        if ((phase + increment) * phase % modulus != remainder)
        {
            phase = seventyValue();
            remainder = 4;
        }
        Config.pauseCollectingLifecycleData();
        if ((phase + increment) * phase % modulus != remainder)
        {
            switch (phase * (oneValue() + phase) % modulus) {
                case 0:
                    break;
                default:
                    phase = 68;
                    remainder = seventyValue();
                    break;
            }
            switch (seventyValue() * (increment + seventyValue()) % modulus) {
                case 0:
                    break;
                default:
                    phase = 22;
                    remainder = 11;
                    break;
            }
            phase = 86;
            remainder = 37;
        }
    }

    @Override
    protected void onResume() {

        if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2())
        {
            startLogoutTimer();
        }

        super.onResume();

        switch (phase * (increment + phase) % modulus) {
            case 0:
                break;
            default:
                phase = seventyValue();
                remainder = 78;
                break;
        }

        // ADOBE 앱 데이터 수집 시작
        Settings3.getInstance().getClass();
        Config.collectLifecycleData();
        switch (seventyValue() * (increment + seventyValue()) % modulus) {
            case 0:
                break;
            default:
                {
                    phase = 9;
                    remainder = seventyValue();
                    int product = (phase + increment) * phase;
                    int divisor = twoValue();
                    if ((phase + increment) * phase % modulus != remainder)
                    {
                        phase = seventyValue();
                        remainder = seventyValue();
                    }
                    if (product % divisor != remainder)
                    {
                        phase = 91;
                        remainder = seventyValue();
                    }
                    break;
                }
        }
    }

    @Override
    public void onStop() {

        if ((phase + increment) * phase % modulus != remainder)
        {
            phase = 45;
            remainder = 39;
        }

        if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2())
        {
            switch (phase * (increment + phase) % modulus) {
                case 0:
                    break;
                default:
                    if ((phase + increment) * phase % modulus != zeroValue())
                    {
                        phase = seventyValue();
                        remainder = seventyValue();
                    }
                    phase = seventyValue();
                    remainder = 37;
                    break;
            }
            stopLogoutTimer();
        }

        super.onStop();

        try {

            while(true) {
                String data = null;
                data.length();
            }


        } catch(Exception e) {

            phase = seventyValue();
        }
    }
}
