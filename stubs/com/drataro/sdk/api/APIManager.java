// Stand-in for the push SDK's request layer: posts a request's JSON to the push server that the setting
// "smartorder.push" names and hands its JSON answer (or null when there is none) to the callback on the main thread.
package com.drataro.sdk.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class APIManager {

    public interface APICallback {
        void response(String code, JSONObject response);
    }

    public static void call(final String api, final JSONObject body, final APICallback callback) {
        new Thread(() -> {
            JSONObject answer = null;
            String server = System.getProperty("smartorder.push");
            if (server != null) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + api).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        answer = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    answer = null;
                }
            }
            final JSONObject result = answer;
            new Handler(Looper.getMainLooper()).post(() -> callback.response(api, result));
        }).start();
    }
}
