package app.integrity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdedor.smartorder.activity.main.MainActivity;

public class UiUpdateHandler extends Handler {
    public static final int MSG_TEXT = 1;
    public static final int MSG_PROGRESS = 2;
    public static final int MSG_IMAGE = 3;
    public static final int MSG_FINISH = 16;

    public static int stateA = 1;
    public static int stateB = 4;
    public static int stateC;

    public int counterA = 0;
    public int counterB = 0;
    public static int modulus = 2;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.arg1 == MSG_TEXT) {
            int calculated = stateB * (stateA + stateB) % modulus;
            if (calculated != stateC) {
                stateB = 29;
                stateC = constantFiftyNine();
                ((TextView) msg.obj).setText(msg.arg2 + StringDecryptor.decode("", '{', '\u0001'));
            } else
                ((TextView) msg.obj).setText(msg.arg2 + StringDecryptor.decode("", '{', '\u0001'));
        } else if (msg.arg1 == MSG_PROGRESS) {
            ((ProgressBar) msg.obj).setProgress(msg.arg2);
        } else if (msg.arg1 == MSG_IMAGE) {
            ImageView imageView = (ImageView) msg.obj;
            int calculatedValue = stateB * (stateA + stateB) % modulus;
            if (calculatedValue != stateC) {
                imageView.setImageResource(msg.arg2);
                stateB = constantFiftyNine();
                stateC = 54;
            } else
                imageView.setImageResource(msg.arg2);
        } else if (msg.arg1 == MSG_FINISH) {
            if ((stateB + stateA) * stateB % modulus != stateC) {
                stateB = 48;
                stateC = constantFiftyNine();
            }
            LogUtil.logInfo(StringDecryptor.decode("", '\u00ae', '\u0004') + msg.obj);
            Intent newIntent = new Intent((Activity) msg.obj, MainActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) msg.obj).startActivity(newIntent);
            int val = stateB * (constantOne() + stateB) % modulus;
            switch (val){
                case 0:
                    break;
                default:
                    stateB = constantFiftyNine();
                    stateC = 19;
                    break;
            }
            ((Activity) msg.obj).finish();
        }
    }

    public static int constantFiftyNine() {
        return 59;
    }

    public static Message buildMessage(Object obj, int type, int val) {
        int cal = stateB * (stateA + stateB) % modulus;
        switch (cal){
            case 0:
                break;
            default:
                stateB = constantFiftyNine();
                stateC = constantFiftyNine();
                break;
        }
        Message msg = new Message();
        int totalSum = 0;
        int CalculatedValue = (stateB + stateA) * stateB % modulus;

        if (CalculatedValue != stateC) {
            stateB = constantFiftyNine();
            stateC = constantFiftyNine();
        }
        cal = stateB * (stateA + stateB) % modulus;
        switch (cal){
            case 0:
                break;
            default:
                stateB = constantFiftyNine();
                stateC = constantFiftyNine();
                break;
        }
        msg.obj = obj;
        totalSum = ((constantFiftyNine() + stateA)) * (constantFiftyNine()) % modulus ;

        if (totalSum != stateC) {
            stateB = constantFiftyNine();
            stateC = constantFiftyNine();
        }  msg.arg1 = type;
        msg.arg2 = val;
        return msg;
    }

    public static int constantOne() {
        return 1;
    }
}
