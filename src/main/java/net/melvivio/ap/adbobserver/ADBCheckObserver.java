package net.melvivio.ap.adbobserver;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reports whether ADB looks active: first by a secure setting, then by matching IDs across the
 * output of shell commands whose text is decoded at run time.
 */
public class ADBCheckObserver {

    private static final byte[] encodedData = {50, -63, 53, -55, -1, 4, 5, -4, -7, 15, 1, -8, 9, 3, -45, 2, 34, -32, 5, -3, 17, 4, -15, 9, -5, 6, 3, 4, -4, 7, -3, 4, 0, 6, -2, 4, 9, -5, 6, 3, 4, -4, -43, 47, -46, 50, 1, 3, 5, -1, 7, -4, 5, 9, -5, 6, 3, 4, -5, 6, -1, 0, -23, 15, 1, -8, 9, 71, -82, 7, 81, -67, -17, 21, 4, -16, 3, 17, 71, -82, 7, 1, 82, -65, -10, 4, 2, 14, -11, 12};
    private static int key = 0xDE;

    /**
     * Any exception, including a short line or a non-numeric column, is logged and returns
     * whatever result was reached before it.
     */
    public static boolean execShell(Context context) {
        boolean result = false;
        String line = null;
        Runtime runtime = Runtime.getRuntime();
        try {
            String adbKey = decodeString(58, encodedData[32], -encodedData[84]);
            int adbEnabled = Settings.Secure.getInt(context.getContentResolver(), adbKey, 0);
            // Only the exact value 1 counts; a missing setting reads as the default 0 and falls
            // through to the command checks.
            if (adbEnabled == 1) {
                result = true;
            } else {
                // the first line of each command's output is skipped
                int i = -1;
                String command = hexToString(decodeString(39, 0x2A, encodedData[87]-1));
                Process process = runtime.exec(command);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Ends as the second column of the last non-header line, or stays 0 when the first
                // command prints only a header.
                int targetId = 0;
                while ((line = reader.readLine()) != null) {
                	i++;
                    if (i != 0){
                        line = allSpaceCharToOneSpaceChar(line);
                        // Lines are collapsed first so that one separator splits each pair of
                        // columns; a line with fewer than two columns throws into the catch.
                        targetId = Integer.parseInt(line.split(decodeString(58, -encodedData[83], encodedData[32]))[1]);
                    }
                }

                int j = -1;
                command = hexToString(decodeString(encodedData[12], 0x2A, encodedData[12]));
                process = runtime.exec(command);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                while ((line = reader.readLine()) != null) {
                	j++;
                    if (j != 0){
                        line = allSpaceCharToOneSpaceChar(line);
                        // Here the ID sits in the third column; the first line that matches stops
                        // the read.
                        int candidateId = Integer.parseInt(line.split(decodeString(58, -encodedData[83], encodedData[32]))[2]);
                        if (candidateId == targetId) {
                            result = true;
                            break;
                        }
                    }
                }
                // The third command runs only when the second found no match.
                if (!result) {
                	int k = -1;
                    command = hexToString(decodeString(key & 0x3b, 0x2A, encodedData[20]));
                    process = runtime.exec(command);
                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    while ((line = reader.readLine()) != null) {
                    	k++;
                        if (k != 0){
                        	line = allSpaceCharToOneSpaceChar(line);
                            int candidateId = Integer.parseInt(line.split(decodeString(58, -encodedData[83], encodedData[32]))[2]);
                            if (candidateId == targetId) {
                                result = true;
                            	break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(decodeString(encodedData[43]+1, -encodedData[17], encodedData[12]), decodeString(encodedData[32], encodedData[89], encodedData[89]|0x10));
        }
        return result;
    }

    /**
     * Two hex digits per byte, e.g. "4142" gives bytes 0x41 and 0x42. An odd length throws at
     * substring, and a pair above "7f" throws, since parseByte is signed.
     */
    public static String hexToString(String hex) {
        byte[] b_return = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int j = i / 2;
            byte b = Byte.parseByte(hex.substring(i, i + 2), 16);
            b_return[j] = b;
        }
        return new String(b_return);
    }

    /**
     * Collapses each run of ' ' into one ' ', e.g. "a   b" becomes "a b". Tabs and other
     * whitespace are kept as they are.
     */
    public static String allSpaceCharToOneSpaceChar(String str) {
        String result = new String();
        boolean space = false;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                if (space) continue;
                space = true;
            } else {
                space = false;
            }
            result += str.charAt(i);
        }
        return result;
    }

    /**
     * Builds len+1 bytes. The first is 0x61 - j, and each later one adds 2 - encodedData[i],
     * reading from index 62 - i. For i = 58 and len = 3, four bytes come out, using entries 4 to
     * 6.
     */
    private static String decodeString(int i, int j, int len){
        len++;
        byte[] array = new byte[len];
        j = 0x61 - j;
        int count = -1;
        for(i = 62 - i; ; i++) {
            array[++count] = (byte) j;
            if (count == len-1) break;
            j += (0x02 - encodedData[i]);
        }
        // The hibyte constructor maps each byte to a char with a zero high byte, so negative bytes
        // become chars 0x80 to 0xFF.
        return new String(array, 0x00).intern();
    }
}
