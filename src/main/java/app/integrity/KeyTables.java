package app.integrity;

import android.content.Context;

/**
 * Readies the keys of the app's protected assets and stored values before they are written.
 */
public final class KeyTables {

    private KeyTables() {
    }

    public static void init(Context context) {
        AssetLoader.setContext(context);
    }
}
