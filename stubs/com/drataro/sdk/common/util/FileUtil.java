// Stand-in for the push SDK's connection log: one line for each event, in the app's files.
package com.drataro.sdk.common.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    public void getConnectLogUtil(Context context, int type, String event) throws IOException {
        try (FileOutputStream out = context.openFileOutput("pms_connect.log", Context.MODE_APPEND)) {
            out.write((DateUtil.getNowDate() + " " + type + " " + event + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
