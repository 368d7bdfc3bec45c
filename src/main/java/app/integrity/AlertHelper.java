package app.integrity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import com.ixdedor.smartorder.activity.settings.SettingsMain;
import com.ixdedor.smartorder.activity.web.WebViewActivity;

import org.apache.commons.lang3.StringUtils;

public class AlertHelper {
    public static final int CODE_200 = 200;
    public static final int CODE_105 = 105;
    public static final int CODE_201 = 201;
    public static final int CODE_103 = 103;
    public static final int CODE_301 = 301;
    // Counters read and written by the guard checks below; they never change which dialog code runs
    public static int stateGuard = 65;
    public static int stateStep = 1;
    public static final int CODE_104 = 104;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_202 = 202;
    public static final int CODE_100 = 100;
    public static int stateLimit;
    public static int stateModulus = 2;

    public  int retryCount = 0;

    private Context context;
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private int mode;

    private Handler handler;

    private String positiveText = StringDecryptor.decodeWithKey("", ',', '\0');
    private String negativeText = StringDecryptor.decodeWithKey("", 'N', '\u0001');

    public AlertHelper(Context context){
        this.context = context;

        this.mode =CODE_101;


    }

    public static AlertDialog showConfirmDialog(Activity activity, String title, String message, String positive, String negative, final ResultCallback2 positiveCallback, final ResultCallback2 negativeCallback){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 86;
                stateLimit = 15;
        }
        builder.setMessage(message);
        builder.setCancelable(false);

