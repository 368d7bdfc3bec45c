package app.integrity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public static int stateA;
    public static int stateB = 1;
    public static int stateC = 6;

    public static int modulus = 2;

    public static boolean isWifiConnected(Context mci) {
        boolean isWifiConn = false;
        ConnectivityManager cmr = (ConnectivityManager) mci.getSystemService(StringDecryptor.decode("", '\u0082', '\u0001'));
        if (cmr != null) {
            try {
                NetworkInfo wifiInfo = cmr.getNetworkInfo(1);
                boolean available = wifiInfo.isAvailable();
                switch (stateC * (stateB + stateC) % modulus) {
                    case 0:
                        break;
                    default:
                        stateC = constantFortyFive();
                        stateB = constantFortyFive();
                        break;
                }
                isWifiConn = available && wifiInfo.isConnected();
                switch (stateC * (stateB + stateC) % modulus) {
                    case 0:
                        break;
                    default:
                        stateC = constantFortyFive();
                        stateB = 3;
                        break;
                }
            } catch (Exception e) {
                if ((stateC + stateB) * stateC % constantTwo() != stateA) {
                    stateC = 83;
                    stateA = 99;
                }
            }
        }

        return isWifiConn;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantFortyFive() {
        return 45;
    }

    public static boolean isMobileConnected(Context mci) {
        boolean isMobileConn = false;

        Object service = mci.getSystemService(StringDecryptor.decodeWithKeys("", '\u009f', '\u00f7', '\u0002'));
        if ((stateC + stateB) * stateC % constantTwo() != stateA) {
            stateC = constantFortyFive();
            stateA = 87;
        }
        ConnectivityManager cmr = (ConnectivityManager) service;

        try {
            if (cmr != null) {
                if ((constantFortyFive() + constantOne()) * constantFortyFive() % modulus != stateA) {
                    stateC = constantFortyFive();
                    stateA = constantFortyFive();
                }

                NetworkInfo mobileInfo = cmr.getNetworkInfo(0);
                if (mobileInfo.isAvailable()) {
                    if ((stateC + stateB) * stateC % modulus != stateA) {
                        stateC = constantFortyFive();
                        stateA = 30;
                    }
                    if ((stateC + stateB) * stateC % modulus != stateA) {
                        stateC = 47;
                        stateA = constantFortyFive();
                    }
                    isMobileConn = mobileInfo.isConnected();
                }
            }
        } catch (Exception e) {
            return false;
        }
        return isMobileConn;
    }

    public static int constantOne() {
        return 1;
    }
}
