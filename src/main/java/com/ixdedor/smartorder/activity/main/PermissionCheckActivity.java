package com.ixdedor.smartorder.activity.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import app.integrity.AssetLoader;
import app.integrity.StringDecryptor;

/**
 * 권한을 체크하는 전용 화면.
 */
public class PermissionCheckActivity extends BaseActivity {
    /**
     * 접근 권한 Grant된 경우 결과값.
     */
    public static final int PERMISSION_GRANT = 1044;
    /**
     * 접근 권한 Deny 된 경우 결과값.
     */
    public static final int PERMISSION_DENIED = -1044;
    /**
     * 접근 권한 체크 Request 값.
     */
    public static final int REQUEST_PERMISSIONS = 1043;
    // 실행 흐름 상태값 (화면 동작 결과에는 영향이 없다)
    public static int flowModulus = 2;
    public static int flowStateB = 1;
    private static String decodedText = "";
    public static int flowStateA = 83;
    public static int flowStateC;
    private static final String[] requiredPermissions;
    private static final String[] sensitivePermissions;

    static
    {
        decodedText = StringDecryptor.decodeWithKey(decodedText, '\u00b2', '\u0005');
        String[] permissionArr2 = new String[2];
        switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
        {
            case 0:
                break;
            default:
                flowStateA = flowNext();
                flowStateC = flowNext();
                if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
                {
                    flowStateA = 26;
                    flowStateC = flowNext();
                }
                break;
        }
        permissionArr2[0] = StringDecryptor.decodeString("", 'q', '\u00b1', '\u0003');
        permissionArr2[1] = StringDecryptor.decodeWithKey("", 'N', '\u0001');
        requiredPermissions = permissionArr2;
        String[] permissionArr = new String[2];
        if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
        {
            flowStateA = flowNext();
            switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
            {
                case 0:
                    break;
                default:
                    flowStateA = flowNext();
                    flowStateC = 88;
                    break;
            }
            flowStateC = flowNext();
        }
        permissionArr[0] = StringDecryptor.decodeWithKey("", 'm', '\u0004');
        permissionArr[1] = StringDecryptor.decodeWithKey("", '\u0091', '\u0004');
        sensitivePermissions = permissionArr;
    }

    public static int flowTarget()
    {
        return 0;
    }

    public static int flowDivisor()
    {
        return 2;
    }

    public static int flowNext()
    {
        return 28;
    }

