/*
 * Connects the app to a native scanning engine reached through BEngineJNI and turns the engine's
 * text replies into ScanResult and EngineInfo objects for the registered listeners. bindListener
 * must run first: it stores the service, picks the engine path and a CPU-specific binary name,
 * recopies engine files from assets when the reported version is too low, registers the listener
 * and sets the initialized flag that every ScanTask checks. Single-target checks (scanPath,
 * scanApp) run on the calling thread, while full scans, directory scans and engine updates run in
 * a ScanTask, and all but the update are gated by the static canStart flag. Static flags shared by
 * every instance coordinate the work: scanInProgress holds other calls for up to 30 seconds during
 * an update, isUpdating makes bindListener wait while a scan polls the engine, and cancelState
 * goes to the engine on each poll. Nearly all strings come from decodeString or
 * ScanTask.decodeText, and equal arguments always give the same string.
 */
package net.melvivio.droidx3.engine.bengine;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.engine.Engine;
import net.melvivio.droidx3.engine.EngineInfo;
import net.melvivio.droidx3.engine.EngineListener;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

/**
 * 바이러스 검사 클래스.
 */

@SuppressLint("SdCardPath")
final public class EngineScanner implements Engine {

    /**
     * Byte table read only through decodeString, which rebuilds each string from a start value and
     * a run of consecutive entries, so changing, adding or removing one entry alters every string
     * whose run covers it. Entries are also passed directly as decodeString arguments, so they
     * double as small integer constants. Java runs static initializers in textual order, so this
     * table must stay declared above the static final strings that call decodeString; if it were
     * moved below them, those calls would read a null array.
     */
    private static final byte[] stringTable = {96, 57, -80, 13, -13, -1, 3, 53, 10, -1, -13, 0, 7, -4, 1, 56, -67, 1, 6, 15, 1,
            -14, 30, -32, 8, 20, -18, -3, -9, 9, -7, 1, 42, 25, -56, -11, -9, -12, 10, -6, 6, 70, -71, -10, -4, 81, -85,
            11, 2, 68, -86, 4, 11, 2, -20, 14, 68, -71, -4, -6, 4, -11, 10, 2, 0, 53, -1, -13, -1, 3, 53, 10, -1, -6,
            -5, 9, -6, 2, 1, -4, -9, 6, 3, -5, 0, -18, 8, 7, 49, -70, 14, -9, -4, 64, -53, -13, 0, 7, -4, 1, 56, -67, 1,
            6, 15, 1, -14, 30, -32, 8, 20, -18, -3, -9, 9, -7, 1, 42, 25, -53, -21, 2, 68, -83, 12, -15, -3, 8, -9, 83,
            -87, 12, -10, -4, 1, 4, 12, -13, 7, 68, -74, -11, 82, -66, -2, -13, -2, -4, 4, 11, -12, 61, -63, 3, -8, -4,
            -51, -18, 4, 54, 1, -69, -7, 5, -2, 14, -9, 61, -51, -16, -1, 64, -3, 10, -2, 5, -3, -12, -1, -3, 10, -2, 5,
            -18, 14, -20, -1, 14, -14, 3, -4, -10, 6, -3, -6, 8, 53, 16, -14, -2, 9, -7, 0, 63, -67, 1, 6, -6, 2, 1, -9,
            24, -30, -1, -6, 10, -6, 6, 44, 25, -56, -11, -9, -12, 10, -6, 6, 70, -71, -10, -4, 81, -85, 11, 2, 68, -86,
            4, 11, 2, -20, 14, 68, -71, -4, -6, 4, -11, 10, 2, 0, 53, -1, -13, 0, -1, 8, 1, -18, 10, -14, 12, -12, -6,
            -26, 2, -4, -2, -9, 8, -18, 4, 54, 1, -4, -10, 6, -3, -6, 8, 15, 1, -14, 30, -32, 8, 20, -18, -3, -9, 9, -7,
            1, 42, 25, -53, -21, 2, 68, -83, 12, -15, -3, 8, -9, 83, -68, -13, 10, -2, 68, -74, -11, 82, -84, 17, -6, 0,
            54, -15, 2, 5, 4, -21, 87, -70, -10, 6, -3, -6, 8, 68, -71, -4, -4, 6, 68, -68, -6, 6, -14, 6, 1, 0, -74,
            -11, 82, -77, -4, -9, 17, -14, 81, -35, 0, -19, 13, 0, -28, 9, 4, 11, 2, -20, 14, -27, 26, 2, -20, 14, 22,
            13, -83, -4, 6, 77, -71, -13, 2, 1, 76, -66, -19, -1, 13, -16, 0, 68, -44, 76, -77, 82, -79, -2, -6, 83,
            -66, 64, -49, -18, -3, -9, 9, -7, 1, 68, -71, -4, -4, 6, 68, -2, -4, -10, 6, -3, -6, 8, 53, -74, 63, 1, 6,
            -55, -10, 6, -3, -6, 8, 54, -67, 1, 6, -4, -10, 6, -3, -6, 8, 53, -74, 63, 1, -42, 40, 1, 4, -55, -10, 6,
            -3, -6, 8, 54, -67, 1, 6, -4, -10, 6, -3, -6, 8, 53, -55, -10, 6, -3, -6, 8, 54, -67, 1, 6, 15, 1, -14, 30,
            -32, 8, 30, -36, -4, 6, 42, 25, -53, -21, 2, 68, -83, 12, -15, -3, 8, -9, 83, -68, -13, 10, -2, 68, -74,
            -11, 82, -84, 17, -6, 0, 54, 0, 13, 24, -12, 3, -8, -4, -74, 63, 1, -42, 40, 1, -55, 17, -13, 7, -4, -42, 6,
            -3, -6, 8, 28, -30, -8, -5, 10, -14, -4, -10, 6, -3, -6, 8, 53, -51, -18, 4, 54, 1, 4, -13, -1, 3, 53, 10,
            -1, -54, -21, 2, 4, 11, 2, -20, 14, 54, -65, -6, 10, 4, 52, -65, 8, -16, -24, -16, -4, 7, -4, 6, 74, -68,
            -13, 0, 9, -6, -12, 10, -7, 0, 77, -68, -6, 2, 1, -9, 74, -71, 4, -9, -4, 6, 0, 8, -27, -1, 25, -40, -6, 2,
            -1, 0, -14, 12, -10, -7, -4, -10, 6, -3, -6, 8, 53, -63, 3, -8, -4, 67, -55, -10, 6, -3, -6, 8, 54, -67, 1,
            6, -36, -4, 6, -44, 6, 3, -4, -22, 88, -84, -2, 4, -2, -1, 10, 0, 66, -10, 6, -3, -6, 8, 54, -67, 1, 6, -18,
            4, 54, 1, 6, -74, 61, -42, -2, -11, 63, -65, -6, 10, 4, 52, -65, 8, -16, 0, -1, -2, -51, -18, 8, 7, 49, 5,
            -21, 25, -5, -13, 10, -2, 68, -27, 25, -4, -10, 6, -3, -6, 8, 53, -63, 3, -8, -4, 60, 1, 4, -55, -10, 6, -3,
            -6, 8, 54, -67, 1, 6, -19, -1, 13, -16, 51, -39, -4, -4, 6, 36, -27, 25, -4, -10, 6, -3, -6, 8, 53, -74, 63,
            1, 6, -42, 6, -3, -6, 8, 28, -30, -8, -5, 10, -14, -18, 4, 7, 3, -2, -8, 13, -14, -5, 16, -14, 18, -3, -4,
            -1, -15, 81, -27, 25, -4, -10, 6, -3, -6, 8, 53, -63, 3, -8, -4, 60, 1, 4, -63, 3, -8, -4, 60, 1, 1, -16,
            48, -51, 2, -1, 12, -10, -7, 39, -36, 11, 1, -12, 38, -42, 6, -3, -6, 8, 14, -16, -14, -2, 9, -7, 0, 51, 25,
            -56, -11, -9, -12, 10, -6, 6, 70, -71, -10, -4, 81, -85, 11, 2, 68, -86, 4, 11, 2, -20, 14, 68, -71, -4, -6,
            4, -11, 10, 2, 0, 53, -1, 63, 1, -42, 40, 1, -38, 4, -12, 10, 7, -12, 2, -18, 20, 68, -68, -13, 1, -4, 3, 6,
            -16, 14, 8, -16, 69, -65, -6, 10, 4, 52, -55, -15, 2, 5, 4, -21, 22, -14, -7, 10, -14, 12, -10, -4, 1, 68,
            -70, 5, -4, -4, -10, 6, -3, -6, 8, 53, -63, 3, -8, -4, 67, -6, 4, -12, 83, -88, 21, -9, -12, 10, -6, 6, 56,
            -1, -1, -18, 4, 7, 3, -2, -8, 59, -74, 62, -43, 11, -1, -1, -1, -83, 12, -15, -3, 8, -9, 83, -27, 25, 11,
            -37, -15, 2, 5, 4, -21, -8, 11, 2, 10, 1, -7, 7, -12, -20, 28, -20, 11, -4, 7, -28, 15, -2, -5, 10, -7, 0,
            45, -27, 25, 3, -8, -4, 60, 1, 0, -1, -2, -51, -18, 8, 7, 49, -55, -10, 6, -3, -6, 8, 54, -67, 1, 6, -15, 2,
            5, 4, -21, -13, 1, -1, -3, 0, 14, -15, -3, 10, 53, -65, -6, 10, 4, 11, -72, 7, -22, 10, -5, 7, -11, -7, 0,
            83, -27, 25, -4, -10, 6, -3, -6, 8, 53, -74, 63, 1, -42, 40, 1, 4, 16, -14, -2, 9, -7, 0, 77, -27, 25, 11,
            -84, 13, -14, -5, 16, -14, 18, -18, 0, -4, -3, 83, -27, 25, -14, -6, -11, 29, -2, -8, 40, -27, 25, -6, 4,
            -12, 10, 7, -12, 2, -18, 20, 54, -73, 16, -14, -2, 9, -7, 0, 77, -27, 25, -13, -1, 3, -4, 56, 10, -1, -53,
            -2, -11, 63, -65, -6, 10, 4, 52, -65, 8, -16, -13, -1, 3, 53, 10, -1, -3, 0, 1, -3, 1, -3, 1, -4, -8, -74,
            63, 1, 2, 3, 9, -50, 4, -13, 37, -27, 11, -18, -3, 2, 3, 9, -50, 4, -13, 43, -29, -7, -6, 63, 1, -41, -10,
            11, -10, -4, 14, -3, 24, -9, 14, 1, -16, 32, -34, 18, -14, 9, 2, -12, -4, 0, 8, 23, -35, 10, -2, 68, -27,
            25, 15, 1, -14, 30, -32, 8, 30, -36, -4, 6, 42, 25, -53, -21, 2, 68, -83, 12, -15, -3, 8, -9, 83, -87, 12,
            -10, -4, 1, 4, 12, -13, 7, 68, -74, -11, 82, -66, -2, -13, -2, -4, 4, 11, -12, 61, -4, -10, 6, -3, -6, 8,
            53, -51, -18, 4, 54, 1, 4, -55, -10, 6, -3, -6, 8, 54, -67, 1, 6, 8, 14};

