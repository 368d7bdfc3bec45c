/*
 * Stand-in for the anti-malware part's config server, on loopback: it answers RemoteConfigUpdater's two requests
 * (the system property droidx.config.server names its base URL): the policy, as the XML the updater parses from
 * the settings it holds, and the policy's signature. Both are encrypted as the updater decrypts them, with the key
 * the updater holds; the signature is made with the stand-in key pair whose certificate the app ships in its
 * assets (DroidXSSL.crt). The updater's names (its XML tags and attributes, its key) and the settings' names (the
 * ActionPrefs fields) are taken from their own code, not written out here.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.melvivio.droidx3.common.RemoteConfigUpdater;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;
import net.melvivio.droidx3.prefs.ActionPrefs;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigServer {

    /** The private half of the stand-in key pair whose certificate is the app's asset DroidXSSL.crt (PKCS#8). */
    private static final String SIGNING_KEY = ""
            + "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCuoBPuFudFA0Uiw5u+QbVvF5dkj3UTD5aVCEpMV9CxmpedJFZL"
            + "3Dw2KUN4HaDTMG+KI6GjTf7QSLbUlfKcyoEQrl02Af/xBttT0voYmVxtlyaIowBoLcymZPlv4jQD5ZN68HOABsf060ISSlPX7r1C"
            + "E+y0Bl94VGhiJ0gVyj+h3XIEMUQy2sSnF8fUwwppwn1uap287RoKkZ/DnaUdHg20tbudyZfoMQtGnZMcgYVB4cw8sJID4+S9OWw/"
            + "ZE6hhCkA0PZ2s0RCnDYET1qMvQBBES5bX1o8oMdJKokQ5YGdSvJrKSfzZdriMXR4sixN7iqoon8qbTIzh97QN10am9zXAgMBAAEC"
            + "ggEAJiQzxjS9de71alb0TRWYFfg+qonFBhFJECs74znpDOnZxMp7iN1FT4UqxfEewBIbwr3un7c4+XBwcrV/xOxcTXLwTAwaxZ/8"
            + "Ru5VjwrsS8mQcpa7z4V1ZkC21M/BEbrSwC8F40hX43CBQXJ3prnwH58ve9DKiINTO2EeFxhSVr2lsQgL7aBcMrgpGooaKNzpiVn1"
            + "BaYASsRD5ucrM6kF28tX5JxtDmDzOzWS9MiMgyirfNnlvH2/dJI9ynAlHLZTRg2jkPWamtPDOYdXPZPEJltXelgUi6qh+5UlGGIR"
            + "wsWWa16THwDf2dYlPYAPyyyMZIv0cFiQkjZESLRzbOYbIQKBgQDaUUBX1pG+nwiNc8PxfQnoySClXRykpot8cWobAeoCvSSnN3DN"
            + "Rv6MVG+XBhOK4wbf26pyC6mrzhSvFJObG7Xh+ILzUsMSw//vn4e6OCqxOdXtlOuHrC2rXAuBP92UMPQG4f4dKibne6Pa2kLyFf79"
            + "onmfgI+MVtMgIaIYQueN4QKBgQDMxDZ3Poe1wgT7036v22YsUuOBnSoxQci6+V7TY4yBanMe5gPG8KxorXkRTPCY4Z6UiqINuJZu"
            + "3dHCgudi3A+t68pSUeNXsinREdUyBgZoRzhuKVBemagdTvQB6hDJTzNIaHMUM1xIeIkXiYpll4JOWWBgd6gRq7BhmLBcXNmRtwKB"
            + "gEIGSJtH/RPVLNT6qcuisRiBmynnmv4AkDa2Zgx867SgVzFrBuZODjWKY6Uc5VQfjLiuykFrXYjj7kV0x58lJkCM062a3fwS4pgp"
            + "evbKfb7TautLGmARpk4orCIOmohytZpPRnazhMiFD+zkDVMBa/hw5q9iRgd/SqJxCYCk2zqBAoGBAI26TXyRkjsStIJc67XqpLiP"
            + "EpsW3ipDvxzzF1g28fxtYosDZ5/d22eEkmSQHYOjvjBQGERo++52qAX6tw7tBAk8R8hcl3+OeHUV47uBAhRRH1TYUaF4tyy6BhgB"
            + "G2dK41L9wJE9z2T10OWytFEG4hE6uYNrrq+0ZxvWJFN5jLnXAoGAWwFDSOkGjJIC2fXrZCrqhTncCqIR1rpe27k6jEOPu2kyAFJ1"
            + "YXAWaDN6M6Cr5MKiWhtd7xFNT3/nqyjXDupwIviBkUfaDBSSnSK4igmKINwmYE+DUbE32KDpLEwW96jQYWwo+ys1ILQt1NxTY0M8"
            + "Y+hOh8ulL/bH89/cV4wE4V0=";

    /** The kinds of setting the updater's XML carries, in the order of its tags: text, number, flag. */
    public static final int TEXT = 0, NUMBER = 1, FLAG = 2;

    private final HttpServer server;
    private final PrivateKey signer;
    /** The settings served: kind, the ActionPrefs field that holds the setting's name, value. */
    private final List<Object[]> settings = new ArrayList<>();

    /** A server that signs with the stand-in key, whose certificate the app holds. */
    public ConfigServer() throws IOException, GeneralSecurityException {
        this(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                Base64.getMimeDecoder().decode(SIGNING_KEY))));
    }

    /** A server that signs with the given key. */
    public ConfigServer(PrivateKey signer) throws IOException {
        this.signer = signer;
        // The service runs its scans and its engine update after the policy (ActionPrefs' defaults); this one
        // keeps the scans on, skips the engine update and marks the settings as served.
        set(FLAG, "flagKey", "false");
        set(FLAG, "enabledKey", "false");
        set(TEXT, "valueKey", "served");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL for RemoteConfigUpdater.SERVER_PROPERTY. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves a setting: its kind, the ActionPrefs field that names it, its value. */
    public synchronized void set(int kind, String field, String value) {
        settings.removeIf(setting -> setting[1].equals(field));
        settings.add(new Object[]{kind, field, value});
    }

    private static Object updaterField(String name) throws ReflectiveOperationException {
        Field field = RemoteConfigUpdater.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** The updater's own decode of the table bytes; offsets are given as the updater gives them. */
    private static String updaterText(int off, int cnt, int key) throws ReflectiveOperationException {
        Method decode = RemoteConfigUpdater.class.getDeclaredMethod("decode", int.class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, off, cnt, key);
    }

    private synchronized String policy() throws ReflectiveOperationException {
        byte[] t = (byte[]) updaterField("table");
        String[] tags = {updaterText(t[537], 614, t[32]), updaterText(t[286] - 1, 198, t[113]),
                updaterText(t[290], 152, t[390])};
        String nameAttribute = updaterText(t[158], t[9] + 1, t[24]);
        String valueAttribute = updaterText(t[62], 353, t[300] - 1);
        ActionPrefs prefs = new ActionPrefs(DroidXLibraryService.getInstance());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><config>");
        for (Object[] setting : settings) {
            Field field = ActionPrefs.class.getDeclaredField((String) setting[1]);
            field.setAccessible(true);
            String tag = tags[(Integer) setting[0]];
            xml.append('<').append(tag).append(' ').append(nameAttribute).append("=\"").append(field.get(prefs));
            if ((Integer) setting[0] == TEXT) {
                xml.append("\">").append(setting[2]).append("</").append(tag).append('>');
            } else {
                xml.append("\" ").append(valueAttribute).append("=\"").append(setting[2]).append("\"/>");
            }
        }
        return xml.append("</config>").toString();
    }

    /** Encrypts as the updater's ByteCipher decrypts, with the key the updater holds, in Base64. */
    private static String encrypt(byte[] data) throws ReflectiveOperationException, GeneralSecurityException {
        byte[] t = (byte[]) updaterField("table");
        byte[] key = updaterText(t[289], 289, -t[4]).getBytes();
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "Blowfish"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(data));
    }

    private String answer(String path) throws ReflectiveOperationException, GeneralSecurityException {
        boolean signatureAsked = path.equals(pathOf("signatureUrl"));
        if (!signatureAsked && !path.equals(pathOf("configUrl"))) {
            return null;
        }
        String config = encrypt(policy().getBytes(StandardCharsets.UTF_8));
        if (!signatureAsked) {
            return config;
        }
        byte[] t = (byte[]) updaterField("table");
        Signature signature = Signature.getInstance(updaterText(35, t[300] - 1, t[76]));
        signature.initSign(signer);
        signature.update(config.getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : signature.sign()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return encrypt(hex.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The path of the URL the updater built for this refresh. */
    private static String pathOf(String urlField) throws ReflectiveOperationException {
        try {
            return new URL((String) updaterField(urlField)).getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String text;
        try {
            text = answer(exchange.getRequestURI().getPath());
        } catch (ReflectiveOperationException | GeneralSecurityException e) {
            throw new IOException(e);
        }
        byte[] out = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(text == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
