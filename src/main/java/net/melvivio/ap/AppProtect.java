package net.melvivio.ap;

import android.content.Context;

/**
 * The app-protection part's entry point: it keeps the application context its checks run with.
 */
public final class AppProtect {

    private static Context context;

    private AppProtect() {
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