    /**
     * Added to or OR-ed into decodeString arguments in several log and version calls, so changing
     * it changes those strings.
     */
    private static int keyOffset = 30;

    // The separators and the line prefix that the parsers below split the engine's replies by;
    // the engine (BEngineJNI) writes its replies with the same ones.
    static final String RESULT_SEPARATOR = decodeString(stringTable[380], stringTable[945], 753);
    /**
     * Built with the same arguments that sumSizes and isRooted pass to decodeString when they
     * split text into lines, so it equals the separator those loops use.
     */
    static final String ROOT_LINE_SEPARATOR = decodeString(110, stringTable[945], 1114);
    /**
     * Same arguments as the prefix test in isRooted: only reply lines that start with this string
     * are turned into EngineInfo entries.
     */
    static final String ROOT_LINE_PREFIX = decodeString(-stringTable[1153], stringTable[943], 631);

    /**
     * Set by bindListener and null before that call; it supplies the PackageManager, assets and
     * files directory for scans, copies and updates, and is the Context passed as the first
     * parameter of every ScanTask.
     */
    private DroidXLibraryService service;

    /**
     * 라이브러리 이름
     */
    private String libraryName = decodeString(stringTable[928], stringTable[730], 597);

    /**
     * 엔진 ID
     */
    private int engineId = 443;

    /**
     * 바이너리 파일 이름
     */
    private String binaryName = decodeString(stringTable[8], -stringTable[353], 386);

    /**
     * 업데이트 레벨
     */
    private int updateLevel = 8;

    /**
     * 장치 타입.
     */
    private int deviceType = 0;

    /**
     * 엔진이 있는 디렉토리 위치
     */
    private String enginePath = decodeString(stringTable[47], -stringTable[423], 1098);

    /**
     * 스캔 타입.
     */
    private int scanMode = 2;

    /**
     * app이 실행되는 ABI 타입.
     */
    private int abiIndex = 1;

    /**
     * true일 경우, 엔진 스캔 상태 확인 중.
     */
    public static boolean isUpdating = false;

    /**
     * 엔진 업데이트 진행 중 여부.
     */
    private static boolean scanInProgress = false;

    /**
     * 엔진 구동 요청 가능 여부.
     */
    private static boolean canStart = true;

    /**
     * 엔진 초기화 상태.
     */
    private static boolean initialized = false;

    /**
     * normal: 0, cancel: 1<br>
     * <br>
     * 엔진 구동 취소 상태.
     */
    private static int cancelState = 0;

    /**
     * 엔진 업데이트 후 파일에서 읽은 크기 합계.
     */
    private static int scanCount = 0;

    /**
     * 등록된 엔진 리스너 목록.
     */
    private static ArrayList<EngineListener> listeners = new ArrayList<>();

    /**
     * 리스너 목록에서 제거.
     */
    @Override
    public void setListener(DroidXLibraryService.ScanListener listener) {
        // ArrayList.remove(Object) drops the first element equal to the argument and does nothing
        // when none matches; adding listeners happens only in bindListener.
        listeners.remove(listener);
    }

