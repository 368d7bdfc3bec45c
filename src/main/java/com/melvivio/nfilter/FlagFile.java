package com.melvivio.nfilter;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The keypad's "show the security notice" choice, kept in a private file of the app. It also holds one of the
 * keypad's string-hiding calls, which decodes nothing and hands back what it is given.
 */
public class FlagFile {

    private static final String FILE_NAME = "nfilter_flag";

    private final Context context;

    public FlagFile(Context context) {
        this.context = context;
    }

    public static String xorString(String hidden) {
        return hidden;
    }

    /** The stored choice; throws when none was ever stored. */
    public boolean readFlag() throws IOException {
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            int value = in.read();
            if (value < 0) {
                throw new FileNotFoundException(FILE_NAME);
            }
            return value == 1;
        }
    }

    public void writeFlag(boolean flag) {
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(flag ? 1 : 0);
        } catch (IOException e) {
            android.util.Log.w("FlagFile", e);
        }
    }
}
