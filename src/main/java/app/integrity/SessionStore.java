package app.integrity;

import android.content.Context;
import android.net.Uri;

/**
 * Where a push message leads: kept until the main screen can open it.
 */
public final class SessionStore {

    static final String PREFS = "session";
    static final String PENDING_URL = "pendingUrl";

    private static final SessionStore instance = new SessionStore();

    /** Values the server hands for this session (the pattern screens keep its answers here). */
    private final java.util.Map<String, String> values = new java.util.HashMap<>();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return instance;
    }

    public synchronized void store(String name, String value) {
        values.put(name, value);
    }

    /** The server's key of this session (the intro fetches it), which the keypad encrypts its input with. */
    public String getKey() {
        return Settings3.getInstance().getPath();
    }

    /** Keeps the user's consent to push messages, where the agreement dialog keeps it. */
    public static void saveFlag(Context context, boolean agreed) {
        DbHelperFactory.getInstance(context).saveAgreement(agreed);
    }

    /** Keeps the page a push message's link names (its url parameter, or the link itself). */
    public static void parseAndStoreUrl(Context context, String link) {
        String url = Uri.parse(link).getQueryParameter("url");
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(PENDING_URL, url == null ? link : url).apply();
    }
}
