// Stand-in for the push SDK's message store: the messages received, in SQLite.
package com.drataro.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.drataro.sdk.bean.Msg;

public class PMSDB extends SQLiteOpenHelper {

    private static PMSDB instance;

    private PMSDB(Context context) {
        super(context, "pms.db", null, 1);
    }

    public static synchronized PMSDB getInstance(Context context) {
        if (instance == null) {
            instance = new PMSDB(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE msg (msg_id TEXT PRIMARY KEY, msg_grp_cd TEXT, read_yn TEXT, expire_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Msg selectMsgWhereMsgId(String msgId) {
        try (Cursor cursor = getReadableDatabase().query("msg", null, "msg_id = ?", new String[]{msgId},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Msg msg = new Msg();
            msg.msgId = cursor.getString(0);
            msg.msgGrpCd = cursor.getString(1);
            msg.readYn = cursor.getString(2);
            msg.expireDate = cursor.getString(3);
            return msg;
        }
    }

    public void insertMsg(Msg msg) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.msgId);
        values.put("msg_grp_cd", msg.msgGrpCd);
        values.put("read_yn", msg.readYn);
        values.put("expire_date", msg.expireDate);
        getWritableDatabase().insertWithOnConflict("msg", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The messages not read yet. */
    public int selectNewMsgCnt() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "msg", "read_yn = ?", new String[]{"N"});
    }

    /** Logs how many rows a table holds. */
    public void showAllTable(String table) {
        try {
            Log.d("PMSDB", table + ": " + DatabaseUtils.queryNumEntries(getReadableDatabase(), table));
        } catch (android.database.SQLException e) {
            Log.d("PMSDB", table + ": " + e.getMessage());
        }
    }
}