        final class ConfirmListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    positiveCallback.onResult(null);
                }catch (Exception e){
                    e.printStackTrace();
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
            }
        };

        builder.setPositiveButton(positive, new ConfirmListener());
        switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 37;
                stateLimit = 0;
        }

        final class CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    negativeCallback.onResult(null);
                }catch (Exception e){
                    e.printStackTrace();
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
            }
        };

        builder.setNegativeButton(negative, new CancelListener());
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = 1;
            stateLimit = seventyFiveValue();
        }
        builder.create();
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = 77;
            stateLimit = 94;
        }
        return builder.show();


    }
    public static AlertDialog showOptionalDialog(Activity activity, String title, String message, String positive, String negative, final ResultCallback2 positiveCallback) {

        while (true) {
            // Always throws, so the dialog is built in the catch block
            try {
                ((String) null).length();
            } catch (Exception exception) {

                stateGuard = seventyFiveValue();

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if ((stateGuard + stateStep) * stateGuard % twoValue() != stateLimit) {
                    stateGuard = 47;
                    stateLimit = seventyFiveValue();
                }

                builder.setTitle(title);
                builder.setMessage(message);
                switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
                    case 0:
                        break;
                    default:
                        stateGuard = seventyFiveValue();
                        stateLimit = 57;
                }

                builder.setCancelable(false);

                final class OkListener implements DialogInterface.OnClickListener {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try{
                            positiveCallback.onResult(null);
                        }catch (Exception e){
                            e.printStackTrace();
                            dialog.dismiss();
                            return;
                        }
                        dialog.dismiss();
                    }
                };

                builder.setPositiveButton(positive, new OkListener());

                if (StringUtils.isNoneEmpty(negative)) {
                    final class OptionalCancelListener implements DialogInterface.OnClickListener {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };

                    builder.setNegativeButton(negative, new OptionalCancelListener());
                }

                builder.create();

                return builder.show();

            }
            if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                stateGuard = seventyFiveValue();
                stateLimit = 59;
            }
        }
    }

    public void showMessageDialog(String title, String message){
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = seventyFiveValue();
        }
        dialogBuilder.setCancelable(false);

        final class CloseListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setDialog(AlertHelper.this, null);
            }
        }

        dialogBuilder.setPositiveButton(positiveText, new CloseListener()).create();
        try {
            dialog = dialogBuilder.show();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        stateGuard = seventyFiveValue();
        switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 78;
                stateLimit = seventyFiveValue();
        }
        stateGuard = seventyFiveValue();
        switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = 89;
        }
        stateGuard = 23;
    }

    public void showWebLinkDialog(String title, String message, final String linkLabel){

        dialogBuilder = new AlertDialog.Builder(context);
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = 51;
            stateLimit = seventyFiveValue();
        }
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);

        final class OpenWebListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getContext(AlertHelper.this), WebViewActivity.class);

                intent.putExtra(StringDecryptor.decodeWithKey("", '\u00ae', '\u0004'), AppConfig2.getInstance().getAppUrl(getContext(AlertHelper.this)));
                intent.putExtra(StringDecryptor.decodeWithKey("", 't', '\u0002'),linkLabel);
                getContext(AlertHelper.this).startActivity(intent);
                ((Activity)getContext(AlertHelper.this)).overridePendingTransition (0, 0);
                if(getContext(AlertHelper.this).getClass()== SettingsMain.class||getContext(AlertHelper.this).getClass()== WebViewActivity.class){
                    ((Activity)getContext(AlertHelper.this)).finish();
                }
                dialog.dismiss();

                setDialog(AlertHelper.this, null);
            }
        };

        OpenWebListener o = new OpenWebListener();
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                switch (stateGuard * (oneValue() + stateGuard) % stateModulus) {
                    case 0:
                        break;
                    default:
                        stateGuard = 70;
                        stateLimit = 78;
                }
                stateGuard = 37;
                stateLimit = 97;
        }

        final class CloseWebListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setDialog(AlertHelper.this, null);
            }
        };

        dialogBuilder.setPositiveButton(positiveText, o)
                .setNegativeButton(negativeText, new CloseWebListener()).create();

        try {
            dialog = dialogBuilder.show();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        switch (stateGuard * (stateStep + stateGuard) % twoValue()) {
            case 0:
                break;
            default:
                stateGuard = 17;
                stateLimit = seventyFiveValue();
        }
    }

    public void showInfoDialog(String title, String message){


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = seventyFiveValue();
        }
        dialogBuilder = builder;
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 79;
                stateLimit = 4;
        }
        dialogBuilder.setCancelable(false);
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
                case 0:
                    break;
                default:
                    stateGuard = seventyFiveValue();
                    stateLimit = seventyFiveValue();
            }
            stateGuard = seventyFiveValue();
            stateLimit = seventyFiveValue();
        }

        final class ExitListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setDialog(AlertHelper.this, null);
            }
        };

        final class DismissListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setDialog(AlertHelper.this, null);
            }
        };

        dialogBuilder.setPositiveButton(positiveText, new DismissListener())
                .setNegativeButton(negativeText, new ExitListener()).create();
        try {
            dialog = dialogBuilder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissDialog(){
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = seventyFiveValue();
                switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
                    case 0:
                        break;
                    default:
                        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                            stateGuard = seventyFiveValue();
                            stateLimit = 61;
                        }
                        stateGuard = 23;
                        stateLimit = 24;
                }
        }
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = 27;
        }
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void setPositiveText(String positiveText){
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
                    case 0:
                        break;
                    default:
                        stateGuard = seventyFiveValue();
                        stateLimit = 22;
                }
                if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                    switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
                        case 0:
                            break;
                        default:
                            stateGuard = 24;
                            stateLimit = seventyFiveValue();
                    }
                    stateGuard = seventyFiveValue();
                    stateLimit = 85;
                }
                stateLimit = 20;
        }
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText){
        stateGuard = seventyFiveValue();
        this.negativeText = negativeText;
    }

    public void setHandler(final Handler handler){
        if ((stateGuard + oneValue()) * stateGuard % stateModulus != zeroValue()) {
            stateGuard = 71;
            switch (stateGuard * (oneValue() + stateGuard) % stateModulus) {
                case 0:
                    break;
                default:
                    stateGuard = 61;
                    stateStep = seventyFiveValue();
                    switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % twoValue()) {
                        case 0:
                            break;
                        default:
                            stateGuard = 37;
                            stateStep = 97;
                    }
            }
            stateModulus = 42;
            if ((stateGuard + stateStep) * stateGuard % stateModulus != zeroValue()) {
                stateGuard = seventyFiveValue();
                stateStep = seventyFiveValue();
            }
        }
        this.handler = handler;
    }

    public void setMode(int mode){
        int guard = stateGuard;
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = seventyFiveValue();
        }
        if ((guard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = seventyFiveValue();
            switch (stateGuard * (stateStep + stateGuard) % twoValue()) {
                case 0:
                    break;
                default:
                    stateGuard = 0;
                    stateLimit = seventyFiveValue();
            }
            stateLimit = seventyFiveValue();
        }
        this.mode = mode;
    }

    public int getMode(){
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 33;
                stateLimit = seventyFiveValue();
        }
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = seventyFiveValue();
            stateLimit = 94;
        }
        int ret = this.mode;
        switch (seventyFiveValue() * (oneValue() + seventyFiveValue()) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 4;
                stateLimit = seventyFiveValue();
                if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                    stateGuard = 21;
                    stateLimit = seventyFiveValue();
                }
        }
        return ret;
    }

    public static int oneValue() {
        return 1;
    }

    public static int twoValue() {
        return 2;
    }

    public static int seventyFiveValue() {
        return 75;
    }

    public static int zeroValue() {
        return 0;
    }

    public static Context getContext(AlertHelper alertHelper) {
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = seventyFiveValue();
                stateLimit = 30;
        }
        switch (seventyFiveValue() * (seventyFiveValue() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateGuard = 91;
                stateLimit = 32;
        }
        Context ret = alertHelper.context;
        if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
            stateGuard = 72;
            stateLimit = seventyFiveValue();
            if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                stateGuard = seventyFiveValue();
                stateLimit = 30;
            }
        }
        return ret;
    }

    public static AlertDialog setDialog(AlertHelper alertHelper, AlertDialog alertDialog) {
        switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
            case 0:
                break;
            default:
                if ((stateGuard + stateStep) * stateGuard % stateModulus != stateLimit) {
                    if ((stateGuard + oneValue()) * stateGuard % stateModulus != stateLimit) {
                        stateGuard = 9;
                        stateLimit = seventyFiveValue();
                    }
                    stateGuard = 96;
                    stateLimit = 44;
                    switch (stateGuard * (stateStep + stateGuard) % stateModulus) {
                        case 0:
                            break;
                        default:
                            stateGuard = 76;
                            stateLimit = 48;
                    }
                }
                stateGuard = seventyFiveValue();
                stateLimit = seventyFiveValue();
        }
        alertHelper.dialog = alertDialog;
        return alertDialog;
    }
}
