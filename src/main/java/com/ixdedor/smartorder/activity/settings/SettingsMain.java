package com.ixdedor.smartorder.activity.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;
import com.ixdedor.smartorder.activity.web.WebViewActivity;
import com.ixdedor.smartorder.common.BCApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.sql.SQLDataException;
import java.util.Map;

import app.integrity.AppConfig2;
import app.integrity.AssetLoader;
import app.integrity.Book;
import app.integrity.CallbackTask;
import app.integrity.DbHelperFactory;
import app.integrity.DeviceUtil;
import app.integrity.IntegrityChecker5;
import app.integrity.IntegrityChecker6;
import app.integrity.ItemListener;
import app.integrity.LocationManagerHelper;
import app.integrity.LogUtil;
import app.integrity.PageLoader;
import app.integrity.PermissionHelper;
import app.integrity.ResultCallback2;
import app.integrity.SerialTaskExecutor;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;
import app.integrity.ViewRecycler;
import storage.PreferenceStore;

public class SettingsMain extends BaseActivity {

    public static int offsetBase = 1;
    /*
     * 권한 요청 코드.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 1;
    public static final int REQUEST_PERMISSION_GIGABEACON = 2;
    public static int stateA = 0xF;
    public static int stateB;
    public static int modulus = 2;

    static {
        int seed = stateA;
        switch (seed * (offsetBase + seed) % constantTwo()) {
            case 0:
                break;
            default:
                stateA = constantNinetySix();
                stateB = 0x2E;
                break;
        }
        int first = stateA;
        int sum = offsetBase + first;
        int second = stateA;
        switch (second * (offsetBase + second) % modulus) {
            case 0:
                break;
            default:
                stateA = 0x3A;
                stateB = constantNinetySix();
                break;
        }
        switch (first * sum % modulus) {
            case 0:
                break;
            default:
                if ((stateA + offsetBase) * stateA % modulus != constantZero()) {
                    stateA = 0x9;
                    stateB = 0x30;
                }
                stateA = 0x59;
                stateB = constantNinetySix();
                break;
        }
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantNinetySix() {
        return 0x60;
    }
    private ImageView autoLoginImage;
    public static SettingsMain settingsMain;
    /**
     * 자동 로그인 토글 버튼.
     */
    private ToggleButton autoLoginToggle;

    private TextView pushText;

    /**
     * 위치 정보 텍스트.
     */
    private TextView locText;

    /**
     * 권한 요청 리스트.
     */
    public static String[] beaconPermissions = new String[]{
            StringDecryptor.decodeString("", '\u00c1', '\u00d0', '\u0002'),
            StringDecryptor.decodeString("", '\u0087', '\u00c4', '\u0001')
    };

    /**
     * 위치 권한 요청 코드.
     */
    private final int locationRequestCode = 1000;

    private final String configKey = StringDecryptor.decodeString("", '\u00d7', '"', '\u0001');

    /**
     * 위치 정보 상태.
     */
    private boolean locationEnabled = false;


    /**
     * 설정 항목 클릭.
     *
     * @param v 뷰
     */

