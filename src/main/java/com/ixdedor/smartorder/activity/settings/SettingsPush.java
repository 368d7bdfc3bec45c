package com.ixdedor.smartorder.activity.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.drataro.sdk.PMS;

import java.util.Map;

import app.integrity.SessionStore;
import app.integrity.Book;
import app.integrity.StringDecryptor;
import app.integrity.Settings3;
import app.integrity.PageLoader;
import app.integrity.TopBar;
import app.integrity.SetConfigHelper;
import app.integrity.AppConfig2;
import app.integrity.ResultCallback2;
import app.integrity.LogUtil;
import app.integrity.SerialTaskExecutor;
import app.integrity.AssetLoader;

public class SettingsPush extends BaseActivity {
    private SharedPreferences prefs;

    private final String prefKey = StringDecryptor.decodeWithKey("", 'ç', '\u0003');
    private boolean pushEnabled;

    private ToggleButton defaultToggle;
    private ToggleButton soundToggle;
    private ToggleButton vibrationToggle;
    private ToggleButton pointToggle;
    private ImageView pointImage;
    private ToggleButton candyToggle;
    private ImageView candyImage;
    private ToggleButton stampToggle;
    private ImageView stampImage;
    private ToggleButton newsToggle;
    private ImageView newsImage;
    private ToggleButton noticeToggle;
    private ImageView noticeImage;

    private LinearLayout subAlarmLayout;

    View.OnClickListener clickToggle = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgressDialog();

            Map<String, String> map = null;
            try {
                map = db.getUserInfoMap();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decodeString("", '\u00bc', '\u00a8', '\u0001'));
            sb.append(map.get(StringDecryptor.decodeWithKey("", 'M', '\u0002')));

            sb.append(StringDecryptor.decodeString("", '\u00ea', '\b', '\u0002'));
            sb.append(Settings3.getInstance().getPath());

            String url = sb.toString();
            switch (v.getId()) {
                case R.id.push_default:
                    sb = new StringBuilder();
                    sb.append(url);
                    sb.append(StringDecryptor.decodeWithKey("", '©', '\u0001'));
                    sb.append(getCheckedLabel(defaultToggle.isChecked()));
                    url = sb.toString();
                    break;
                case R.id.push_sound:
                    SharedPreferences.Editor editor = prefs.edit();
                    if (soundToggle.isChecked()) {
                        editor.putString(StringDecryptor.decodeWithKey("", '\b', '\u0003'), StringDecryptor.decodeWithKey("", '\u0085', '\u0005'));

                        PMS.getInstance(getApplicationContext()).setRingMode(true);
                    } else {
                        editor.putString(StringDecryptor.decodeWithKey("", '½', '\u0004'), StringDecryptor.decodeWithKey("", ':', '\0'));

                        PMS.getInstance(getApplicationContext()).setRingMode(false);
                    }
                    editor.apply();
                    closeProgressDialog();
                    break;
                case R.id.push_vibration:
                    SharedPreferences.Editor editor2 = prefs.edit();
                    if (vibrationToggle.isChecked()) {
                        editor2.putString(StringDecryptor.decodeString("", 'µ', 'Ò', '\u0002'), StringDecryptor.decodeString("", '\u0080', 'ñ', '\u0001'));

                        PMS.getInstance(getApplicationContext()).setVibeMode(true);
                    } else {
                        editor2.putString(StringDecryptor.decodeWithKey("", 'Y', '\0'), StringDecryptor.decodeString("", '\u0016', '\u009b', '\u0001'));

                        PMS.getInstance(getApplicationContext()).setVibeMode(false);
                    }
                    editor2.apply();
                    closeProgressDialog();
                    break;
                case R.id.push_point:
                    if (pointToggle.getVisibility() == View.VISIBLE) {
                        sb = new StringBuilder();
                        sb.append(url);
                        sb.append(StringDecryptor.decodeWithKey("", '\u009e', '\u0001'));
                        sb.append(getCheckedLabel(pointToggle.isChecked()));
                        url = sb.toString();
                    }
                    break;
                case R.id.push_candy:
                    if (candyToggle.getVisibility() == View.VISIBLE) {
                        sb = new StringBuilder();
                        sb.append(url);
                        sb.append(StringDecryptor.decodeString("", '¬', 'P', '\u0003'));
                        sb.append(getCheckedLabel(candyToggle.isChecked()));
                        url = sb.toString();
                    }
                    break;
                case R.id.push_stamp:
                    if (stampToggle.getVisibility() == View.VISIBLE) {
                        sb = new StringBuilder();
                        sb.append(url);
                        sb.append(StringDecryptor.decodeWithKey("", 'T', '\u0005'));
                        sb.append(getCheckedLabel(stampToggle.isChecked()));
                        url = sb.toString();
                    }
                    break;
                case R.id.push_news:
                    if (newsToggle.getVisibility() == View.VISIBLE) {
                        sb = new StringBuilder();
                        sb.append(url);
                        sb.append(StringDecryptor.decodeWithKey("", 'c', '\u0002'));
                        sb.append(getCheckedLabel(newsToggle.isChecked()));
                        url = sb.toString();
                    }
                    break;
                case R.id.push_notice:
                    if (noticeToggle.getVisibility() == View.VISIBLE) {
                        sb = new StringBuilder();
                        sb.append(url);
                        sb.append(StringDecryptor.decodeString("", '\u00ad', ',', '\u0001'));
                        sb.append(getCheckedLabel(noticeToggle.isChecked()));
                        url = sb.toString();
                    }
                    break;
            }
            showProgressDialog();