    /**
     * 뒤로 가기 버튼은 무시한다.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        int trap = 4;
        AssetLoader.setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        if (hasNoMissingPermissions())
        {
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowTarget())
            {
                flowStateA = flowNext();
                flowStateB = flowNext();
            }
            finish(PERMISSION_GRANT);
            try
            {
                while (true)
                {
                    trap /= 0;
                }
            }
            catch (Exception e)
            {
                switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                {
                    case 0:
                        break;
                    default:
                    {
                        flowStateA = flowNext();
                        int next = flowNext();
                        switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                        {
                            case 0:
                                break;
                            default:
                                flowStateA = 74;
                                flowStateB = flowNext();
                                break;
                        }
                        flowStateB = next;
                        break;
                    }
                }
            }
        }

        setContentView(R.layout.activity_permission_check);

        final ImageView closeButton = (ImageView) findViewById(R.id.shutdownButton);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            public int clickStateC;
            public int clickModulus = 2;
            public int clickStateA = 34;
            public int clickStateB = 1;

            public int divisor()
            {
                return 2;
            }

            public int nextState()
            {
                return 77;
            }

            @Override
            public void onClick(View v)
            {
                if ((clickStateA + clickStateB) * clickStateA % clickModulus != clickStateC)
                {
                    clickStateA = nextState();
                    clickStateC = 34;
                    if ((clickStateA + clickStateB) * clickStateA % clickModulus != clickStateC)
                    {
                        clickStateA = nextState();
                        clickStateC = 35;
                    }
                }
                switch (clickStateA * (clickStateB + clickStateA) % divisor())
                {
                    case 0:
                        break;
                    default:
                        clickStateA = 5;
                        clickStateC = nextState();
                        break;
                }
                if ((clickStateA + clickStateB) * clickStateA % clickModulus != clickStateC)
                {
                    clickStateA = nextState();
                    clickStateC = nextState();
                }
                finish(PERMISSION_DENIED);
            }
        });
        final ImageView okButton = (ImageView) findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener()
        {
            public int okStateA = 49;
            public int okModulus = 2;
            public int okStateC;
            public int okStateB = 1;

            public int stepValue()
            {
                return 1;
            }

            public int nextState()
            {
                return 17;
            }

            public int divisor()
            {
                return 2;
            }

            @Override
            public void onClick(View v)
            {
                int stateA = okStateA;
                int product = stateA * (okStateB + stateA);
                int modulus = okModulus;
                if ((nextState() + okStateB) * nextState() % divisor() != okStateC)
                {
                    int next = nextState();
                    switch (next * (stepValue() + next) % okModulus)
                    {
                        case 0:
                            break;
                        default:
                            okStateA = nextState();
                            okStateC = 91;
                            break;
                    }
                    okStateA = 75;
                    okStateC = 10;
                }
                switch (product % modulus)
                {
                    case 0:
                        break;
                    default:
                        if ((okStateA + okStateB) * okStateA % okModulus != okStateC)
                        {
                            okStateA = nextState();
                            okStateC = 63;
                        }
                        okStateA = nextState();
                        okStateB = nextState();
                        break;
                }
                if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
                {
                    flowStateA = flowNext();
                    flowStateC = 43;
                    switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                    {
                        case 0:
                            break;
                        default:
                            flowStateA = flowNext();
                            flowStateC = 56;
                            break;
                    }
                }
                switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                {
                    case 0:
                        break;
                    default:
                        flowStateA = 96;
                        flowStateC = 58;
                        break;
                }
                requestStoragePermissions();
                switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                {
                    case 0:
                        break;
                    default:
                        flowStateA = 11;
                        flowStateC = flowNext();
                        break;
                }
            }
        });
    }

    @TargetApi(23)
    private void requestStoragePermissions()
    {
        String[] grantPermissions = getGrantPermissions(this);
        if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
        {
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
            {
                flowStateA = 57;
                flowStateC = flowNext();
            }
            flowStateA = flowNext();
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
            {
                flowStateA = flowNext();
                flowStateC = 48;
            }
            flowStateC = 57;
            if ((flowStateA + flowStateB) * flowStateA % flowDivisor() != flowStateC)
            {
                flowStateA = flowNext();
                flowStateC = flowNext();
            }
        }
        requestPermissions(grantPermissions, REQUEST_PERMISSIONS);
    }

    /**
     * 요청이 필요한 권한이 없는지 확인한다.
     *
     * @return boolean
     */
    private boolean hasNoMissingPermissions()
    {
        String[] grantPermissions = getGrantPermissions(this);
        switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
        {
            case 0:
                break;
            default:
                flowStateA = 75;
                flowStateC = 67;
                break;
        }
        if (grantPermissions.length == 0)
        {
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
            {
                flowStateA = flowNext();
                flowStateC = 50;
                if ((flowNext() + flowStateB) * flowNext() % flowDivisor() != flowStateC)
                {
                    switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                    {
                        case 0:
                            break;
                        default:
                            flowStateA = flowNext();
                            flowStateC = flowNext();
                            break;
                    }
                    flowStateA = flowNext();
                    flowStateC = flowNext();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 필수 권한 중 허용되지 않은 권한을 찾고, 없으면 다시 묻지 않도록 거부된 권한을 찾는다.
     *
     * @return 접근 권한이 필요한 항목 String 배열로 전달.
     */
    public static String[] getGrantPermissions(Activity activity)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return new String[0];
        }

        List<String> permissions = new ArrayList<>();

        for (String permission : requiredPermissions)
        {
            int check = (flowStateA + flowStateB) * flowStateA % flowModulus;
            int expected = flowStateC;
            switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
            {
                case 0:
                    break;
                default:
                    flowStateA = flowNext();
                    flowStateC = flowNext();
                    break;
            }
            if (check != expected)
            {
                flowStateA = 96;
                flowStateC = flowNext();
            }
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(permission);
            }
        }
        if (permissions.size() == 0)
        {
            for (String permission : sensitivePermissions)
            {
                if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED
                        && !activity.shouldShowRequestPermissionRationale(permission))
                {
                    permissions.add(permission);
                }
            }
        }

        if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
        {
            flowStateA = 85;
            flowStateC = 86;
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
            {
                flowStateA = 9;
                flowStateC = 7;
            }
        }
        return permissions.toArray(new String[permissions.size()]);
    }