    /**
     * DroidXLibraryService 등록. EngineListener 추가.
     *
     * @param service  바인딩 된 DroidXLibraryService.
     * @param listener {@link EngineListener}
     */
    @Override
    public void bindListener(DroidXLibraryService service,
                             DroidXLibraryService.ScanListener listener) {

        // Stored before the wait below, so scanPath, scanApp and new tasks can already reach the
        // service while this call is still sleeping.
        this.service = service;

        int limit = 0;

        // Always sleeps at least once (200 ms). While isUpdating stays true, limit climbs from 0
        // to 51 and the loop continues each time it is still 50 or less, so there are at most 52
        // sleeps, about 10.4 seconds, after which binding goes on regardless. isUpdating is raised
        // by a running ScanTask while it polls the engine.
        while (true) {
            try {
                Thread.sleep(200);
            } catch (Exception e) {
            }

            // 200ms 간격으로 최대 50번 대기
            if ((isUpdating == true) && (limit <= 50)) {
                DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743), decodeString(stringTable[19],
                        stringTable[801], 347));
                limit++;
                continue;
            }
            break;
        }

        this.libraryName = decodeString(stringTable[197], stringTable[1167], 157);

        // The base binary name comes from the listener's status text and is reset on every bind,
        // so the ABI suffix added below is appended once per call and does not pile up over
        // repeated binds.
        this.binaryName = listener.getStatusText();
        this.engineId = 443;
        // Converts the timeout from milliseconds to seconds, e.g. 30000 gives 30; the value
        // becomes the last argument of UpdateEngine.
        this.updateLevel = ScanState.getTimeout() / 1000;
        // Values 0 and 1 each choose an engine path; any other value leaves enginePath as it was.
        // Value 1 also enables the asset comparison in updateEngine.
        this.deviceType = ScanState.getMaxResults();

        if (this.deviceType == 0) {
            this.enginePath = decodeString(stringTable[47], -stringTable[423], 1098);
        } else if (this.deviceType == 1) {
            this.enginePath = decodeString(stringTable[47], stringTable[730], 1091);
        }

        DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743), decodeString(stringTable[315], stringTable[1167],
                stringTable[324])
                + ScanState.isSimulated()
                + decodeString(stringTable[380], keyOffset + 1, 310));

        ScanState.isSimulated();

        int engineVersion = 0;

        // Trimmed so stray whitespace in the reported ABI cannot defeat the equals comparisons
        // below.
        String cpuABI = Build.CPU_ABI;
        cpuABI = cpuABI.trim();

        DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                decodeString(stringTable[7], stringTable[7], 186) + cpuABI);

        // Maps the CPU ABI to abiIndex: the first two strings give 1 with no suffix, four further
        // strings give 2 to 6 and append a suffix to the binary name. With no match, binaryName
        // keeps the bare status text but abiIndex keeps whatever an earlier bind set, initially 1,
        // which selects the default asset directory.
        if (decodeString(stringTable[1195], stringTable[15], stringTable[15] | 0x1c6).equals(cpuABI)
                || decodeString(stringTable[1195], stringTable[571], 333).equals(cpuABI)) {
            this.abiIndex = 1;

        } else if (decodeString(stringTable[1195], stringTable[159], 605).equals(cpuABI)) {
            this.abiIndex = 2;
            this.binaryName = binaryName
                    + decodeString(-stringTable[1103], stringTable[1], 1114);

        } else if (decodeString(stringTable[11], stringTable[713], 99).equals(cpuABI)) {
            this.abiIndex = 3;
            this.binaryName = binaryName
                    + decodeString(-stringTable[1103], stringTable[943], stringTable[943] | 0x40);

        } else if (decodeString(stringTable[11], stringTable[1], 409).equals(cpuABI)) {
            this.abiIndex = 4;
            this.binaryName = binaryName
                    + decodeString(-stringTable[1103], stringTable[15], 753);

        } else if (decodeString(stringTable[47], stringTable[943], 756).equals(cpuABI)) {
            this.abiIndex = 5;
            this.binaryName = binaryName
                    + decodeString(-stringTable[1103], stringTable[943] - 1, keyOffset | 0x440);

        } else if (decodeString(stringTable[47], stringTable[1], 279).equals(cpuABI)) {
            this.abiIndex = 6;
            this.binaryName = binaryName
                    + decodeString(-stringTable[1103], stringTable[15], 477);
        }

        // Asks the engine for its version; only the first eight characters are read as a number.
        String engineVersionStr = BEngineJNI.GetVersion(this.enginePath, 0);

        DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                decodeString(stringTable[19], stringTable[32], 177) + engineVersionStr);

        // A null reply, one shorter than eight characters or one that is not numeric throws here;
        // the exception is swallowed and engineVersion stays 0, which is below the threshold and
        // forces the asset copy.
        try {
            engineVersion = Integer.parseInt(engineVersionStr.substring(0, 8));
        } catch (Exception e) {
        }

        // Below the fixed minimum, copyAssets rewrites the engine files from assets and the
        // version is read again. The second reply is stored whatever it holds; it is not checked
        // against the minimum again.
        if (engineVersion < 20160502) {
            DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                    engineVersion + decodeString(stringTable[647], stringTable[771], stringTable[771] | 0x38c));
            copyAssets(service);
            engineVersionStr = BEngineJNI.GetVersion(this.enginePath, 0);
        }

        // Cached for getEngineVersion, which returns a fixed string while this field is still
        // null.
        this.engineVersion = engineVersionStr;

        // 같은 리스너가 이미 있으면 제거 후 새로 추가.
        Iterator<EngineListener> iterator = listeners.iterator();
        // Keeps one listener per status text: the first stored listener whose text equals the new
        // one is removed. The break directly after remove matters, because calling next() on the
        // iterator after ArrayList.remove would throw ConcurrentModificationException. Only the
        // first match goes, so any further duplicates stay.
        while (iterator.hasNext()) {
            EngineListener arrayListener = iterator.next();
            if (listener.getStatusText().equals(arrayListener.getStatusText())) {
                listeners.remove(arrayListener);
                break;
            }
        }
        // Appended last, so it receives callbacks after the listeners already stored.
        listeners.add(listener);

        // runScan returns null until this point has been reached once, and a leftover cancel from
        // an earlier task is cleared.
        cancelState = 0;
        initialized = true;

        DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                decodeString(stringTable[801] - 1, stringTable[218], 404));

    }

    /**
     * Assets -> files
     * <p>
     * assets 폴더 하위에 binary 파일 복사.
     *
     * @param appContext 앱의 context.
     */
    private void copyAssets(DroidXLibraryService appContext) {

        // Copies each entry of one asset directory into the app's files directory. Four file names
        // are read from an abiIndex-specific subdirectory, and all other files come from the
        // default one. If listing fails, nothing is copied; a failure on one file is printed and
        // the loop goes on to the next.
        String[] files = null;

        AssetManager assetMgr = appContext.getAssets();

        try {
            files = assetMgr.list(decodeString(stringTable[370], stringTable[15], 996));
        } catch (Exception e) {
            return;
        }

        for (int i = 0; i < files.length; i++) {

            DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                    decodeString(-stringTable[423], -stringTable[1153], 544) + files[i]);

            try {
                InputStream in = null;
                FileOutputStream out = null;

                // Entries equal to the strings bindListener compares with the CPU ABI for abiIndex
                // 3 to 6, plus one further name, are skipped and never copied.
                if (files[i].equals(decodeString(stringTable[1195], stringTable[943] - 1, 1000))
                        || files[i].equals(decodeString(stringTable[11], stringTable[713], 99))
                        || files[i].equals(decodeString(stringTable[11], stringTable[1], 409))
                        || files[i].equals(decodeString(stringTable[47], stringTable[943], 756))
                        || files[i].equals(decodeString(stringTable[47], stringTable[1], 279))) {
                    // 해당 항목은 복사하지 않음
                } else {
                    // Only these four names follow abiIndex; abiIndex 1, or any value outside 2 to
                    // 6, reads them from the same directory as the other files.
                    if (files[i].equals(decodeString(stringTable[928], stringTable[7], 1260))
                            || files[i].equals(decodeString(-stringTable[355], stringTable[7], 614))
                            || files[i].equals(decodeString(stringTable[48], stringTable[571], 1073))
                            || files[i].equals(decodeString(stringTable[928], stringTable[801], stringTable[801] | 0xcb))) {

                        // abiIndex 에 맞는 디렉토리에서 복사
                        if (this.abiIndex == 2) {
                            in = assetMgr.open(decodeString(stringTable[370], stringTable[88], 731)
                                    + files[i]);
                        } else if (this.abiIndex == 3) {
                            in = assetMgr.open(decodeString(stringTable[370], stringTable[730], 532)
                                    + files[i]);
                        } else if (this.abiIndex == 4) {
                            in = assetMgr.open(decodeString(stringTable[370], stringTable[801], 224)
                                    + files[i]);
                        } else if (this.abiIndex == 5) {
                            in = assetMgr.open(decodeString(stringTable[370], -stringTable[1153], 359)
                                    + files[i]);
                        } else if (this.abiIndex == 6) {
                            in = assetMgr.open(decodeString(stringTable[370], stringTable[801], 491)
                                    + files[i]);
                        } else {
                            in = assetMgr.open(decodeString(stringTable[370], -stringTable[423], 1080)
                                    + files[i]);
                        }
                    } else {
                        // 나머지 파일 복사
                        in = assetMgr.open(decodeString(stringTable[370], -stringTable[423], 1080)
                                + files[i]);

                    }

                    // FileOutputStream truncates an existing file, so each copy fully replaces the
                    // previous one at files directory + separator + name.
                    out = new FileOutputStream(appContext.getFilesDir()
                            + decodeString(-stringTable[1103], stringTable[159], 586) + files[i]);

                    // Streams are closed only when copyFile returns normally; an exception goes
                    // straight to the catch below.
                    copyFile(in, out);
                    in.close();
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
                // The catch sits inside the loop, so one unreadable or unwritable file does not
                // stop the remaining copies.
                e.printStackTrace();
            }
        }
    }

    /**
     * 입력 스트림을 출력 스트림으로 복사.
     */
    private static void copyFile(InputStream in, FileOutputStream out)
            throws IOException {
        // Moves data in 1024-byte chunks and writes only the count just read, so the last, partial
        // chunk is not padded. Neither stream is flushed or closed here; callers do that.
        byte[] buffer = new byte[1024];
        int read;

        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * 특정 패키지만을 검사.
     *
     * @param targetName 검사할 패키지(app) 이름.
     * @return 해당 패키지(app)의 악성 코드 검사 결과.
     */
    @Override
    public ScanResult scanPath(String targetName) {

        // Scans one installed package by name: it finds the package's source path, waits for any
        // engine update to end, runs ScanPackage and parses a two-part reply. It returns null when
        // the package is unknown, the wait runs out, or the reply is empty or does not have two
        // parts. runScan type 1 also calls it once per running process name.
        ScanResult scanResult = new ScanResult();

        scanResult.setPackageName(targetName);
        // Type 0 is also what parseScanOutput gives to paths that begin with either of its two
        // prefixes.
        scanResult.setType(0);

        PackageManager pm = service.getPackageManager();

        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(targetName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                    decodeString(stringTable[801] - 1, stringTable[813], 882));
            return null;
        }

        String targetPath = pi.applicationInfo.sourceDir;
        scanResult.setTargetPath(targetPath);

        // 엔진 업데이트가 끝날 때까지 대기 (Max 30초)
        int retry = 0;
        boolean timedOut = true;
        // Waits up to 600 rounds of 50 ms, i.e. 30 seconds, while runScan type 10 holds
        // scanInProgress. A log line goes out at retries 0, 20, 40 and so on, about once a second.
        // If the flag is still set after 600 rounds, timedOut stays true and the method returns
        // null.
        while (retry < 600) {
            if (scanInProgress == true) {
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                }
                if (retry % 20 == 0)
                    DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743),
                            decodeString(stringTable[163], stringTable[55], 1251)
                                    + (retry));
                retry++;
            } else {
                timedOut = false;
                break;
            }
        }
        if (timedOut)
            return null;

        String result = BEngineJNI.ScanPackage(targetPath, this.scanMode);

        DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521), targetName
                + decodeString(-stringTable[2], stringTable[945], 756) + targetPath
                + decodeString(-stringTable[392], stringTable[943] - 1, 666) + result);

        // An empty reply means nothing was reported, so the method ends with null.
        if (result.length() > 0) {
            // The reply must split into exactly two parts. The second is read as an integer: any
            // value below 10 gives code 1, any other value gives code 2. For example "X<sep>7"
            // gives code 1 with descriptions "X" and "7", and "X<sep>25" gives code 2. A
            // non-numeric second part throws NumberFormatException out of this method.
            String[] resultarray = result.split(decodeString(stringTable[380], stringTable[945], 753));
            if (resultarray.length == 2) {
                if (Integer.parseInt(resultarray[1]) < 10) {
                    scanResult.setResultCode(1);
                } else if (Integer.parseInt(resultarray[1]) == 0) {
                    scanResult.setResultCode(0);
                } else {
                    scanResult.setResultCode(2);
                }

                // Both parts are kept: the first as the description text, the second as the raw
                // numeric string.
                scanResult.setDescription(resultarray[0]);
                scanResult.setDescription2(resultarray[1]);

                if (scanResult.getResultCode() == 0) {
                    DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521),
                            decodeString(stringTable[163], stringTable[1195], keyOffset | 0x3c0));
                    return null;
                } else {
                    return scanResult;
                }
            } else {
                DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521),
                        decodeString(stringTable[163], stringTable[55], stringTable[55] | 0x480));
            }
        }

        return null;
    }


    /**
     * Scans an archive file by path rather than an installed package. Unlike scanPath it does not
     * wait for scanInProgress, and the package name is read from the archive itself. Reply parsing
     * and result codes match scanPath.
     */
    @Override
    public ScanResult scanApp(String targetPath) {
        ScanResult scanResult = new ScanResult();

        // 1000 바이트 미만이면 검사하지 않음
        if (new File(targetPath).length() < 1000) {
            // File.length returns 0 for a path that does not exist, so missing files also return
            // null here; a 999-byte file is skipped and a 1000-byte one is scanned.
            return null;
        }

        PackageInfo packageInfo = null;
        try {
            PackageManager pm = service.getPackageManager();
            packageInfo = pm.getPackageArchiveInfo(targetPath,
                    PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return null;
        }

        // An archive that PackageManager cannot parse gives null; it is still scanned, only
        // without a package name.
        if (packageInfo != null) {
            scanResult.setPackageName(packageInfo.applicationInfo.packageName);
        }
        scanResult.setTargetPath(targetPath);

        String result = BEngineJNI.ScanPackage(targetPath, this.scanMode);

        DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521), scanResult.getPackageName()
                + decodeString(-stringTable[2], stringTable[945], 756)
                + targetPath + decodeString(-stringTable[392], stringTable[943] - 1, 666) + result);

        if (result.length() > 0) {
            String[] resultarray = result.split(decodeString(stringTable[380], stringTable[945], 753));
            if (resultarray.length == 2) {
                if (Integer.parseInt(resultarray[1]) < 10) {
                    scanResult.setResultCode(1);
                } else if (Integer.parseInt(resultarray[1]) == 0) {
                    scanResult.setResultCode(0);
                } else {
                    scanResult.setResultCode(2);
                }

                scanResult.setDescription(resultarray[0]);
                scanResult.setDescription2(resultarray[1]);

                if (scanResult.getResultCode() == 0) {
                    DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521),
                            decodeString(stringTable[163], stringTable[366], 796));
                    return null;
                } else {
                    return scanResult;
                }
            } else {
                DXLog.logDebug(decodeString(stringTable[730], stringTable[730], 521),
                        decodeString(stringTable[163], stringTable[315], stringTable[49]));
            }
        }
        return null;
    }

    /**
     * 검사 작업(type 0) 시작.
     * <p>
     * true -> 시작함 || false -> 이미 진행 중
     */
    @Override
    public boolean isInitialized() {
        // Starts a type 0 scan only if no gated task holds canStart; onPostExecute or onCancelled
        // of that task sets the flag back to true. Returns false without starting anything while
        // the gate is closed.
        if (canStart) {
            canStart = false;
            new ScanTask().execute(service, Integer.toString(0));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 검사 작업(type 7) 시작.
     * <p>
     * true -> 시작함 || false -> 이미 진행 중
     */
    @Override
    public boolean isUpdating() {
        // Type 7 takes the same route in runScan as type 0: the package list is built and the type
        // goes to CountObjects and ScanObjectsThread.
        if (canStart) {
            canStart = false;
            new ScanTask().execute(service, Integer.toString(7));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 엔진 업데이트 작업(type 10) 시작.
     * <p>
     * 항상 true 반환.
     */
    @Override
    public boolean isReady() {
        // Starts an engine update (type 10) without checking or closing canStart, so it can be
        // requested while a gated scan is running.
        new ScanTask().execute(service, Integer.toString(10));
        return true;
    }


    /**
     * 네트워크가 연결되어 있으면 엔진 업데이트.
     *
     * @return 1: 버전 동일, 0: 버전 변경, 2: 실패 또는 네트워크 없음.
     */
    private int updateEngine(final Context appContext) {

        // Runs on a ScanTask background thread for type 10. With a mobile or Wi-Fi connection it
        // may first refresh the local engine file from assets, then calls UpdateEngine, recomputes
        // scanCount and classifies the outcome by comparing versions before and after. With no
        // connection it returns 2 at once without touching any file.
        Context context = appContext;

        // getNetworkInfo can return null on devices without that network type, which is why each
        // result is null-checked before isConnected.
        ConnectivityManager mConnManager = (ConnectivityManager) context
                .getSystemService(decodeString(stringTable[928], stringTable[730], 1017));
        NetworkInfo mobile = mConnManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = mConnManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((mobile != null && mobile.isConnected())
                || (wifi != null && wifi.isConnected())) {

            // assets 의 엔진 파일과 files 디렉토리의 파일이 다르면 다시 복사
            if (this.deviceType == 1 && service != null) {
                // Only done for deviceType 1 with a bound service; the asset file chosen follows
                // abiIndex, as in copyAssets.
                AssetManager assetMgr = service.getAssets();

                try {
                    String copySoFile;
                    if (this.abiIndex == 2) {
                        copySoFile = decodeString(stringTable[370], stringTable[808], stringTable[1195]);
                    } else if (this.abiIndex == 3) {
                        copySoFile = decodeString(stringTable[370], -stringTable[1173], 858);
                    } else if (this.abiIndex == 4) {
                        copySoFile = decodeString(stringTable[370], stringTable[813], 837);
                    } else if (this.abiIndex == 5) {
                        copySoFile = decodeString(stringTable[370], stringTable[444], 653);
                    } else if (this.abiIndex == 6) {
                        copySoFile = decodeString(stringTable[370], stringTable[813], 568);
                    } else {
                        copySoFile = decodeString(stringTable[370], stringTable[988], stringTable[988] | 0x300);
                    }

                    InputStream rootEngineStream = assetMgr
                            .open(copySoFile);

                    // If the local file does not exist, FileInputStream throws before anything is
                    // compared; the catch prints it, no copy happens and the update goes on.
                    File localEngineFile = new File(service.getFilesDir()
                            + decodeString(-stringTable[1103], stringTable[218], 274));
                    InputStream localEngineStream = new FileInputStream(
                            localEngineFile);
                    // Both streams are digested and compared as hex text. md5Hex returns an empty
                    // string on failure, so two failed digests compare equal and no copy follows.
                    String libDecript = md5Hex(rootEngineStream);
                    String binDecript = md5Hex(localEngineStream);

                    localEngineStream.close();
                    rootEngineStream.close();

                    if ((libDecript.equals(binDecript) == false)) {
                        // The asset is opened again because the first stream was read to its end
                        // by the digest.
                        rootEngineStream = assetMgr.open(copySoFile);

                        FileOutputStream out2 = new FileOutputStream(
                                localEngineFile);

                        copyFile(rootEngineStream, out2);
                        out2.flush();
                        out2.close();
                        rootEngineStream.close();
                        DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743),
                                decodeString(stringTable[25], stringTable[1156], stringTable[1156] | 0x392));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Local copies for the update call. The library name loses a fixed leading prefix when
            // it starts with it; the startsWith guard leaves other names unchanged.
            String libName = this.libraryName;
            int engineID = this.engineId;
            String binName = this.binaryName;

            if (libName.startsWith(decodeString(stringTable[197], stringTable[15], 1266))) {
                libName = libName.replaceFirst(decodeString(stringTable[197], stringTable[15], 1266),
                        "");
            }

            DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743), decodeString(stringTable[163], stringTable[88],
                    504) + libName + decodeString(stringTable[380], stringTable[801] - 1, 201) + engineID);
            DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743), decodeString(stringTable[3], stringTable[571], 578)
                    + binName + decodeString(stringTable[380], stringTable[88], 237)
                    + updateLevel);

            // Read before the update so the two versions can be compared afterwards.
            String preVersion = BEngineJNI.GetVersion(
                    this.enginePath, 0);
            // A null, empty or '*'-prefixed reply from UpdateEngine is classed as 2 below.
            String postVersion = BEngineJNI.UpdateEngine(this,
                    this.binaryName, libName, engineID,
                    this.enginePath, updateLevel);
            DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                    decodeString(stringTable[48], stringTable[7], 210) + preVersion
                            + decodeString(stringTable[380], stringTable[88], 323)
                            + postVersion);

            // 파일에서 크기 합계 읽기
            scanCount = sumSizes(context);

            int result;
            // For example pre "A" and post "A" give 1, pre "A" and post "B" give 0, and a post
            // reply starting with '*' gives 2.
            if (postVersion != null && postVersion.length() > 0
                    && postVersion.charAt(0) != '*') {
                if (preVersion.equals(postVersion)) {
                    DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                            preVersion
                                    + decodeString(stringTable[945], stringTable[945], 653)
                                    + postVersion
                                    + decodeString(stringTable[943], stringTable[943] - 1, 747));
                    result = 1;
                } else {
                    DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743),
                            preVersion
                                    + decodeString(stringTable[945], stringTable[945], 653)
                                    + postVersion
                                    + decodeString(stringTable[943], stringTable[7], 662));
                    result = 0;
                }
            } else {
                DXLog.logDebug(decodeString(stringTable[159], -stringTable[1153], 743), postVersion);
                result = 2;
            }
            // Stores the version from before the update; getEngineVersion queries the engine again
            // once no update is running.
            this.engineVersion = preVersion;
            return result;
        } else {
            DXLog.logDebug(
                    decodeString(stringTable[159], -stringTable[1153], 743),
                    decodeString(stringTable[32], keyOffset + 3, (keyOffset + 3) | 0x296));
            return 2;
        }

    }

    /**
     * dataDir 의 파일을 읽어 각 줄의 세 번째 값을 합산.
     *
     * @return 합계.
     */

    private static int sumSizes(Context appContext) {
        // Reads a text file from the app's data directory and sums the third field of each line.
        // For example lines with third fields " 12" and "30" give 42; if a later line's third
        // field is "x", parsing throws, the loop ends and 42 is returned. The int sum wraps
        // silently on overflow.
        int scanCount = 0;

        File fileind = null;
        fileind = new File(appContext.getApplicationInfo().dataDir,
                decodeString(stringTable[1195], stringTable[1167], 1185));
        FileInputStream inputStream = null;
        String fileData = null;

        try {
            inputStream = new FileInputStream(fileind);
            fileData = readText(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A missing file raises FileNotFoundException, which is printed and leaves fileData null,
        // so the result is 0.
        if (fileData == null) {
            return scanCount;
        }

        String[] filestring = fileData.split(decodeString(110, stringTable[945], 1114));
        int fileSize;

        // The try wraps the whole loop, so the first bad number ends it and the partial sum so far
        // is kept.
        try {
            int length = filestring.length;
            for (int index = 0; index < length; index++) {
                String string = filestring[index];
                // indexOf greater than 0 needs the separator after the first character; lines
                // without it, or starting with it, are skipped.
                if (string.indexOf(decodeString(stringTable[380], stringTable[945], 753)) > 0) {
                    String[] array = string.split(decodeString(stringTable[380], stringTable[945], 753));
                    // Lines with fewer than three fields are skipped and extra fields are ignored.
                    if (array.length >= 3) {
                        fileSize = Integer.parseInt(array[2].trim());
                        scanCount += fileSize;
                    }
                }
            }
        } catch (Exception e) {
        }

        return scanCount;
    }

    /**
     * Reads a stream to its end as text in the charset named by decodeString, 1024 characters at a
     * time, stopping when read returns -1 or 0. The stream is not closed here; sumSizes closes it
     * in its finally block.
     */
    private static String readText(FileInputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        Reader reader = null;

        try {
            reader = new InputStreamReader(inputStream, decodeString(-stringTable[353], stringTable[943] - 1, 760));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        char[] buffer = new char[1024];
        int n = 0;

        try {
            n = reader.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        while (n > 0) {
            sb.append(buffer, 0, n);

            try {
                n = reader.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * 단말 루팅 여부 반환.
     * <p>
     * true -> rooted 단말 || false -> !rooted 단말
     */
    @Override
    public boolean isRooted() {
        // Waits for a running update the same way scanPath does (at most 600 rounds of 50 ms). On
        // timeout every listener gets an empty list and false is returned; otherwise the engine's
        // RootingCheck reply is parsed into EngineInfo entries.
        int retry = 0;
        boolean timedOut = true;
        while (retry < 600) {
            if (scanInProgress == true) {
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                }
                if (retry % 20 == 0)
                    DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743),
                            decodeString(stringTable[928], stringTable[197], 1063)
                                    + (retry));
                retry++;
            } else {
                timedOut = false;
                break;
            }
        }

        boolean result = false;

        ArrayList<EngineInfo> targetList = new ArrayList<EngineInfo>();

        if (timedOut) {
            EngineListener listener;
            // The update clause runs after the body has taken the next listener, so each listener
            // gets removeTargets exactly once with the same list.
            for (Iterator<EngineListener> listenerIter = listeners.iterator(); listenerIter
                    .hasNext(); listener.removeTargets(targetList)) {
                listener = listenerIter.next();
            }
        } else {
            String rootCheckResult = BEngineJNI.RootingCheck(0);

            // A null or empty reply returns false, but listeners are still called with the empty
            // list below.
            if (rootCheckResult != null && rootCheckResult.length() > 0) {
                result = false;
                String[] resultarray = rootCheckResult
                        .split(decodeString(110, stringTable[945], 1114));
                String[] resultstr = null;
                for (String rootTarget : resultarray) {
                    // Only lines with ROOT_LINE_PREFIX count; all others are ignored.
                    if (rootTarget
                            .startsWith(decodeString(-stringTable[1153], stringTable[943], 631))) {
                        resultstr = rootTarget
                                .split(decodeString(stringTable[380], stringTable[945], 753));

                        // A matching line with fewer than four fields stops the loop: later lines
                        // are not read, but entries already collected stay. With lines valid,
                        // short, valid, only one entry results.
                        if (resultstr.length < 4) {
                            break;
                        }

                        // Field 0 is the name, 1 the version, 2 the path and 3 the hash; extra
                        // fields are ignored.
                        EngineInfo engineInfo = new EngineInfo();
                        engineInfo.setName(resultstr[0]);
                        engineInfo.setVersion(resultstr[1]);
                        engineInfo.setPath(resultstr[2]);
                        engineInfo.setHash(resultstr[3]);

                        targetList.add(engineInfo);
                        // Any one complete matching line makes the result true.
                        result = true;

                    }
                }
            } else {
                result = false;
            }
            EngineListener listener;
            for (Iterator<EngineListener> listenerIter = listeners.iterator(); listenerIter
                    .hasNext(); listener.removeTargets(targetList)) {
                listener = listenerIter.next();
            }
        }
        return result;

    }

    /**
     * 디렉토리 검사.
     *
     * @param dirName 검사할 디렉토리의 이름.
     * @return 검사를 시작했으면 true.
     */
    @Override
    public boolean isPathSafe(String dirName) {
        // Starts a type 4 scan only when the path is an existing directory and canStart is open;
        // otherwise it returns false. The directory goes to the task as its third parameter and
        // from there to SetFolderList.
        File dirp = new File(dirName);
        boolean result = false;
        if (dirp.exists() && dirp.isDirectory()) {
            if (canStart) {
                canStart = false;
                new ScanTask().execute(service, Integer.toString(4), dirName);
                result = true;
                return result;
            }
        }
        return result;
    }

    /**
     * 엔진 구동 취소 요청.
     * <p>
     * 이미 취소 상태이면 false 반환.
     */
    @Override
    public boolean isRunning() {
        // cancelState is 1 after onCancelled and returns to 0 when the next runScan starts or
        // onPostExecute ends. While it is 1 this logs a warning and returns false; otherwise it
        // returns true.
        boolean result = true;

        if (cancelState == 1) {
            DXLog.logWarn(decodeString(stringTable[159], -stringTable[1153], 743),
                    decodeString(-stringTable[423], stringTable[801], stringTable[801] | 0x244));
            result = false;
        } else {
            new ScanTask().cancel(true);
        }

        return result;
    }

    /**
     * Set at the end of bindListener and by updateEngine, and refreshed by getEngineVersion when
     * no update holds it up.
     */
    private String engineVersion = null;

    @Override
    public String getEngineVersion() {
        // Once a version has been cached, waits up to 30 seconds for a running update and then
        // asks the engine again. On timeout it returns the older cached value; before any bind it
        // returns a fixed string.
        if (engineVersion != null) {
            int retry = 0;
            boolean timedOut = true;
            while (retry < 600) {
                if (scanInProgress == true) {
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                    }
                    if (retry % 20 == 0)
                        DXLog.logInfo(decodeString(stringTable[159], -stringTable[1153], 743),
                                decodeString(stringTable[315], stringTable[11], stringTable[11] | 0x1d7)
                                        + (retry));
                    retry++;
                } else {
                    timedOut = false;
                    break;
                }
            }

            if (!timedOut) {
                engineVersion = BEngineJNI.GetVersion(this.enginePath, 0);
            }

            return engineVersion;

        }

        return decodeString(-stringTable[353], stringTable[15], 1006);
    }

    /**
     * Runs scans and updates off the main thread. Parameters are the Context, the request type as
     * a decimal string and, for some types, a third value: a directory string for 4, a list of
     * paths for 5, a process list for 1. AsyncTask runs an instance only once, so every request
     * creates a new ScanTask.
     */
    public final class ScanTask extends AsyncTask<Object, String, Object> {
        /**
         * Table read only by decodeText. It is declared before the static separators so that it is
         * filled in when their initializers call decodeText.
         */
        private static final short[] charTable = {89, 115, -54, 92, -7844, -7900, -7878, -7916, -7947, -7847, -7882, -7897,
                -7962, -7910, -7883, -7895, -7906, -7889, -7981, -7871, -7923, -7864, -7976, -7843, -7878, -7888, -7894,
                -7899, -7980, -7824, -7892, -7975, -7845, -7877, -7896, -7887, -7980, -7849, -7873, -7890, -7898, -7906,
                -7881, -7899, -7884, -7939, -7860, -7888, -7910, -7899, -7880, -7902, -7894, -7906, -7901, -7883, -7967,
                -7899, -7910, -7832, -7947, -7949, -7902, -7881, -7899, -7884, -7975, -7828, -7878, -7916, -7899, -7879,
                -7898, -7912, -7966, -7828, -7888, -7907, -7964, -7864, -7882, -7912, -7899, -7880, -7912, -7898, -7906,
                -7868, -7926, -7875, -7891, -7982, -7820, -7889, -7899, -7896, -7981, -7824, -7892, -7902, -7886, -7908,
                -7905, -7886, -7900, -7880, -7918, -7966, -7813, -7909, -7896, -7887, -7980, -7828, -7888, -7904, -7895,
                -7892, -7906, -7923, -7829, -7891, -7903, -7896, -7916, -7885, -7959, -7847, -7882, -7897, -7962, -7894,
                -7856, -7904, -7895, -7892, -7906, -7926, -7868, -7890, -7893, -7908, -7884, -7845, -7912, -7895, -7889,
                -7907, -7891, -7899, -7937, -2288, 7983, -7871, -7923, -7910, -7883, -7895, -7906, -7889, -7955, -7908,
                -7964, -7868, -7896, -7888, -7894, -7893, -7911, -7958, -7851, -7900, -7903, -7902, -7909, -7916, -7856,
                -7904, -7895, -7892, -7906, -7966, -7832, -7895, -7880, -7908, -7891, -7898, -7975, -7814, -7896, -7902,
                -7896, -7897, -7908, -7898, -7964, -7901, -7896, -7908, -7888};
        /**
         * Masked or shifted into decodeText arguments in several log calls, so changing it changes
         * those strings.
         */
        private static int charKey = 210;
        // The separators of the engine's status, package list and scan output.
        static final String STATUS_SEPARATOR = decodeText(0, 35, charTable[1]);
        /**
         * The same call ends each path in the type 5 list, ends each package record in
         * buildPackageList and splits the scan output into records in parseScanOutput.
         */
        static final String RECORD_SEPARATOR = decodeText(0, 1, 37);
        /**
         * The same call splits each record into fields in parseScanOutput.
         */
        static final String FIELD_SEPARATOR = decodeText(0, 0, 37);
        /**
         * Set from the first parameter in runScan; packageNameOf and buildPackageList rely on it.
         */
        private Context context;
        /**
         * Comes from CountObjects or the process list size and is the total in every reportResult
         * call.
         */
        private int totalCount = 0;
        private int resultCount = 0;
        /**
         * Lets onPostExecute tell an update from a scan; it stays -1 when runScan returns before
         * reading its parameters, which sends onPostExecute down the scan branch.
         */
        private int requestType = -1;
        /**
         * Holds updateEngine's return code for onPostExecute.
         */
        private int resultValue = -1;

        @Override
        protected Object doInBackground(Object... params) {
            return runScan(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // Null whenever runScan returned early; listeners then receive null in setTargetList.
            ArrayList<ScanResult> targetList = (ArrayList<ScanResult>) result;
            EngineListener listener;
            // The gate opens before the listeners hear of the end, so that one can start the next queued task.
            canStart = true;

            if (requestType == 10) {
                // As with the other loop, setProgressRange(scanCount, scanCount) runs first and
                // setProgressValue(resultValue) follows from the update clause. resultValue uses
                // updateEngine's codes: 0 changed, 1 same, 2 failed or offline.
                for (Iterator<EngineListener> listenerIter = listeners
                        .iterator(); listenerIter.hasNext(); listener
                        .setProgressValue(resultValue)) {
                    listener = listenerIter.next();
                    listener.setProgressRange(scanCount, scanCount);
                }

            } else {

                // 리스너들에게 결과반환
                for (Iterator<EngineListener> listenerIter = listeners
                        .iterator(); listenerIter.hasNext(); listener
                        .setTargetList(targetList)) {
                    // The body reports completion as totalCount of totalCount, then the update
                    // clause hands the same listener the result list.
                    listener = listenerIter.next();
                    listener.reportResult(totalCount, totalCount, "");
                }


                DXLog.logDebug(decodeText(12, 57, 126),
                        decodeText(charKey & 0x3c, 74, 58));
            }

            // 처리가 끝나면 상태 초기화
            cancelState = 0;
            // Cleared so that a waiting bindListener stops waiting.
            EngineScanner.isUpdating = false;
            super.onPostExecute(targetList);
        }

        @Override
        protected void onCancelled() {
            // AsyncTask calls this on the main thread instead of onPostExecute after a cancel. It
            // reopens the gate and leaves cancelState at 1 until the next runScan or onPostExecute
            // clears it, so isRunning returns false in the meantime.
            canStart = true;
            cancelState = 1;

            DXLog.logInfo(decodeText(12, 57, 126),
                    decodeText(27, 59, 165));
            EngineScanner.isUpdating = false;
            super.onCancelled();
        }

        /**
         * Returns an empty string when the archive cannot be parsed or the lookup throws; the
         * result is only used for naming scan results.
         */
        private String packageNameOf(String archivePath) {
            PackageManager pm = context.getPackageManager();

            String pkgName = "";
            try {
                PackageInfo packageInfo = pm.getPackageArchiveInfo(
                        archivePath, 0);
                if (packageInfo != null) {
                    pkgName = packageInfo.applicationInfo.packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pkgName;
        }

        /**
         * Feeds the engine the list of installed non-system apps: one PackageBuild call with a
         * fixed string before the loop, one record per app, and one more fixed call after it. Each
         * record holds a fixed label, the package name, the source path, a second label and the
         * installer name, followed by the record separator and a fixed trailing text. If the
         * PackageManager or the app list is null, or fetching them throws, no engine call is made.
         */
        private void buildPackageList() {
            final int SDK_KIND_CREATEINFO = 0;

            PackageManager pm = null;
            List<ApplicationInfo> mAppList = null;

            try {
                pm = context.getPackageManager();
                if (pm == null) {
                    return;
                }

                mAppList = context.getPackageManager()
                        .getInstalledApplications(0);
                if (mAppList == null) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            BEngineJNI.PackageBuild(SDK_KIND_CREATEINFO,
                    decodeText(3, 102, 193));

            for (int i = 0; i < mAppList.size(); i++) {
                String packageName = mAppList.get(i).packageName;
                // Apps with FLAG_SYSTEM set are left out of the list.
                if ((mAppList.get(i).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // System app
                } else {
                    String extraInfo = decodeText(8, 51, 138)
                            + packageName + decodeText(0, 35, charTable[1]);

                    extraInfo += mAppList.get(i).sourceDir.toString()
                            + decodeText(0, 35, charTable[1]);

                    extraInfo += decodeText(1, 39, charKey & 0x3e0);

                    try {
                        // Java string concatenation turns a null installer into the text "null";
                        // an exception leaves the installer part empty.
                        extraInfo += pm.getInstallerPackageName(packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    extraInfo += decodeText(0, 1, 37);

                    BEngineJNI.PackageBuild(SDK_KIND_CREATEINFO,
                            extraInfo + decodeText(5, 53, 52));
                }
            }

            BEngineJNI.PackageBuild(SDK_KIND_CREATEINFO,
                    decodeText(4, charTable[0] + 1, 160));

        }

        /**
         * Splits the final engine reply into records and each record into fields, where field 1 is
         * the path, field 2 the description and field 3 the numeric value. The last element of the
         * split is never parsed: a reply of four elements yields at most three results, and strMax
         * reads "3". Each result gets its package name from packageNameOf.
         */
        private ArrayList<ScanResult> parseScanOutput(String result) {
            String tmpResult;
            ArrayList<ScanResult> tmpScanResult = new ArrayList<ScanResult>();

            String array[] = result.split(decodeText(0, 1, 37));
            String strMax = Integer.toString(array.length - 1);
            int counterResut = 0;
            for (int i = 0; i < array.length - 1; i++) {
                String[] resultstr = array[i].split(decodeText(0, 0, 37));

                if (resultstr.length >= 3) {
                    ScanResult scanResult = new ScanResult();
                    String packageName = packageNameOf(resultstr[1]);
                    scanResult.setPackageName(packageName);

                    tmpResult = resultstr[1];
                    scanResult.setTargetPath(tmpResult);
                    // As in scanPath, a value below 10 gives code 1 and any other gives 2, e.g.
                    // "3" gives 1 and "15" gives 2. A non-numeric field throws
                    // NumberFormatException up through runScan.
                    if (Integer.parseInt(resultstr[3]) < 10) {
                        scanResult.setResultCode(1);
                    } else if (Integer.parseInt(resultstr[3]) == 0) {
                        scanResult.setResultCode(0);
                    } else {
                        scanResult.setResultCode(2);
                    }


                    // Paths starting with either prefix get type 0, the same type scanPath sets,
                    // and all others get type 1. description2 is left empty, unlike in scanPath.
                    if (resultstr[1].startsWith(decodeText(9, 38, -1))
                            || resultstr[1].startsWith(decodeText(11, 38, charTable[1]))) {
                        scanResult.setType(0);
                    } else {
                        scanResult.setType(1);
                    }

                    scanResult.setDescription(resultstr[2]);
                    scanResult.setDescription2("");

                    if (scanResult.getResultCode() == 0) {
                        continue;
                    } else {

                        tmpScanResult.add(scanResult);
                        counterResut++;
                        DXLog.logDebug(decodeText(12, 57, 126),
                                decodeText(8, 59, 74)
                                        + Integer
                                        .toString((i + 1))
                                        + decodeText(
                                        0,
                                        38,
                                        126)
                                        + strMax
                                        + decodeText(
                                        1,
                                        84,
                                        164)
                                        + resultstr[2]
                                        + decodeText(
                                        1,
                                        49,
                                        charTable[1] - 1)
                                        + resultstr[1]
                                        + decodeText(
                                        charKey & 0xf,
                                        (charKey & 0xf) | 0x15,
                                        charKey & 0x17f)
                                        + packageName);

                    }
                }
            }

            DXLog.logDebug(decodeText(12, 57, 126),
                    decodeText(4, 101, 156) + counterResut);

            if (counterResut == 0) {
                DXLog.logDebug(decodeText(12, 57, 126),
                        decodeText(21, 69, charKey & 0x3c));
            }

            return tmpScanResult;

        }

        /**
         * Dispatches on the request type. Type 10 runs updateEngine, and type 1 scans a process
         * list through scanPath. Type 2 becomes -1, and types 4 and 5 hand paths to the engine and
         * become -2; types 0, 7, 4 and 5 then build the package list. Every type except 10 and 1
         * then counts the objects, starts the engine scan and polls its status until the final
         * reply is parsed. Any other type returns null.
         */
        private ArrayList<ScanResult> runScan(Object... input) {

            // Checked before the parameters are read, so requestType stays -1 and onPostExecute
            // gets null.
            if (initialized == false) {
                DXLog.logWarn(decodeText(12, 57, 126),
                        decodeText(30, charKey & 0x17c, (charKey & 0x17c) + 4));
                return null;
            }

            int cmdTypeBuild;
            ArrayList<ScanResult> resultEngineInfo = null;

            // Both flags are reset at the start so a cancel left from an earlier task does not
            // reach the engine with this scan.
            EngineScanner.isUpdating = false;
            context = (Context) input[0];
            cmdTypeBuild = Integer.parseInt((String) input[1]);
            this.requestType = cmdTypeBuild;
            cancelState = 0;

            if (cmdTypeBuild == 7 || cmdTypeBuild == 0 || cmdTypeBuild == 1
                    || cmdTypeBuild == 2 || cmdTypeBuild == 10 || cmdTypeBuild == 4
                    || cmdTypeBuild == 5) {
                if (cmdTypeBuild == 10) {
                    // Held for the whole of updateEngine; scanPath, isRooted and getEngineVersion
                    // poll it and wait up to 30 seconds.
                    EngineScanner.scanInProgress = true;
                    resultValue = updateEngine(context);
                    scanInProgress = false;
                } else {
                    if (cmdTypeBuild == 4) {
                        // The directory goes to the engine, and from here on the type is -2 for
                        // building, counting and scanning.
                        String filepath = (String) input[2];
                        BEngineJNI.SetFolderList(filepath);
                        cmdTypeBuild = -2;
                    }

                    if (cmdTypeBuild == 5) {
                        // Each path is followed by the record separator, so ["a", "b"] becomes
                        // "a<R>b<R>" before it reaches SetFolderList.
                        ArrayList<String> filepath = (ArrayList<String>) input[2];
                        String fileList = "";
                        for (Iterator<String> iter = filepath.iterator(); iter
                                .hasNext(); ) {
                            fileList += (String) iter.next()
                                    + decodeText(0, 1, 37);
                        }

                        DXLog.logDebug(decodeText(12, 57, 126),
                                decodeText(15, 74, 37) + fileList);

                        BEngineJNI.SetFolderList(fileList);
                        cmdTypeBuild = -2;
                    }

                    if (cmdTypeBuild == 1) {
                        // Scans each process name with scanPath on this background thread,
                        // checking cancelState before every one. After each it reports the running
                        // count, the total, and the found path or an empty string. It returns at
                        // once, skipping the engine count and the polling.
                        List<ActivityManager.RunningAppProcessInfo> procList = (List<ActivityManager.RunningAppProcessInfo>) input[2];
                        if (procList.size() < 0) {
                            return resultEngineInfo;
                        }
                        resultEngineInfo = new ArrayList<ScanResult>();
                        DXLog.logDebug(decodeText(12, 57, 126),
                                decodeText(4, 44070, charKey & 0x3bf) + procList.size());
                        totalCount = procList.size();
                        int scanned = 0;
                        for (ActivityManager.RunningAppProcessInfo proc : procList) {
                            if (cancelState == 1) {
                                break;
                            }
                            ScanResult scanResult = scanPath(proc.processName);
                            if (scanResult != null) {
                                resultEngineInfo.add(scanResult);
                            }
                            scanned++;
                            for (EngineListener listener : listeners) {
                                listener.reportResult(scanned, totalCount,
                                        scanResult != null ? scanResult.getTargetPath() : "");
                            }
                        }
                        return resultEngineInfo;

                    } else {
                        // Only type 2 skips buildPackageList. The test against 5 is always true
                        // here, because a type 5 request has already become -2.
                        if (cmdTypeBuild == 2) {
                            cmdTypeBuild = -1;
                        } else if (cmdTypeBuild != 5) {
                            buildPackageList();
                        }

                        // 몇개나 패키지 되었는지 확인
                        String strCount = BEngineJNI.CountObjects(cmdTypeBuild);

                        // If the count reply is not a number, the total stays 1, which keeps
                        // progress reports from using 0 as the total.
                        float count = 1.0F;
                        try {
                            count = Integer.parseInt(strCount);
                        } catch (Exception e) {
                        }
                        totalCount = (int) count;

                        // 스캔 FLAG
                        int scanFlag = 2;
                        // 스캔 시작
                        BEngineJNI.ScanObjectsThread(cmdTypeBuild, scanFlag);

                        // 엔진 실행결과
                        String szTempValue = decodeText(0, 35, charTable[1]);

                        // 엔진 실행 정보 받기
                        int sleeptime = 100;

                        // Polls every 100 ms while the latest status begins with ',', and raises
                        // isUpdating on each round so that bindListener waits. The reply that ends
                        // the loop is the one that gets parsed.
                        int cnt = 0;
                        while (szTempValue != null && szTempValue.length() > 0
                                && szTempValue.charAt(0) == ',') {
                            EngineScanner.isUpdating = true;
                            try {
                                Thread.sleep(sleeptime);
                            } catch (InterruptedException e) {
                            }

                            // The current cancelState goes to the engine on every poll.
                            szTempValue = BEngineJNI
                                    .GetEngineStatus(cancelState);

                            DXLog.logInfo(decodeText(12, 57, 126),
                                    decodeText(6, charKey >>> 1, 150) + szTempValue);

                            // Limit 3 keeps any further separators inside the third part:
                            // "s<S>42<S>p<S>x" gives "s", "42" and "p<S>x", reported as 42 of
                            // totalCount with text "p<S>x". Too few parts or a non-numeric second
                            // part is printed and skipped, and polling goes on.
                            String[] resultStatus = szTempValue.split(
                                    decodeText(0, 35, charTable[1]), 3);
                            try {
                                int scan_flag = Integer.parseInt(resultStatus[1]);
                                String ex_value = resultStatus[2];
                                // 리스너에게 진행 상황 전달
                                for (EngineListener listener : listeners) {
                                    listener.reportResult(scan_flag,
                                            totalCount, ex_value);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // 처음 세 번은 상태와 관계없이 계속 확인
                            if (cnt < 3) {
                                // For the first three rounds the engine's reply is replaced by the
                                // STATUS_SEPARATOR value after it has been reported, so those
                                // replies never decide the loop exit.
                                szTempValue = decodeText(0, 35, charTable[1]);
                            }

                            cnt++;
                        }

                        DXLog.logDebug(decodeText(12, 57, 126),
                                decodeText(8, 105, 8) + szTempValue);

                        resultEngineInfo = parseScanOutput(szTempValue);

                        EngineScanner.isUpdating = false;
                    }
                }
            }
            return resultEngineInfo;
        }

        /**
         * Builds a string of count + 1 characters. The first is seed + 9; each later one is the
         * previous value plus 7897 plus the next table entry, starting at index start + 5. A count
         * of 0 returns one character from the seed alone without reading the table. The cast to
         * char keeps the low 16 bits, and the result is interned.
         */
        private static String decodeText(int count, int seed, int start) {
            short[] table = charTable;
            int index = 0;
            int length = count + 1;
            int charVal = seed + 9;
            char[] chars = new char[length];
            int tableIndex = start + 4;
            while (true) {
                tableIndex++;
                int next = index + 1;
                chars[index] = (char) charVal;
                if (next == length) {
                    return new String(chars).intern();
                }
                charVal = table[tableIndex] + charVal + 7897;
                index = next;
            }
        }

    }

    /**
     * Reads the stream to its end and returns the digest as lowercase hex. Adding 256 before
     * formatting and dropping the first digit keeps two digits per byte: 0x0a gives 266, "10a",
     * then "0a", and -1 gives 511, "1ff", then "ff". On failure it returns an empty string. The
     * stream is not closed here.
     */
    private static String md5Hex(InputStream inStream) {
        String result = "";
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            MessageDigest digest = MessageDigest.getInstance(
                    decodeString(stringTable[1167], stringTable[713], stringTable[11]));

            while ((len = inStream.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            byte[] digestData = digest.digest();
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < digestData.length; i++)
                sb.append(Integer.toString(
                        (digestData[i] & 0xff) + 256, 16).substring(1));

            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds 63 - stringLength bytes. The first byte is 120 - stringIndex, and each later one is
     * the previous value minus the next table entry minus 1, reading from index 1270 - startOffset
     * onward. For example, with stringLength 60, stringIndex 20 and entries 5 and -2, the bytes
     * are 100, 94 and 95. The (byte) cast wraps values outside -128 to 127.
     */
    private static String decodeString(int stringIndex, int stringLength,
                                       int startOffset) {
        // stringLength must be below 63: 63 gives an empty array whose first write throws, and
        // larger values throw NegativeArraySizeException.
        int fragmentSize = 63 - stringLength;
        int offset = 120 - stringIndex;

        byte[] buf = EngineScanner.stringTable;

        byte fragment[] = new byte[fragmentSize];

        int cnt = fragment.length;
        int temp = cnt - 1;

        int charVal = offset;
        int charArrayIndex = 1270 - startOffset;

        int counter = 0;
        while (true) {
            int next = counter + 1;
            fragment[counter] = (byte) charVal;
            if (counter == temp) {
                break;
            }
            charVal = charVal - buf[charArrayIndex] - 1;
            charArrayIndex++;
            counter = next;
        }

        // This String constructor puts a high byte of 0 on each byte, so negative bytes become
        // characters 128 to 255; the result is interned.
        return new String(fragment, 0).intern();
    }
}