            SerialTaskExecutor.getInstance().enqueue(new PageLoader().fetchData(SettingsPush.this, AppConfig2.getInstance()
                            .buildUrl(url),
                    new ResultCallback2() {
                        @Override
                        public void onResult(@Nullable Object book) throws Exception {
                            applyPushStatus((Book) book);
                            closeProgressDialog();
                        }
                    }));
            //For starting task
            SerialTaskExecutor.getInstance().processNext();
        }
    };

    private String getCheckedLabel(boolean checked) {
        String status = checked ? StringDecryptor.decodeString("", 'ý', 'ë', '\0') : StringDecryptor.decodeWithKey("", 'a', '\u0004');
        return status;
    }

    private void applyPushStatus(Book book) {
        if (book == null) {
            PMS.getInstance(getApplicationContext()).stopMQTTService(this);
            pointToggle.setVisibility(View.INVISIBLE);
            candyToggle.setVisibility(View.INVISIBLE);
            stampToggle.setVisibility(View.INVISIBLE);
            newsToggle.setVisibility(View.INVISIBLE);
            noticeToggle.setVisibility(View.INVISIBLE);

            pointImage.setVisibility(View.VISIBLE);
            candyImage.setVisibility(View.VISIBLE);
            stampImage.setVisibility(View.VISIBLE);
            newsImage.setVisibility(View.VISIBLE);
            noticeImage.setVisibility(View.VISIBLE);
        } else {
            LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '·', '\u0005') + book.toString());
            LogUtil.runUntilError(StringDecryptor.decodeString("", '\u009a', 'Ê', '\u0003') + book.getAuthor());
            if (book.getAuthor().equals(StringDecryptor.decodeWithKey("", 'Ä', '\u0002')) == true) {
                defaultToggle.setChecked(true);
                SessionStore.saveFlag(this, true);

                SetConfigHelper.requestConfig(
                        getApplicationContext(),
                        StringDecryptor.decodeWithKey("", '}', '\u0003'),
                        StringDecryptor.decodeString("", 'o', 'Í', '\u0001'),
                        StringDecryptor.decodeWithKey("", 'Ä', '\u0001')
                );
                PMS.getInstance(getApplicationContext()).startMQTTService(this);

                pointToggle.setVisibility(View.VISIBLE);
                candyToggle.setVisibility(View.VISIBLE);
                stampToggle.setVisibility(View.VISIBLE);
                newsToggle.setVisibility(View.VISIBLE);
                noticeToggle.setVisibility(View.VISIBLE);

                pointImage.setVisibility(View.INVISIBLE);
                candyImage.setVisibility(View.INVISIBLE);
                stampImage.setVisibility(View.INVISIBLE);
                newsImage.setVisibility(View.INVISIBLE);
                noticeImage.setVisibility(View.INVISIBLE);
            } else {
                defaultToggle.setChecked(false);
                SessionStore.saveFlag(this, false);

                SetConfigHelper.requestConfig(
                        getApplicationContext(),
                        StringDecryptor.decodeString("", 'ü', '\u0018', '\0'),
                        StringDecryptor.decodeString("", 'm', 'ý', '\u0003'),
                        StringDecryptor.decodeString("", '¢', 'I', '\u0002')
                );

                PMS.getInstance(getApplicationContext()).stopMQTTService(this);

                pointToggle.setVisibility(View.INVISIBLE);
                candyToggle.setVisibility(View.INVISIBLE);
                stampToggle.setVisibility(View.INVISIBLE);
                newsToggle.setVisibility(View.INVISIBLE);
                noticeToggle.setVisibility(View.INVISIBLE);

                pointImage.setVisibility(View.VISIBLE);
                candyImage.setVisibility(View.VISIBLE);
                stampImage.setVisibility(View.VISIBLE);
                newsImage.setVisibility(View.VISIBLE);
                noticeImage.setVisibility(View.VISIBLE);
            }

            String btn1Tag = book.getTag();
            if (btn1Tag.equals(StringDecryptor.decodeString("", '¤', 'å', '\u0003')) == true)
                pointToggle.setChecked(true);
            else
                pointToggle.setChecked(false);

            if (book.getIsbn() == null) {
                candyToggle.setChecked(false);
            } else if (book.getIsbn().equals(StringDecryptor.decodeWithKey("", 'A', '\u0001')) == true) {
                candyToggle.setChecked(true);
            } else {
                candyToggle.setChecked(false);
            }

            String category = book.getCategory();
            if (category.equals(StringDecryptor.decodeWithKey("", '|', '\u0003')) == true)
                stampToggle.setChecked(true);
            else
                stampToggle.setChecked(false);

            String title = book.getTitle();
            if (title.equals(StringDecryptor.decodeWithKey("", '\u0089', '\u0005')) == true)
                newsToggle.setChecked(true);
            else
                newsToggle.setChecked(false);

            String keywords = book.getKeywords();
            if (keywords.equals(StringDecryptor.decodeString("", '\u0082', 'Ö', '\u0001')) == true)
                noticeToggle.setChecked(true);
            else
                noticeToggle.setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AssetLoader.setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);

        Analytics.trackState(StringDecryptor.decodeWithKey("", '\u008d', '\u0003'), null);

        Settings3.getInstance().setEnabled4(true);

        new TopBar(this).setTitle(StringDecryptor.decodeString("", 'A', 'ª', '\0'));

        subAlarmLayout = (LinearLayout) findViewById(R.id.sub_alarm);
        defaultToggle = (ToggleButton) findViewById(R.id.push_default);
        defaultToggle.setOnClickListener(clickToggle);
        soundToggle = (ToggleButton) findViewById(R.id.push_sound);
        soundToggle.setOnClickListener(clickToggle);
        vibrationToggle = (ToggleButton) findViewById(R.id.push_vibration);
        vibrationToggle.setOnClickListener(clickToggle);

        pointToggle = (ToggleButton) findViewById(R.id.push_point);
        pointImage = (ImageView) findViewById(R.id.push_point_img);
        pointToggle.setOnClickListener(clickToggle);
        candyToggle = (ToggleButton) findViewById(R.id.push_candy);
        candyImage = (ImageView) findViewById(R.id.push_candy_img);
        candyToggle.setOnClickListener(clickToggle);
        stampToggle = (ToggleButton) findViewById(R.id.push_stamp);
        stampImage = (ImageView) findViewById(R.id.push_stamp_img);
        stampToggle.setOnClickListener(clickToggle);
        newsToggle = (ToggleButton) findViewById(R.id.push_news);
        newsImage = (ImageView) findViewById(R.id.push_news_img);
        newsToggle.setOnClickListener(clickToggle);
        noticeToggle = (ToggleButton) findViewById(R.id.push_notice);
        noticeImage = (ImageView) findViewById(R.id.push_notice_img);
        noticeToggle.setOnClickListener(clickToggle);

        this.prefs = getSharedPreferences(StringDecryptor.decodeString("", '\f', 'É', '\u0002'), 0);
        LogUtil.runUntilError(
                StringDecryptor.decodeWithKey("", '\u008c', '\u0002')
                        + this.prefs.getBoolean(StringDecryptor.decodeString("", '[', 'i', '\u0001'), false));
        this.pushEnabled = this.prefs.getBoolean(StringDecryptor.decodeWithKey("", '\b', '\u0001'), false);
        if (pushEnabled == true)
            defaultToggle.setChecked(true);
        else
            defaultToggle.setChecked(false);

        this.prefs = getSharedPreferences(StringDecryptor.decodeWithKey("", '%', '\u0002'), 0);
        String key = prefs.getString(StringDecryptor.decodeWithKey("", '\u008d', '\u0002'), StringDecryptor.decodeWithKey("", '+', '\u0004'));
        String soundStatus = prefs.getString(StringDecryptor.decodeWithKey("", '\u0099', '\0'), StringDecryptor.decodeWithKey("", '!', '\u0005'));
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", '\u000e', '\u0002') + key);
        LogUtil.runUntilError(StringDecryptor.decodeWithKey("", 'f', '\u0002') + soundStatus);

        if (key.equals(StringDecryptor.decodeString("", '[', '`', '\u0002')) == true) {
            soundToggle.setChecked(false);
        }
        if (soundStatus.equals(StringDecryptor.decodeString("", 'ý', 'ø', '\u0003')) == true) {
            vibrationToggle.setChecked(false);
        }

        applyPushStatus(null);

        Intent integralIntent = getIntent();
        Book docxBook = (Book) integralIntent.getSerializableExtra(StringDecryptor.decodeString("", '\u008e', 'w', '\0'));
        if (docxBook != null) {
            applyPushStatus(docxBook);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