    public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        switch (stateA * (offsetBase +stateA) % modulus) {
            case 0:
                break;
            default:
                stateA = constantNinetySix();
                stateB = 0x27;
                break;
        }
        switch (v.getId()) {
            case R.id.settings_info: {
                intent.putExtra(StringDecryptor.decodeWithKey("", '\u00cf', '\u0005'), AppConfig2.getInstance().getInfoUrl());
                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
            }

            case R.id.settings_eula: {
                Intent loc_intent = new Intent(getApplicationContext(), SettingsEULA.class);
                overridePendingTransition(0, 0);
                startActivity(loc_intent);
                break;
            }

            // 계정 관리 페이지로 이동
            case R.id.settings_account: {
                if(Settings3.getInstance().isBold()) {
                    String accountUrl = AppConfig2.getInstance().getAccountUrl() + StringDecryptor.decodeString("", '\u00ca', '\u0014', '\0') +
                            Settings3.getInstance().getUserId() + StringDecryptor.decodeString("", 'S', '\u00cd', '\u0001') +
                            PreferenceStore.loadString(StringDecryptor.decodeString("", '\u00f0', '\u00ff', '\u0003'), "", BCApplication.instance().getApplicationContext());

                    intent.putExtra(StringDecryptor.decodeString("", '{', 's', '\u0002'), accountUrl);
                    overridePendingTransition(0, 0);
                    startActivity(intent);
                }else{
                    showLoginDialog(
                            StringDecryptor.decodeWithKey("", '\u00c7', '\u0003'),
                            StringDecryptor.decodeWithKey("", '\u0096', '\0'),
                            SettingsMain.this,StringDecryptor.decodeWithKey("", '\b', '\u0003')
                    );
                }

                break;
            }
            case R.id.settings_family_content: {
                Intent loc_intent = new Intent(SettingsMain.this, SettingsContent.class);
                startActivity(loc_intent);
                break;
            }
            case R.id.settings_topBranchStoreGuide: {
                intent.putExtra(StringDecryptor.decodeWithKey("", '\u009b', '\u0005'), AppConfig2.getInstance().getStoreGuideUrl());
                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
            }
            // 공지사항 클릭시
            case R.id.settings_notice:
                LogUtil.logDebug(StringDecryptor.decodeWithKey("", '\u0017', '\0'));
                intent.putExtra(StringDecryptor.decodeString("", '\u0010', '\u00d7', '\u0002'),AppConfig2.getInstance().getNoticeUrl());
                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
            case R.id.settings_loc: {
                if (PermissionHelper.hasAllPermissions(this, new String[]{
                        StringDecryptor.decodeWithKey("", 'B', '\u0003'),
                        StringDecryptor.decodeWithKey("", '\u0086', '\u0004')
                })) {
                    Intent loc_intent = new Intent(StringDecryptor.decodeString("", '\u00d0', 'B', '\u0002'));
                    startActivityForResult(loc_intent, locationRequestCode);
                } else {
                    PermissionHelper.requestPermissions(this, new String[]{
                            StringDecryptor.decodeWithKey("", '\u00d0', '\u0003'),
                            StringDecryptor.decodeWithKey("", '\u0012', '\u0001')
                    }, REQUEST_PERMISSION_LOCATION);
                }
                break;
            }

            case R.id.settings_push: {
                if(Settings3.getInstance().isBold()) {
                    SerialTaskExecutor.getInstance().enqueue(new CallbackTask().withCallback(new ItemListener() {
                        @Override
                        public void onItem(Object o) {
                            showProgressDialog();
                        }
                    }));
                    SerialTaskExecutor.getInstance().enqueue(new PageLoader().attachContent(this, new ResultCallback2() {
                        @Override
                        public void onResult(@Nullable Object result) throws Exception {
                            Intent loc_intent = new Intent(getApplicationContext(), SettingsPush.class);
                            if (result != null) {
                                loc_intent.putExtra(StringDecryptor.decodeWithKey("", '\u001c', '\u0005'), (Book) result);
                            }
                            //수신설정 페이지로 무조건 이동시킨다
                            startActivity(loc_intent);
                            SettingsMain.this.closeProgressDialog();
                        }
                    }));
                    SerialTaskExecutor.getInstance().processNext();
                }else{
                    showLoginDialog(
                            StringDecryptor.decodeWithKey("", '\u00a2', '\u0001'),
                            StringDecryptor.decodeString("", '\u00f4', '}', '\u0001'),
                            SettingsMain.this,StringDecryptor.decodeString("", '!', ';', '\u0002')
                    );
                }
                break;
            }
        }
    }

    /**
     * 화면 생성 시.
     *
     * @param savedInstanceState 상태 객체
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        IntegrityChecker5.verifyArchive(getApplicationContext().getPackageCodePath());
        AssetLoader.setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        settingsMain = this;
        setContentView(R.layout.settings_main);
        // 애널리틱스
        Analytics.trackState(StringDecryptor.decodeString("", 'H', '\u00d6', '\u0003'), null);

        Settings3.getInstance().setSettingsOpened(true);
        /*
         * 타이틀을 설정한다.
         */

        TopBar topBar = new TopBar(this);
        topBar.setTitle(StringDecryptor.decodeString("", '\u00b0', '\u009e', '\u0001'));

        autoLoginToggle = findViewById(R.id.settings_autologin);
        autoLoginImage = findViewById(R.id.settings_autologin_img);

        locText = findViewById(R.id.loc_text);
        locationEnabled = LocationManagerHelper.getInstance(getApplicationContext()).isLocationAvailable();

        // 위치 권한 설정 정보 텍스트 설정
        if (locationEnabled && PermissionHelper.hasAllPermissions(this, new String[]{
                StringDecryptor.decodeWithKey("", '\u009f', '\u0005'),
                StringDecryptor.decodeString("", '\u0017', '\u0095', '\u0002')
        })) {
            locText.setText(StringDecryptor.decodeWithKey("", 'N', '\u0005'));
        } else {
            locText.setText(StringDecryptor.decodeWithKey("", '%', '\u0005'));
           }
        pushText = findViewById(R.id.push_text);

        /*
         * 로그인 상태에 따라 자동 로그인 토글 버튼 또는 이미지를 숨긴다.
         * 자동 로그인 버튼 이미지를 누르면 로그인 알럿이 나온다.
         */
        if (Settings3.getInstance().isBold()) {
            autoLoginImage.setVisibility(View.INVISIBLE);
        }else{
            autoLoginToggle.setVisibility(View.INVISIBLE);
            }
        autoLoginToggle.setOnCheckedChangeListener(togleClick);
        autoLoginImage.setOnClickListener(loginClickListener);

        if (Settings3.getInstance().isBold()) {
            LogUtil.logDebug(StringDecryptor.decodeWithKey("", '\u00d9', '\u0001'));
            db = DbHelperFactory.getInstance(this);
            Map<String, String> member = null;
            try {
                member =db.getUserInfoMap();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView accountName = (TextView) findViewById(R.id.account_name);
            accountName.setText(Settings3.getInstance().getUserName());
            String cb = StringDecryptor.decodeString("", '_', '\u0005', '\u0001');
            boolean auto = member != null && member.get(cb).equals(StringDecryptor.decodeWithKey("", '\u0097', '\u0001'));
            if (auto) {
                LogUtil.logDebug(StringDecryptor.decodeString("", 'z', '\u0092', '\u0003') + autoLoginToggle);
                autoLoginToggle.setChecked(true);
            }
            }
        else{
            LogUtil.logDebug(StringDecryptor.decodeWithKey("", '\u0082', '\u0005'));
        }


        // 버전명 설정
        String versionName = DeviceUtil.getAppVersion(getApplicationContext());
        TextView versionTxt = findViewById(R.id.about_tv);
        versionTxt.setText(StringDecryptor.decodeWithKey("", '\u00f1', '\u0002') + versionName);

    }
    //로그인 클릭 리스너
    private View.OnClickListener loginClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View p1) {
                String title = StringDecryptor.decodeString("", '\u0087', 'p', '\0');
                String msg = StringDecryptor.decodeString("", '\u00a4', 'j', '\0');


                showLoginDialog(
                    title,
                    msg,
                    SettingsMain.this,StringDecryptor.decodeString("", '\u0092', '\u00f1', '\0'));
        }
    };


    //toggle function
    CompoundButton.OnCheckedChangeListener togleClick = new CompoundButton.OnCheckedChangeListener(){

        @Override
        public void onCheckedChanged(CompoundButton p1, boolean isChecked) {
            int resourceId = p1.getId();

            switch (resourceId) {
                case R.id.settings_autologin: {

                    if (Settings3.getInstance().isBold()) {
                        Settings3.getInstance().setAutoLogin(isChecked);

                        try {
                            db.updateAutoLogin(isChecked?StringDecryptor.decodeWithKey("", '\u00a8', '\u0001'):StringDecryptor.decodeString("", 's', 'j', '\u0001'));
                            updateSettingRow(
                                R.id.settings_autologin,
                                isChecked ? StringDecryptor.decodeString("", '\u00f2', '\u008f', '\u0002') : StringDecryptor.decodeString("", '\u00fa', '\u00b6', '\u0002'));
                        } catch (SQLDataException e) {
                            e.printStackTrace();
                            }
                        } else {

                        String title = StringDecryptor.decodeString("", '\u0007', '\u00de', '\u0001');
                        String msg = StringDecryptor.decodeString("", '5', '\u0098', '\u0002');

                        showLoginDialog(
                            title,
                            msg,
                            SettingsMain.this,StringDecryptor.decodeWithKey("", '\u00fd', '\0'));
            }

                    break;
                }
            }

        }

    };


    private void updateSettingRow(int id, String value) {
        boolean isLogin = Settings3.getInstance().isBold();
        if (isLogin)
        {

            Map<String, String> member = null;
            showProgressDialog();

            try {
                member = db.getUserInfoMap();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String id_num;
            if (member != null) {
                id_num = StringDecryptor.decodeWithKey("", '\u00c8', '\u0002');
            } else {
                id_num = "";
            }


        switch (id) {
            case R.id.settings_autologin:
                id_num += StringDecryptor.decodeWithKey("", '\u00ff', '\u0002') + value;
                break;
            case R.id.settings_loc:
                id_num += StringDecryptor.decodeWithKey("", 'O', '\u0003') + value;
                break;

            default:
                break;
        }

        final String urlAddress = id_num;
        showProgressDialog();
        SerialTaskExecutor.getInstance().enqueue(new PageLoader().fetchData(kockContext, AppConfig2.getInstance().buildUrl(urlAddress), new ResultCallback2() {
            @Override
            public void onResult(@Nullable Object result) throws Exception {
                closeProgressDialog();
                Book temp = (Book) result;

                if (temp == null) {
                    LogUtil.logDebug(StringDecryptor.decodeWithKey("", '\u00c0', '\u0001'));
                } else {
                    String data = temp.getAuthor();

                    if (data.equals(StringDecryptor.decodeWithKey("", 'I', '\u0001'))) {
                        pushText.setText(StringDecryptor.decodeWithKey("", '!', '\u0004'));
                    } else {
                        pushText.setText(StringDecryptor.decodeWithKey("", '\u00fd', '\u0004'));
                    }
                }
            }
        }));

            SerialTaskExecutor.getInstance().processNext();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        Settings3 settings = Settings3.getInstance();
        int product = (stateA + offsetBase) * stateA;
        int current = stateA;
        int seed = stateA;
        switch (seed * (offsetBase + seed) % modulus) {
            case 0:
                break;
            default:
                stateA = constantNinetySix();
                stateB = 0x5;
                break;
        }
        switch (current * (offsetBase + current) % modulus) {
            case 0:
                break;
            default:
                stateA = 0x6;
                stateB = 0x56;
                break;
        }
        if (product % modulus != stateB) {
            stateA = constantNinetySix();
            stateB = constantNinetySix();
        }
        // 애널리틱스
        settings.getClass();
        {
            Config.pauseCollectingLifecycleData();
            if ((stateA + offsetBase) * stateA % modulus != stateB) {
                stateA = constantNinetySix();
                stateB = 0x9;
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {

        boolean isLogin = Settings3.getInstance().isBold();
        switch (stateA * (offsetBase +stateA) % modulus) {
            case 0:
                break;
            default:
                stateA = constantNinetySix();
                stateB = 0x2;
                break;
        }
        if (isLogin) {
            Settings3 settings = Settings3.getInstance();
            if ((stateA + offsetBase) * stateA % modulus != stateB) {
                stateA = 0x63;
                stateB = constantNinetySix();
            }
            boolean bW3 = settings.isValid2();
            if ((stateA + offsetBase) * stateA % modulus != stateB) {
                if ((stateA + constantOne()) * stateA % modulus != stateB) {
                    stateA = 0x45;
                    stateB = 0x36;
                }
                stateA = constantNinetySix();
                stateB = 0x33;
            }
            if (!bW3) {
                startLogoutTimer();
            }

        }
        super.onResume();
        // 로그인한 경우에만 푸시 수신 설정 상태를 조회한다
        if (Settings3.getInstance().isBold()) {

            showProgressDialog();

            SerialTaskExecutor.getInstance().enqueue(new PageLoader().attachContent(this, new ResultCallback2() {
                @Override
                public void onResult(@Nullable Object result) throws Exception {
                    closeProgressDialog();
                    Book book = (Book) result;
                    if (book==null){
                        LogUtil.logDebug(StringDecryptor.decodeWithKey("", 'S', '\u0002'));
                    }else{
                        String flag = book.getAuthor();
                        if(flag.equals(StringDecryptor.decodeString("", ']', '\u00af', '\u0002'))){
                            pushText.setText(StringDecryptor.decodeWithKey("", '\u00dc', '\u0005'));
                        }else{
                            pushText.setText(StringDecryptor.decodeWithKey("", 'l', '\0'));
                        }
                    }
                }
            }));
            SerialTaskExecutor.getInstance().processNext();


        }
        // 애널리틱스
        Settings3.getInstance().getClass();
        {
            Config.collectLifecycleData();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        IntegrityChecker6.verifyEntries(getApplicationContext().getPackageCodePath());
        Window win = getWindow();
        int current = stateA;
        int product = current * (offsetBase + current);
        int seed = stateA;
        switch (seed * (offsetBase + seed) % modulus) {
            case 0:
                break;
            default: {
                stateA = 0x56;
                stateB = constantNinetySix();
                if ((stateA + offsetBase) * stateA % constantTwo() != stateB) {
                    stateA = constantNinetySix();
                    stateB = 0x15;
                }
                int next = stateA;
                switch (next * (offsetBase + next) % modulus) {
                    case 0:
                        break;
                    default:
                        stateA = 0x18;
                        stateB = 0x47;
                        break;
                }
                break;
            }
        }
        switch (product % modulus) {
            case 0:
                break;
            default:
                stateA = 0x42;
                stateB = 0x3E;
                break;
        }
        ViewRecycler.recycle(win.getDecorView());

        // 메모리 회수.
        System.gc();

        super.onDestroy();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(0, 0);
        int current = stateA;
        int base = offsetBase;
        int seed = stateA;
        switch (seed * (offsetBase + seed) % modulus) {
            case 0:
                break;
            default:
                stateA = 0x27;
                stateB = 0x2E;
                break;
        }
        if ((current + base) * stateA % modulus != stateB) {
            int next = stateA;
            switch (next * (offsetBase + next) % modulus) {
                case 0:
                    break;
                default:
                    stateA = constantNinetySix();
                    stateB = constantNinetySix();
                    break;
            }
            stateA = constantNinetySix();
            stateB = constantNinetySix();
        }
        finish();
        if ((stateA + offsetBase) * stateA % modulus != stateB) {
            stateA = constantNinetySix();
            stateB = 0x7;
        }
    }


    @Override
    public void onStop() {
        // 로그인을 수행한 경우에만 타이머 기능을 중단한다.
        if(Settings3.getInstance().isBold()){
            Settings3 settings = Settings3.getInstance();
            switch (stateA * (offsetBase +stateA) % modulus) {
                case 0:
                    break;
                default: {
                    if ((stateA + offsetBase) * stateA % modulus != stateB) {
                        stateA = 0x9;
                        stateB = 0x50;
                    }
                    switch (stateA * (offsetBase +stateA) % modulus) {
                        case 0:
                            break;
                        default:
                            stateA = 0x51;
                            stateB = 0x26;
                            break;
                    }
                    stateA = constantNinetySix();
                    stateB = constantNinetySix();
                    break;
                }
            }
            if(!settings.isValid2()){
                stopLogoutTimer();
                switch (stateA * (offsetBase +stateA) % modulus) {
                    case 0:
                        break;
                    default:
                        stateA = constantNinetySix();
                        stateB = 0x2A;
                        break;
                }
            }
        }
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (stateA * (offsetBase +stateA) % modulus) {
            case 0:
                break;
            default:
                stateA = constantNinetySix();
                stateB = constantNinetySix();
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            boolean granted = true;

            for (int r : grantResults) {
                switch (stateA * (offsetBase +stateA) % modulus) {
                    case 0:
                        break;
                    default:
                        stateA = constantNinetySix();
                        stateB = 0x3F;
                        break;
                }
                if (r == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
                if ((stateA + offsetBase) * stateA % modulus != stateB) {
                    stateA = constantNinetySix();
                    stateB = 0x47;
                }
            }
            if (granted) {
                Intent loc_intent = new Intent(StringDecryptor.decodeWithKey("", '\u0016', '\u0004'));
                if ((stateA + offsetBase) * stateA % modulus != stateB) {
                    stateA = 0x0;
                    stateB = 0x15;
                }
                startActivityForResult(loc_intent, locationRequestCode);
            } else {
                Toast.makeText(this, StringDecryptor.decodeWithKey("", '\u00c9', '\u0001'), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case locationRequestCode: {
                locationEnabled = LocationManagerHelper.getInstance(getApplicationContext()).isLocationAvailable();
                if ((stateA + offsetBase) * stateA % modulus != stateB) {
                    stateA = 0x0;
                    stateB = constantNinetySix();
                }
                if (locationEnabled) {
                    if ((constantNinetySix() + constantOne()) * constantNinetySix() % modulus != stateB) {
                        int seed = constantNinetySix();
                        switch (seed * (constantOne() + seed) % modulus) {
                            case 0:
                                break;
                            default:
                                stateA = 0x41;
                                stateB = 0x1E;
                                break;
                        }
                        stateA = constantNinetySix();
                        stateB = 0x9;
                    }
                    locText.setText(StringDecryptor.decodeString("", '(', '\u00a4', '\u0003'));
                } else {
                    int seed = constantNinetySix();
                    switch (seed * (offsetBase + seed) % modulus) {
                        case 0:
                            break;
                        default:
                            stateA = constantNinetySix();
                            stateB = 0x5;
                            break;
                    }
                    locText.setText(StringDecryptor.decodeWithKey("", '\u00ff', '\0'));
                }
                break;
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

}
