/*
 * Stand-in for the push service's server, on loopback: it takes the push SDK's requests (APIManager posts each
 * as JSON to <url>/<api>; the system property smartorder.push names the url) and answers each from what it
 * holds: the devices registered, each customer's push settings and the messages kept for it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PushServer {

    private final HttpServer server;
    /** Each request as it came: its api and its body. */
    public final List<String[]> requests = new ArrayList<>();
    private final Map<String, JSONObject> devices = new LinkedHashMap<>();
    private final Map<String, JSONObject> configs = new LinkedHashMap<>();
    private final Map<String, JSONArray> messages = new LinkedHashMap<>();

    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps a message for a customer, for its next newMsg request. */
    public synchronized void hold(String custId, JSONObject message) {
        messages.computeIfAbsent(custId, k -> new JSONArray()).put(message);
    }

    private synchronized String answer(String api, JSONObject body) throws JSONException {
        String custId = body.optString("custId");
        JSONObject answer = new JSONObject().put("code", "000");
        switch (api) {
            case "deviceCert":
                devices.put(custId, body);
                return answer.toString();
            case "loginPms":
                return (devices.containsKey(custId) ? answer : answer.put("code", "100")).toString();
            case "newMsg":
                return answer.put("msgs", messages.containsKey(custId) ? messages.remove(custId) : new JSONArray())
                        .toString();
            case "setConfig":
                configs.put(custId, body);
                return answer.put("config", body).toString();
            case "getBanner":
            case "clickBanner":
                return answer.put("banners", new JSONArray()).toString();
            default:
                return answer.put("code", "404").toString();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(1);
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        byte[] out;
        try {
            synchronized (this) {
                requests.add(new String[]{api, text});
            }
            out = answer(api, new JSONObject(text)).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            out = "{\"code\":\"400\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
