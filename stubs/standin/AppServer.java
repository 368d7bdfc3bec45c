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
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    /** The main page's menu: the app's links (BCBaseWebviewActivity.openAppLink) to its screens and a page. */
    static final String MAIN_MENU = "<ul><li><a href=\"smartorder://settings\">settings</a></li>"
            + "<li><a href=\"smartorder://about\">about</a></li><li><a href=\"smartorder://topcard\">top cards</a></li>"
            + "<li><a href=\"smartorder://affiliate\">affiliates</a></li><li><a href=\"smartorder://pmsbox\">messages</a></li>"
            + "<li><a href=\"smartorder://patternlock\">pattern lock</a></li>"
            + "<li><a href=\"smartorder://setpattern\">set a pattern</a></li><li><a href=\"smartorder://resetpattern\">reset the pattern</a></li>"
            + "<li><a href=\"smartorder://patternsettings\">pattern settings</a></li><li><a href=\"smartorder://scan\">malware scan</a></li>"
            + "<li><a href=\"smartorder://web?url=/page/event\">event</a></li></ul>";

    private final HttpServer server;
    private final Map<String, String> notices = new LinkedHashMap<>();
    private final Map<String, String> accounts = new LinkedHashMap<>();
    /** Each account's push setting (Y or N); Y until the account sets it. */
    private final Map<String, String> pushFlags = new LinkedHashMap<>();
    /** The top cards of each tab: title, description, address, summary. */
    private final Map<Integer, List<String[]>> topCards = new LinkedHashMap<>();
    /** The affiliates: mode, region, category, code, image, latitude, longitude. */
    private final List<Object[]> affiliates = new CopyOnWriteArrayList<>();
    /** The local brands: source, path, label, image. */
    private final List<String[]> brands = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String version = "1.0";
    private volatile String password;
    /** The inputs the password check was sent, oldest first. */
    public final List<String> passwordInputs = new CopyOnWriteArrayList<>();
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

    public void setPushFlag(String owner, String flag) {
        pushFlags.put(owner, flag);
    }

    public void addTopCard(int tab, String title, String description, String address, String summary) {
        topCards.computeIfAbsent(tab, t -> new CopyOnWriteArrayList<>())
                .add(new String[]{title, description, address, summary});
    }

    public void addAffiliate(int mode, String region, String category, String code, String image, double latitude,
                             double longitude) {
        affiliates.add(new Object[]{mode, region, category, code, image, latitude, longitude});
    }

    public void addBrand(String source, String path, String label, String image) {
        brands.add(new String[]{source, path, label, image});
    }

    /** The affiliates of a mode, nearest first from the given place, with their distance in kilometres. */
    private String affiliates(Map<String, String> query) {
        double lat = parse(query.get("lat"));
        double lng = parse(query.get("lng"));
        List<Object[]> found = new ArrayList<>();
        for (Object[] affiliate : affiliates) {
            if (String.valueOf(affiliate[0]).equals(query.get("mode"))) {
                found.add(new Object[]{affiliate, distance(lat, lng, (Double) affiliate[5], (Double) affiliate[6])});
            }
        }
        found.sort(Comparator.comparingDouble(entry -> (Double) entry[1]));
        StringBuilder list = new StringBuilder("<affiliates>");
        for (Object[] entry : found) {
            Object[] affiliate = (Object[]) entry[0];
            list.append("<affiliate region=\"").append(affiliate[1]).append("\" category=\"").append(affiliate[2])
                    .append("\" code=\"").append(affiliate[3]).append("\" image=\"").append(affiliate[4])
                    .append("\" distance=\"").append(entry[1]).append("\"/>");
        }
        return list.append("</affiliates>").toString();
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The great-circle distance in kilometres, to the metre. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))) / 1000.0;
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
            // A fresh EC public key of the keypad's curve (secp256r1), as an uncompressed point, for the keypad's
            // key agreement with this session.
            body = "<key>" + Base64.getEncoder().encodeToString(sessionKey()) + "</key>";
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
        } else if (path.equals("/push")) {
            String owner = query.get("owner");
            body = accounts.containsKey(owner)
                    ? "<push><owner>" + owner + "</owner><flag>" + pushFlags.getOrDefault(owner, "Y") + "</flag></push>"
                    : "<push><code>F0004</code><message>no such account</message></push>";
        } else if (path.equals("/topcards")) {
            StringBuilder list = new StringBuilder("<cards>");
            for (String[] card : topCards.getOrDefault((int) parse(query.get("tab")), List.of())) {
                list.append("<card><title>").append(card[0]).append("</title><description>").append(card[1])
                        .append("</description><url>").append(card[2]).append("</url><summary>").append(card[3])
                        .append("</summary></card>");
            }
            body = list.append("</cards>").toString();
        } else if (path.equals("/affiliates")) {
            body = affiliates(query);
        } else if (path.equals("/brands")) {
            StringBuilder list = new StringBuilder("<brands>");
            for (String[] brand : brands) {
                if (brand[0].equals(query.get("source"))) {
                    list.append("<brand source=\"").append(brand[0]).append("\" path=\"").append(brand[1])
                            .append("\" label=\"").append(brand[2]).append("\" image=\"").append(brand[3])
                            .append("\"/>");
                }
            }
            body = list.append("</brands>").toString();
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

    private byte[] sessionKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            ECPoint point = ((ECPublicKey) generator.generateKeyPair().getPublic()).getW();
            byte[] encoded = new byte[65];
            encoded[0] = 4;
            byte[] x = point.getAffineX().toByteArray();
            byte[] y = point.getAffineY().toByteArray();
            System.arraycopy(x, Math.max(0, x.length - 32), encoded, 33 - Math.min(32, x.length), Math.min(32, x.length));
            System.arraycopy(y, Math.max(0, y.length - 32), encoded, 65 - Math.min(32, y.length), Math.min(32, y.length));
            return encoded;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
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
