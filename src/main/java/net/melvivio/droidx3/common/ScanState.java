package net.melvivio.droidx3.common;

import java.util.HashMap;

import net.melvivio.droidx3.engine.ScanResult;

/**
 * Process-wide static state. No synchronization is shown, so callers on different threads share
 * these fields unguarded.
 */
public class ScanState {
    private static final byte[] DECODE_TABLE = new byte[]{23, -57, 52, -30, 7, 10, 14, 3, 14, 4, 11, 5, 11, 10, 14, 4, 20, -30, 29, 20, 20,
            -13, 26, -4, -12, 26, 11, 17, -1, 15, 7, -60, 46, 60, -12, 11, 20, 13, -2, 15, 8, -43, -17};

    private static final String TAG = ScanState.class.getSimpleName();

    private static String label = decodeString(DECODE_TABLE[28]+1, DECODE_TABLE[28]+1, DECODE_TABLE[28]+1).intern();
    private static int mode = 2; //default
    private static boolean loggingEnabled = false;
    private static boolean active = false;
    private static boolean busy = false;
    private static int timeout  = 10000;
    private static boolean scanEnabled = true;

    private static int scanType = 1;
    private static boolean ready = false;

    private static HashMap<String, ScanResult> resultsPrimary = null;
    private static HashMap<String, ScanResult> resultsSecondary = null;
    private static HashMap<String, ScanResult> resultsTertiary = null;

    private static boolean valueLocked = false;
    private static int lockedValue = 0x0;

    private static int maxResults = 0;

    private static boolean cacheEnabled = true;
    private static boolean notifyEnabled = true;

    public static void resetMode() {
        mode = 2;
    }

    public static int getMode() {
        return mode;
    }

    public static void setLabel(String label) {
        ScanState.label = label;
    }

    public static String getLabel() {
        return label;
    }

    public static void setLoggingEnabled(boolean loggingEnabled) {
        ScanState.loggingEnabled = loggingEnabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setActive(boolean active) {
        ScanState.active = active;
    }
    public static boolean isActive() {
        return active;
    }

    public static void setBusy(boolean busy) { ScanState.busy = busy; }
    public static boolean isBusy() { return busy; }

    /**
     * Values below 3000 are raised to 3000. For example, 1000 is stored as 3000.
     */
    public static void setTimeout(int timeout) {
        if(timeout < 3000)
            timeout = 3000;
        ScanState.timeout = timeout;
    }
    public static int getTimeout(){ return timeout; }

    public static boolean isScanEnabled() { return scanEnabled; }
    public static void setScanEnabled(boolean scanEnabled) {
        ScanState.scanEnabled = scanEnabled;
    }

    /**
     * This clears the lock so the next lockValue call is accepted again.
     */
    public static void unlockValue() {
        valueLocked = false;
        lockedValue = 0x0;
    }

    /**
     * Only the first value is kept until unlockValue. Later calls are ignored silently.
     */
    public static void lockValue(int v) {
        if(!valueLocked) {
            lockedValue = v;
            valueLocked = true;
        }
    }

    public static int getLockedValue() {
        return lockedValue;
    }

    public static int getScanType() {
        return scanType;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static boolean isSimulated() {
        return false;
    }

    public static void setReady(boolean ready_) {
        ready = ready_;
    }
    public static boolean isReady() { return ready; }

    public static void setMaxResults(int max) {
        maxResults = max;
    }
    public static int getMaxResults() {
        return maxResults;
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public static void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    /**
     * Creates the phase map if needed, then empties it. An unknown phase does nothing and still
     * returns true. The result is false only when an exception is caught.
     */
    public static boolean clearResults(int phase) {
        boolean res = true;
        try{
            switch(phase) {
                case 1:
                    if(resultsPrimary == null)
                        resultsPrimary = new HashMap<String, ScanResult>();
                    resultsPrimary.clear();
                    break;
                case 2:
                    if(resultsSecondary == null)
                        resultsSecondary = new HashMap<String, ScanResult>();
                    resultsSecondary.clear();
                    break;
                // phases 3 and 4 share the tertiary map
                case 3:
                case 4:
                    if(resultsTertiary == null)
                        resultsTertiary = new HashMap<String, ScanResult>();
                    resultsTertiary.clear();
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            DXLog.logError(TAG, decodeString( -DECODE_TABLE[28],  -DECODE_TABLE[28],  -DECODE_TABLE[28]).intern()+e.getMessage());
            res = false;
        }
        return res;
    }

    /**
     * Results are dropped while the phase map is still null, so clearResults or getResults must
     * run first. The first result per target path is kept and later duplicates are ignored.
     * Unknown phases are ignored.
     */
    public static void addResult(ScanResult result, int phase) {
        switch(phase) {
            case 1:
                if(resultsPrimary != null && !resultsPrimary.containsKey(result.getTargetPath()))
                    resultsPrimary.put(result.getTargetPath(),result);
                break;
            case 2:
                if(resultsSecondary != null && !resultsSecondary.containsKey(result.getTargetPath()))
                    resultsSecondary.put(result.getTargetPath(),result);
                break;
            case 3:
                if(resultsTertiary != null && !resultsTertiary.containsKey(result.getTargetPath()))
                    resultsTertiary.put(result.getTargetPath(),result);
                break;
            // Phase 4 writes to the same map as phase 3.
            case 4:
                if(resultsTertiary != null && !resultsTertiary.containsKey(result.getTargetPath()))
                    resultsTertiary.put(result.getTargetPath(),result);
                break;
            default:
                break;
        }
    }
    /**
     * Any phase other than 1 or 2 returns the tertiary map, including 0 or negative values. The
     * live map is returned, so callers' changes affect the stored state.
     */
    public static HashMap<String, ScanResult> getResults(int phase) {
        if(phase == 1) {
            if(resultsPrimary == null)
                resultsPrimary = new HashMap<String, ScanResult>();
            return resultsPrimary;
        } else if(phase == 2) {
            if(resultsSecondary == null)
                resultsSecondary = new HashMap<String, ScanResult>();
            return ScanState.resultsSecondary;
        } else {
            if(resultsTertiary == null)
                resultsTertiary = new HashMap<String, ScanResult>();
            return resultsTertiary;
        }
    }

    // Rebuilds an obfuscated string: each byte is the previous one plus the next table delta minus 9.
    private static String decodeString(int offset, int size, int key) {
        // The length is offset*19+11. The table index size*10+4+i must stay below 43.
        byte[] dest = new byte[offset*19+11];

        // The sum is held as an int, and the byte cast keeps only its low 8 bits.
        for(int i=0, sum = key*55+50 ;i<dest.length;i++) {
            dest[i] = (byte) sum;
            if (i + 1 < dest.length)
                sum += DECODE_TABLE[size*10+4+i] -9;
        }
        return new String(dest,0);
    }
}
