package com.ixdedor.smartorder.activity.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.web.BCBaseWebviewActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;

import app.integrity.AppConfig2;
import app.integrity.AssetLoader;
import app.integrity.Book2;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;
import app.integrity.ViewRecycler;

public class SettingsEULA extends BCBaseWebviewActivity {

    private Book2 eulaData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AssetLoader.setContext(getApplicationContext());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_eula);

        // adobe 분석
        Analytics.trackState(StringDecryptor.decode("", 'f', '\u0003'), null);
        Settings3.getInstance().setEnabled4(true);

        new TopBar(this).setTitle(StringDecryptor.decode("", '\u0098', '\u0002'));

        // load book data
        showProgressDialog();
        SerialTaskExecutor.getInstance().enqueue(new PageLoader().setup(SettingsEULA.this, new ResultCallback2() {
            @Override
            public void onResult(@Nullable Object result) throws Exception {
                eulaData = (Book2) result;
                closeProgressDialog();
            }
        }));
        SerialTaskExecutor.getInstance().processNext();
    }

    @Override
    protected void onResume() {
        if(Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()){
            startLogoutTimer();
        }

        super.onResume();
        Config.collectLifecycleData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onStop(){
        if(Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()){
            stopLogoutTimer();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Window window = getWindow();
        ViewRecycler.recycle(window.getDecorView());
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        overridePendingTransition(0, 0);
        finish();
    }

    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.about_private:
                LogUtil.logDebug(StringDecryptor.decode("", '\u00f3', '\u0005'));
                String url = StringDecryptor.decode("", '\u0089', '\0');

                if (url != null) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra(StringDecryptor.decode("", 'H', '\u0001'), url);

                    intent.putExtra(StringDecryptor.decodeString("", '~', 'g', '\u0003'), StringDecryptor.decode("", '\u0087', '\u0002'));
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                }
                break;
            case R.id.about_temrswithraw:
                LogUtil.logDebug(StringDecryptor.decode("", ';', '\u0003'));
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);

                if(Settings3.getInstance().isBold()) {

                    Uri uri = Uri.parse(new StringBuilder().append(AppConfig2.getInstance().baseUrl).append(StringDecryptor.decodeString("", 'Y', '\u00fd', '\u0003')).toString()).buildUpon().appendQueryParameter(StringDecryptor.decodeString("", '\u00da', '\u009b', '\0'), Settings3.getInstance().getPath()).build();

                    intent.putExtra(StringDecryptor.decode("", '\u00a0', '\u0004'), uri.toString());
                }else{
                    intent.putExtra(StringDecryptor.decode("", 'f', '\0'), AppConfig2.getInstance().getUrl(this));
                    intent.putExtra(StringDecryptor.decodeString("", '\u00bf', '\u009a', '\0'), (String) null);
                }

                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
        }
    }

}
