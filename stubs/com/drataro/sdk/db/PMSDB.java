// Stand-in for the push SDK's message store (the push issue completes it): here, the dump of a table to the log.
package com.drataro.sdk.db;

import android.content.Context;
import android.util.Log;

public class PMSDB {

    private static PMSDB instance;
    private final Context context;

    private PMSDB(Context context) {
        this.context = context;
    }

    public static synchronized PMSDB getInstance(Context context) {
        if (instance == null) {
            instance = new PMSDB(context.getApplicationContext());
        }
        return instance;
    }

    public void showAllTable(String table) {
        Log.d("PMSDB", context.getSharedPreferences("pms", Context.MODE_PRIVATE).getAll().toString());
    }
}
