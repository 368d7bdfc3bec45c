package app.integrity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLDataException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's own store on the device: the logged-in user's details, the user's settings and the push terms
 * agreement, as name/value rows.
 */
public class DbHelperFactory extends SQLiteOpenHelper {

    static final String AGREEMENT = "agreement";
    static final String DIGIT = "digit.";
    static DbHelperFactory instance;

    private DbHelperFactory(Context context) {
        super(context.getApplicationContext(), "smartorder.db", null, 1);
    }

    public static synchronized DbHelperFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelperFactory(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user_info (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void put(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        getWritableDatabase().insertWithOnConflict("user_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Map<String, String> getUserInfoMap() {
        Map<String, String> map = new HashMap<>();
        try (Cursor cursor = getReadableDatabase().query("user_info", new String[]{"name", "value"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return map;
    }

    /** The user's registered digits (name to value), or null when there are none. */
    public Map<String, String> getDigitMap() {
        Map<String, String> digits = new HashMap<>();
        for (Map.Entry<String, String> entry : getUserInfoMap().entrySet()) {
            if (entry.getKey().startsWith(DIGIT)) {
                digits.put(entry.getKey().substring(DIGIT.length()), entry.getValue());
            }
        }
        return digits.isEmpty() ? null : digits;
    }

    public void clearDigits() {
        getWritableDatabase().delete("user_info", "name LIKE ?", new String[]{DIGIT + "%"});
    }

    /** The push terms agreement, or null while the user has not agreed. */
    public Object getAgreement() {
        return getUserInfoMap().get(AGREEMENT);
    }

    public void saveAgreement(boolean agreed) {
        put(AGREEMENT, agreed ? "Y" : "N");
    }

    /** Keeps the time of the first login on this device. */
    public void recordFirstLogin(long time) {
        if (!getUserInfoMap().containsKey("firstLogin")) {
            put("firstLogin", Long.toString(time));
        }
    }

    /** Keeps the automatic-login choice, under the name the settings screen reads it by. */
    public void updateAutoLogin(String value) throws SQLDataException {
        put(StringDecryptor.decodeString("", '_', '\u0005', '\u0001'), value);
    }

    /** Keeps the details of a successful login. */
    public void saveLoginInfo(BookRecord record) {
        put("owner", record.getOwner());
        put("author", record.getAuthor());
        put("chapter", record.getChapter());
        // A first login stores the settings screen's value for automatic login off; a choice stays.
        String autoLogin = StringDecryptor.decodeString("", '_', '\u0005', '\u0001');
        if (!getUserInfoMap().containsKey(autoLogin)) {
            put(autoLogin, StringDecryptor.decodeString("", 's', 'j', '\u0001'));
        }
    }
}
