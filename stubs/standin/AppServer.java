// Stand-in for the app's card-service server, which can't be had: a small HTTP server on loopback that answers
// the intro's requests (PageLoader) from the request and the data it holds. The setting Settings3.SERVER_PROPERTY
// points the app at it; the start command and the tests start it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    /** The main page's menu: the app's links (BCBaseWebviewActivity.openAppLink) to its screens and a page. */
    static final String MAIN_MENU = "<ul><li><a href=\"smartorder://settings\">settings</a></li>"
            + "<li><a href=\"smartorder://about\">about</a></li><li><a href=\"smartorder://topcard\">top cards</a></li>"
            + "<li><a href=\"smartorder://affiliate\">affiliates</a></li><li><a href=\"smartorder://pmsbox\">messages</a></li>"
            + "<li><a href=\"smartorder://patternlock\">pattern lock</a></li><li><a href=\"smartorder://scan\">malware scan</a></li>"
            + "<li><a href=\"smartorder://web?url=/page/event\">event</a></li></ul>";

    private final HttpServer server;
    private final Map<String, String> notices = new LinkedHashMap<>();
    private final Map<String, String> accounts = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String version = "1.0";
    private volatile String password;
    /** The inputs the password check was sent, oldest first. */
    public final java.util.List<String> passwordInputs = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final String cipherName;
    private final byte[] key;

    /** Starts on a free loopback port; cipherName and key are the ones the app shares with its server. */
    public AppServer(String cipherName, String key) throws IOException {
        this.cipherName = cipherName;
        this.key = key.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** The account's password, which the password check compares what it is sent with. */
    public void setPassword(String password) {
        this.password = password;
    }

    public void addNotice(String id, String title) {
        notices.put(id, title);
    }

    public void addAccount(String owner, String name) {
        accounts.put(owner, name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        String type = "text/xml";
        if (path.equals("/env")) {
            type = "application/json";
            body = "{\"result\":{\"status\":\"N\",\"path\":\"/update\",\"os\":\"android\"}}";
        } else if (path.equals("/verify")) {
            type = "text/plain";
            body = "OK";
        } else if (path.equals("/appprotect")) {
            // This server can't vouch for any build: it refuses every one.
            body = "<item><label>appprotect</label><value>" + encrypt("REFUSED " + query.get("version"))
                    + "</value><hint>refused</hint><description>unverified build</description></item>";
        } else if (path.equals("/version")) {
            body = "<version>" + version + "</version>";
        } else if (path.equals("/serverkey")) {
            byte[] serverKey = new byte[16];
            random.nextBytes(serverKey);
            body = "<key>" + Base64.getEncoder().encodeToString(serverKey) + "</key>";
        } else if (path.equals("/notices")) {
            StringBuilder list = new StringBuilder("<notices>");
            for (Map.Entry<String, String> notice : notices.entrySet()) {
                list.append("<notice><title>").append(notice.getValue()).append("</title><id>")
                        .append(notice.getKey()).append("</id></notice>");
            }
            body = list.append("</notices>").toString();
        } else if (path.equals("/login")) {
            String owner = query.get("owner");
            body = accounts.containsKey(owner)
                    ? "<login><code>S0000</code><owner>" + owner + "</owner><name>" + accounts.get(owner)
                    + "</name></login>"
                    : "<login><code>F0004</code><message>no stored login for this device</message></login>";
        } else if (path.startsWith("/page/") || path.startsWith("/secure/")) {
            // The app's web pages (AppConfig2): each names itself and the parameters it was asked with.
            type = "text/html";
            body = "<html><body><h1>" + path.substring(path.lastIndexOf('/') + 1) + "</h1><p>" + query
                    + "</p>" + (path.equals("/page/main") ? MAIN_MENU.replace("url=/", "url=" + url() + "/") : "") + "</body></html>";
        } else if (path.equals("/password")) {
            String input = query.get("input");
            passwordInputs.add(String.valueOf(input));
            body = password != null && password.equals(input)
                    ? "<password><code>S0000</code><summary>" + encrypt(input) + "</summary></password>"
                    : "<password><code>F0005</code><summary>wrong password</summary></password>";
        } else if (path.equals("/policy")) {
            body = "<policy><title>" + url() + "/page/privacy</title><author>smartorder</author></policy>";
        } else if (path.startsWith("/notice/") && notices.containsKey(path.substring(8))) {
            type = "text/html";
            body = "<html><body><h1>" + notices.get(path.substring(8)) + "</h1></body></html>";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance(cipherName);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, cipherName));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
