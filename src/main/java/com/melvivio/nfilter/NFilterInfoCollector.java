/*
 * Reports the Wi-Fi connection as a string map. While Wi-Fi is connected or connecting, it returns
 * a new map of four decoded key/value pairs; otherwise it returns null, which callers must handle.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class NFilterInfoCollector {

    public Map<String, String> getConnectedNetworks(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(LogTagResolver.decode(""));
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Wi-Fi 가 연결되었거나 연결 중일 때만 정보를 반환
        if (mWifi.isConnectedOrConnecting()) {
            // The map is a HashMap, so if two decoded keys are equal the later put replaces the
            // earlier one.
            Map<String, String> params = new HashMap<String, String>();
            params.put(NFilterConfig.decodeString(""), LogTagResolver.decode(""));
            params.put(NFilterConfig.decodeString(""), LogTagResolver.decode(""));
            params.put(NFilterConfig.decodeString(""), LogTagResolver.decode(""));
            params.put(NFilterConfig.decodeString(""), LogTagResolver.decode(""));
            return params;
        }else{
            return null;
        }
    }

}