    public static boolean isGrantPermission(Activity activity)
    {
        if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowTarget())
        {
            flowStateA = flowNext();
            flowStateC = 80;
        }
        switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
        {
            case 0:
                break;
            default:
                flowStateA = flowNext();
                flowStateC = 45;
                break;
        }
        String[] grantPermissions = getGrantPermissions(activity);
        switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
        {
            case 0:
                break;
            default:
                flowStateA = flowNext();
                flowStateC = 39;
                break;
        }
        if (grantPermissions.length == 0)
        {
            return true;
        }
        else
        {
            switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
            {
                case 0:
                    break;
                default:
                    flowStateA = flowNext();
                    flowStateC = 19;
                    break;
            }
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS)
        {
            boolean isAllGranted = true;
            for (int i = 0; i < grantResults.length; i++)
            {
                if (ArrayUtils.indexOf(requiredPermissions, permissions[i]) > -1)
                {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    {
                        isAllGranted = false;
                        break;
                    }
                }
                else if (ArrayUtils.indexOf(sensitivePermissions, permissions[i]) > -1
                        && grantResults[i] == PackageManager.PERMISSION_DENIED
                        && !shouldShowRequestPermissionRationale(permissions[i]))
                {
                    isAllGranted = false;
                    break;
                }
            }

            if (!isAllGranted)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(StringDecryptor.decodeWithKey("", '\u00e8', '\u0002'));
                builder.setMessage(StringDecryptor.decodeWithKey("", '?', '\u0002'));
                switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                {
                    case 0:
                        break;
                    default:
                        flowStateA = flowNext();
                        flowStateC = flowNext();
                        break;
                }

                builder.setNegativeButton(StringDecryptor.decodeString("", ',', '\u00b3', '\u0001'), new DialogInterface.OnClickListener()
                {
                    public int denyStateB = 1;
                    public int denyModulus = 2;
                    public int denyStateA = 42;

                    public int nextState()
                    {
                        return 68;
                    }

                    public int divisor()
                    {
                        return 2;
                    }

                    public int stepValue()
                    {
                        return 1;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        int next = nextState();
                        switch (next * (denyStateB + next) % denyModulus)
                        {
                            case 0:
                                break;
                            default:
                            {
                                switch (denyStateA * (denyStateB + denyStateA) % denyModulus)
                                {
                                    case 0:
                                        break;
                                    default:
                                        denyStateA = 29;
                                        denyStateB = nextState();
                                        break;
                                }
                                denyStateA = 2;
                                denyStateB = 78;
                                break;
                            }
                        }
                        finish(PERMISSION_DENIED);
                        switch (denyStateA * (denyStateB + denyStateA) % denyModulus)
                        {
                            case 0:
                                break;
                            default:
                            {
                                denyStateA = nextState();
                                denyStateB = nextState();
                                int nextValue = nextState();
                                switch (nextValue * (stepValue() + nextValue) % divisor())
                                {
                                    case 0:
                                        return;
                                    default:
                                        denyStateA = nextState();
                                        denyStateB = 50;
                                        return;
                                }
                            }
                        }
                    }
                });
                if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
                {
                    flowStateA = flowNext();
                    flowStateC = flowNext();
                }
                builder.setPositiveButton(StringDecryptor.decodeWithKey("", '\u00f6', '\u0004'), new DialogInterface.OnClickListener()
                {
                    public int settingsModulus = 2;
                    public int settingsStateC;
                    public int settingsStateB = 1;
                    public int settingsStateA = 29;

                    public int nextState()
                    {
                        return 26;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Intent i = new Intent(StringDecryptor.decodeString("", '[', 'm', '\u0001')).setData(Uri.parse(StringDecryptor.decodeWithKey("", '\u00ab', '\u0001') + PermissionCheckActivity.this.getPackageName()));
                        if ((settingsStateA + settingsStateB) * settingsStateA % settingsModulus != settingsStateC)
                        {
                            switch (settingsStateA * (settingsStateB + settingsStateA) % settingsModulus)
                            {
                                case 0:
                                    break;
                                default:
                                    settingsStateA = nextState();
                                    settingsStateC = 66;
                                    break;
                            }
                            settingsStateA = nextState();
                            settingsStateC = 35;
                            if ((settingsStateA + settingsStateB) * settingsStateA % settingsModulus != settingsStateC)
                            {
                                settingsStateA = nextState();
                                settingsStateC = nextState();
                                switch (settingsStateA * (settingsStateB + settingsStateA) % settingsModulus)
                                {
                                    case 0:
                                        break;
                                    default:
                                        settingsStateA = nextState();
                                        settingsStateC = 85;
                                        break;
                                }
                            }
                        }
                        startActivityForResult(i, 0);
                    }
                });

                builder.setCancelable(false);
                builder.create().show();
            }
            else
            {
                boolean granted = hasNoMissingPermissions();
                switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                {
                    case 0:
                        break;
                    default:
                        flowStateA = flowNext();
                        flowStateC = flowNext();
                        break;
                }
                if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
                {
                    flowStateA = flowNext();
                    flowStateC = 78;
                }
                if (granted)
                {
                    finish(PERMISSION_GRANT);
                }
                else
                {
                    requestStoragePermissions();
                }
            }
        }
    }

    public void finish(int resultCode)
    {
        int counter = 0;
        int value = 2;
        setResult(resultCode);
        while (true)
        {
            try
            {
                value /= 0;
            }
            catch (Exception e)
            {
                flowStateA = flowNext();
                super.finish();
                while (true)
                {
                    try
                    {
                        int[] trap = new int[-1];
                    }
                    catch (Exception e1)
                    {
                        flowStateA = flowNext();
                        try
                        {
                            while (true)
                            {
                                counter /= 0;
                            }
                        }
                        catch (Exception e2)
                        {
                            flowStateA = 65;
                            return;
                        }
                    }
                    switch (flowStateA * (flowStateB + flowStateA) % flowModulus)
                    {
                        case 0:
                            continue;
                        default:
                            flowStateA = 6;
                            flowStateC = flowNext();
                            continue;
                    }
                }
            }
            if ((flowStateA + flowStateB) * flowStateA % flowModulus != flowStateC)
            {
                flowStateA = flowNext();
                flowStateC = 74;
            }
        }
    }
}
