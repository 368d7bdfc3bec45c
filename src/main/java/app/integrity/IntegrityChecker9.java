package app.integrity;

import android.content.Context;

import com.ixdedor.smartorder.activity.main.MainActivity;

import dalvik.system.DexFile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class IntegrityChecker9
{

    public static final int CODE_OK = 0;
    public static final int CODE_PASSED = 1;
    public static final int CODE_NONE = -1;
    public static final int CODE_ERROR = 2;

    private static Map<ByteSequence, Integer> hashTableA;
    public static Map<ByteSequence, Integer> hashTableB;
    public static Map<ByteSequence, Integer> hashTableC;

    public static int seedA;
    public static int packageScanErrorCode;
    private static int classArrayLength;
    public static int pathScanIoErrorCode;
    public static int defaultErrorCode;
    public static int dexCloseErrorCode;
    public static int checkExceptionErrorCode;
    public static int classScanStateErrorCode;
    public static int classLoaderErrorCode;
    public static int missingFieldErrorCode;
    public static int dexOpenErrorCode;
    public static int expectedPackageBits;
    public static int pathNotFoundErrorCode;
    private static int dexCount;
    public static int classScanArgumentErrorCode;
    public static int expectedHashBits;
    public static int maskD;
    public static int emptyFilterErrorCode;

    public static byte[] saltBytes;

    private static Set<String> blockedClassNames;

    // opaque-predicate state; these values never influence the check results
    public static int guardA = 1;
    public static int guardB;
    public static int guardC;
    public static int guardD;

    public static int errorCode;
    public static boolean failed;
    private static final String digestAlgorithm;

    static {
        guardC = 71;
        guardB = 2;
        initMissingFieldErrorCode();
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 58;
                guardD = 79;
                break;
        }
        initClassLoaderErrorCode();
        initPackageScanErrorCode();
        initEmptyFilterErrorCode();
        initDexCloseErrorCode();
        initDexOpenErrorCode();
        initSeedA();
        initClassScanArgumentErrorCode();
        initClassScanStateErrorCode();
        initDefaultErrorCode();
        initPathNotFoundErrorCode();
        initPathScanIoErrorCode();
        initCheckExceptionErrorCode();
        buildHashTableA();
        initExpectedHashBits();
        initExpectedPackageBits();
        buildHashTableB();
        buildHashTableC();
        initDexCount();
        initClassArrayLength();
        initSaltBytes();
        initMaskD();
        errorCode = defaultErrorCode;
        failed = false;
        if ((getOneCode() + guardA) * getOneCode() % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        String algorithm = null;
        try {
            algorithm = new String(StringDecryptor.decodeKeyed("", '\u0099', '\u0005', '\u0002'));
        } catch (Exception e) {}
        digestAlgorithm = algorithm;
    }

    public IntegrityChecker9() {
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 32;
            guardD = 20;
        }
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardA = 44;
                break;
        }
    }

    private static int scanClassNames(Enumeration<String> names) {
        int result = 1;

        while (names.hasMoreElements()) {
            String name = names.nextElement();

            if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
                guardC = getOneCode();
                guardD = getOneCode();
            }

            if (blockedClassNames.contains(name)) {
                if ((guardC + guardA) * guardC % guardB != guardD) {
                    guardC = getOneCode();
                    guardD = 7;
                }

                result = 0;
            }
        }

        return result;
    }

    private static void fillKeyA(byte[] d) {
        if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
            guardC = getOneCode();
            guardD = 37;
        }
        d[0] = 9;
        d[1] = 89;
        d[2] = 69;
        d[3] = 11;
        d[4] = -79;
        d[5] = -115;
        d[6] = -118;
        d[7] = -32;
        d[8] = 99;
        d[9] = 117;
        d[10] = -104;
        d[11] = 42;
        d[12] = 59;
        d[13] = 2;
        d[14] = -108;
        d[15] = -98;
        d[16] = -14;
        d[17] = -76;
        d[18] = -56;
        d[19] = -58;
        d[20] = 49;
        d[21] = -81;
        d[22] = -122;
        d[23] = 1;
        d[24] = -56;
        d[25] = -35;
        d[26] = 44;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 46;
                break;
        }
        d[27] = -79;
        d[28] = 7;
        d[29] = 44;
        d[30] = -1;
        d[31] = -122;
    }

    private static void fillKeyB(byte[] d) {
        d[0] = 27;
        d[1] = -82;
        d[2] = 106;
        d[3] = 66;
        d[4] = -33;
        d[5] = 69;
        d[6] = 78;
        d[7] = -68;
        d[8] = -26;
        d[9] = 85;
        d[10] = 105;
        d[11] = 9;
        d[12] = -40;
        d[13] = 109;
        d[14] = -97;
        d[15] = -42;
        d[16] = -96;
        d[17] = -64;
        d[18] = 50;
        d[19] = 88;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 48;
                guardD = getOneCode();
                break;
        }
        d[20] = -49;
        d[21] = -11;
        d[22] = 88;
        d[23] = 10;
        d[24] = 41;
        d[25] = 85;
        d[26] = 38;
        d[27] = -65;
        d[28] = -73;
        d[29] = 36;
        d[30] = -70;
        guard = guardC;
        switch (guard * (guardA + guard) % getFailCode()) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[31] = 87;
    }

    private static void initCheckExceptionErrorCode() {
        checkExceptionErrorCode = -1994740310;
    }

    private static void fillKeyC(byte[] d) {
        d[0] = 81;
        d[1] = -78;
        d[2] = 2;
        d[3] = 122;
        d[4] = 3;
        d[5] = 53;
        d[6] = -119;
        d[7] = -29;
        d[8] = -25;
        d[9] = -68;
        d[10] = 110;
        d[11] = -98;
        d[12] = -109;
        d[13] = -107;
        d[14] = -43;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 65;
                guardD = 3;
                break;
        }
        d[15] = -53;
        d[16] = -126;
        d[17] = 90;
        d[18] = -77;
        d[19] = 123;
        d[20] = -109;
        d[21] = -65;
        d[22] = 28;
        d[23] = 29;
        d[24] = -70;
        d[25] = -18;
        d[26] = 50;
        d[27] = 36;
        d[28] = 68;
        d[29] = -87;
        d[30] = 18;
        guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 39;
                guardD = 5;
                break;
        }
        d[31] = -95;
    }

    private static void padA() {}

    private static void fillKeyN(byte[] d) {
        d[0] = 113;
        d[1] = -86;
        d[2] = 115;
        d[3] = 24;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[4] = -127;
        d[5] = -115;
        d[6] = 26;
        d[7] = -4;
        d[8] = 16;
        d[9] = 84;
        d[10] = 9;
        d[11] = -2;
        d[12] = 0;
        d[13] = -77;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = 72;
        }
        d[14] = 107;
        d[15] = -105;
        d[16] = -41;
        d[17] = 82;
        d[18] = 102;
        d[19] = -108;
        d[20] = -69;
        d[21] = 117;
        d[22] = 73;
        d[23] = 14;
        d[24] = 57;
        d[25] = -46;
        d[26] = 114;
        d[27] = -93;
        d[28] = 82;
        d[29] = -98;
        d[30] = 62;
        d[31] = 75;
    }

    private static void initClassScanStateErrorCode() {
        classScanStateErrorCode = 1577607473;
    }

    public static int computeHashCheck(MessageDigest messageDigest) {
        int result = 0;

        int resultA = scanTableA(messageDigest, 0);

        if (failed) {
            result = 2;
        } else {
            int guard = guardC;
            switch (guard * (guardA + guard) % getFailCode()) {
                case 0:
                    break;
                default:
                    guardC = 22;
                    guardD = getOneCode();
                    break;
            }

            int resultB = scanTableC(messageDigest, resultA,
                    StringDecryptor.decodeKeyed("", '\u00f5', '}', '\u0002'));

            if (failed) {
                result = 2;
            } else {
                int resultC = scanTableB(messageDigest, resultB);

                if (failed) {
                    result = 2;
                } else {
                    if ((maskD & resultC) == expectedHashBits) {
                        result = 1;
                    }
                    guard = guardC;
                    switch (guard * (guardA + guard) % guardB) {
                        case 0:
                            break;
                        default:
                            guardC = getOneCode();
                            guardD = 22;
                            break;
                    }
                }
            }
        }
        return result;
    }

    private static void padB() {}

    private static void fillKeyE(byte[] d) {
        d[0] = -35;
        d[1] = 61;
        d[2] = 13;
        d[3] = 0;
        d[4] = -31;
        d[5] = -51;
        d[6] = 57;
        d[7] = -114;
        d[8] = -48;
        d[9] = 26;
        d[10] = 93;
        d[11] = 29;
        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[12] = 3;
        d[13] = -16;
        d[14] = 11;
        d[15] = 99;
        d[16] = 8;
        d[17] = 15;
        d[18] = -6;
        d[19] = 13;
        d[20] = -38;
        d[21] = -126;
        d[22] = -107;
        d[23] = 59;
        d[24] = -76;
        d[25] = 3;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[26] = -73;
        d[27] = 106;
        d[28] = -32;
        d[29] = 83;
        d[30] = -125;
        d[31] = -97;
    }

    private static void initPathNotFoundErrorCode() {
        pathNotFoundErrorCode = -452301010;
    }

    private static void fillKeyF(byte[] d) {
        d[0] = 61;
        d[1] = -28;
        d[2] = -75;
        d[3] = -20;
        d[4] = 44;
        d[5] = -31;
        d[6] = -124;
        d[7] = -77;
        d[8] = -82;
        d[9] = 31;
        d[10] = 23;
        d[11] = -120;
        d[12] = -114;
        d[13] = 74;
        d[14] = -83;
        d[15] = -93;
        d[16] = 101;
        d[17] = 92;
        d[18] = -12;
        d[19] = 74;
        d[20] = 124;
        d[21] = -78;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 17;
                guardD = getOneCode();
                break;
        }
        d[22] = -126;
        d[23] = -98;
        d[24] = -74;
        d[25] = -42;
        d[26] = -30;
        d[27] = -122;
        d[28] = 66;
        d[29] = 36;
        guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[30] = -61;
        d[31] = -69;
    }

    private static void initExpectedPackageBits() {
        expectedPackageBits = 0;
    }

    private static void fillKeyG(byte[] d) {
        d[0] = -6;
        d[1] = -88;
        d[2] = 91;
        d[3] = -64;
        d[4] = -126;
        d[5] = -19;
        d[6] = 23;
        d[7] = 10;
        d[8] = 31;
        d[9] = 38;
        d[10] = 28;
        d[11] = 122;
        d[12] = -45;
        d[13] = -125;
        d[14] = 46;
        d[15] = -63;
        d[16] = 4;
        d[17] = -35;
        d[18] = 70;
        d[19] = -65;
        d[20] = 2;
        d[21] = 24;
        d[22] = 122;
        if ((getOneCode() + guardA) * getOneCode() % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[23] = -24;
        d[24] = 100;
        d[25] = 35;
        d[26] = 7;
        d[27] = 24;
        d[28] = -97;
        d[29] = 9;
        if ((guardC + guardA) * guardC % getFailCode() != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[30] = -77;
        d[31] = -52;
    }

    private static void initDexCloseErrorCode() {
        dexCloseErrorCode = -2064314757;
    }

    private static void prepareDigestState() {
        errorCode = defaultErrorCode;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 34;
                if ((guardC + guardA) * guardC % guardB != getOkCode()) {
                    guardC = 60;
                    guardD = 87;
                }
                break;
        }
        failed = false;
    }

    private static void fillKeyD(byte[] d) {
        d[0] = -128;
        d[1] = -114;
        d[2] = -87;
        d[3] = 29;
        d[4] = -10;
        d[5] = 17;
        d[6] = -7;
        d[7] = -84;
        d[8] = -114;
        d[9] = 72;
        d[10] = -66;
        d[11] = -25;
        d[12] = -4;
        d[13] = 36;
        d[14] = -114;
        d[15] = 35;
        d[16] = 84;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 0;
            guardD = 57;
        }
        d[17] = 100;
        d[18] = -127;
        d[19] = -41;
        d[20] = -50;
        d[21] = 13;
        d[22] = -34;
        d[23] = 90;
        d[24] = 34;
        d[25] = 40;
        d[26] = -19;
        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
            guardC = 80;
            guardD = getOneCode();
        }
        d[27] = 106;
        d[28] = -96;
        d[29] = 44;
        d[30] = -102;
        d[31] = -40;
    }

    private static void fillKeyI(byte[] d) {
        d[0] = -17;
        d[1] = -41;
        d[2] = -67;
        d[3] = -113;
        d[4] = -5;
        d[5] = -16;
        d[6] = -82;
        d[7] = 127;
        d[8] = -66;
        d[9] = -105;
        d[10] = -7;
        d[11] = -9;
        d[12] = -48;
        d[13] = 22;
        d[14] = -84;
        d[15] = -53;
        d[16] = 36;
        d[17] = 47;
        d[18] = -107;
        d[19] = 41;
        d[20] = -62;
        if ((guardC + getTwoCode()) * guardC % getFailCode() != guardD) {
            guardC = 17;
            guardD = getOneCode();
        }
        d[21] = -93;
        d[22] = 127;
        d[23] = -99;
        d[24] = 66;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 50;
            guardD = getOneCode();
        }
        d[25] = -6;
        d[26] = 31;
        d[27] = 14;
        d[28] = 83;
        d[29] = -19;
        d[30] = 113;
        d[31] = -87;
    }

    private static void padC() {}

    private static void fillKeyJ(byte[] d) {
        d[0] = 63;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = 23;
        }
        d[1] = 90;
        d[2] = 13;
        d[3] = -40;
        d[4] = -52;
        d[5] = -3;
        d[6] = 65;
        d[7] = -106;
        d[8] = -8;
        d[9] = 108;
        d[10] = -3;
        d[11] = 47;
        d[12] = 21;
        d[13] = 8;
        d[14] = -109;
        d[15] = 54;
        d[16] = -56;
        d[17] = -23;
        d[18] = -55;
        d[19] = -51;
        d[20] = -72;
        d[21] = -125;
        d[22] = 80;
        d[23] = 57;
        d[24] = 116;
        d[25] = 86;
        d[26] = -39;
        d[27] = 25;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 20;
            guardD = getOneCode();
        }
        d[28] = 62;
        d[29] = 80;
        d[30] = 62;
        d[31] = -80;
    }

    private static void buildHashTableC() {
        TreeMap<ByteSequence, Integer> result = new TreeMap<ByteSequence,
                Integer>();

        byte[] d0 = new byte[32];
        fillKeyA(d0);
        result.put(new ByteSequence(d0), -1756047505);

        byte[] d1 = new byte[32];
        fillKeyU2(d1);
        result.put(new ByteSequence(d1), 1290579267);

        hashTableC = result;
    }

    private static void fillKeyK2(byte[] d) {
        d[0] = -77;
        d[1] = 113;
        d[2] = 11;
        d[3] = 0;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = 4;
        }
        d[4] = 120;
        d[5] = 90;
        d[6] = 49;
        d[7] = 84;
        d[8] = 95;
        d[9] = 54;
        d[10] = 76;
        d[11] = -33;
        d[12] = -114;
        d[13] = -46;
        d[14] = -59;
        d[15] = -80;
        d[16] = 107;
        d[17] = -51;
        d[18] = 80;
        d[19] = 78;
        d[20] = 77;
        d[21] = -123;
        d[22] = -113;
        d[23] = 79;
        d[24] = 50;
        d[25] = 90;
        d[26] = 99;
        d[27] = 73;
        d[28] = 64;
        d[29] = 42;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[30] = 36;
        d[31] = -68;
    }

    private static void initSeedA() {
        seedA = 1625332248;
    }

    public static void runIntegrityChecks(Context context) {
        int none = 0;
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance(digestAlgorithm);
        } catch (Exception e) {}

        // per check: 0 = tampering detected, 1 = passed, 2 = check could not complete
        int[] codes = {1, 1, 1};

        prepareDigestState();

        try {
            codes[0] = computeHashCheck(messageDigest);
        } catch (Exception e) {
            errorCode = checkExceptionErrorCode;
            codes[0] = 2;
        }

        try {
            codes[1] = checkPackageSignature(context);
        } catch (Exception e) {
            errorCode = checkExceptionErrorCode;
            codes[1] = 2;
        }

        try {
            codes[2] = scanPackageHash(messageDigest, context);
            if ((guardC + guardA) * guardC % guardB != guardD) {
                guardC = getOneCode();
                guardD = getOneCode();
            }
        } catch (Exception e) {
            errorCode = checkExceptionErrorCode;
            codes[2] = 2;
        }

        int hashDetected = codes[0] == 0 ? 1 : 0;
        int signatureDetected = (codes[1] == 0 ? 1 : 0) | hashDetected;
        if (((codes[2] == 0 ? 1 : 0) | signatureDetected) != 0) {
            checkTamperDetected();
        } else {
            int hasError;
            if (codes[0] == 2) {
                if ((getOneCode() + guardA) * getOneCode() % getFailCode() != guardD) {
                    guardC = getOneCode();
                    guardD = getOneCode();
                }
                hasError = 1;
            } else {
                hasError = 0;
            }

            if ((hasError | (codes[1] == 2 ? 1 : 0) | (codes[2] == 2 ? 1 : none)) != 0) {
                handleResult(errorCode);
            } else {
                padD();
            }
        }
    }

    private static void initSaltBytes() {
        byte[] bytes = new byte[8];
        fillKeyZ(bytes);
        saltBytes = bytes;
    }

    private static void fillKeyL(byte[] d) {
        d[0] = -40;
        d[1] = 13;
        d[2] = -6;
        d[3] = 31;
        d[4] = -99;
        d[5] = -48;
        d[6] = 50;
        if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[7] = -124;
        d[8] = 105;
        d[9] = -125;
        d[10] = -76;
        d[11] = -78;
        d[12] = 120;
        d[13] = 70;
        d[14] = 97;
        d[15] = -128;
        d[16] = 29;
        d[17] = 31;
        d[18] = -27;
        d[19] = -89;
        d[20] = -59;
        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = 99;
        }
        d[21] = 108;
        d[22] = 106;
        d[23] = 91;
        d[24] = -78;
        d[25] = 36;
        d[26] = -107;
        d[27] = 66;
        d[28] = 5;
        d[29] = -73;
        d[30] = 79;
        d[31] = 32;
    }

    private static void padE() {}

    private static void fillKeyM(byte[] d) {
        d[0] = 34;
        d[1] = -123;
        d[2] = -25;
        d[3] = 64;
        d[4] = -19;
        d[5] = 66;
        d[6] = -75;
        d[7] = 90;
        d[8] = 89;
        d[9] = 12;
        d[10] = -116;
        d[11] = 86;
        d[12] = -16;
        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = 78;
        }
        d[13] = -94;
        d[14] = -63;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[15] = 114;
        d[16] = -93;
        d[17] = 107;
        d[18] = 63;
        d[19] = 83;
        d[20] = -57;
        d[21] = -98;
        d[22] = -113;
        d[23] = 32;
        d[24] = 35;
        d[25] = -103;
        d[26] = 42;
        d[27] = -39;
        d[28] = -116;
        d[29] = 106;
        d[30] = -108;
        d[31] = -26;
    }

    private static void buildHashTableA() {
        TreeMap<ByteSequence, Integer> result = new TreeMap<ByteSequence,
                Integer>();

        byte[] d0 = new byte[32];
        fillKeyD(d0);
        result.put(new ByteSequence(d0), 0);

        byte[] d1 = new byte[32];
        fillKeyQ(d1);
        result.put(new ByteSequence(d1), 0);

        byte[] d2 = new byte[32];
        fillKeyL(d2);
        result.put(new ByteSequence(d2), 0);

        byte[] d3 = new byte[32];
        fillKeyE(d3);
        result.put(new ByteSequence(d3), 0);

        byte[] d4 = new byte[32];
        fillKeyI(d4);
        result.put(new ByteSequence(d4), 0);

        byte[] d5 = new byte[32];
        fillKeyB(d5);
        result.put(new ByteSequence(d5), 0);

        byte[] d6 = new byte[32];
        fillKeyM(d6);
        result.put(new ByteSequence(d6), 0);

        byte[] d7 = new byte[32];
        fillKeyF(d7);
        result.put(new ByteSequence(d7), 0);

        byte[] d8 = new byte[32];
        fillKeyJ(d8);
        result.put(new ByteSequence(d8), 0);

        byte[] d9 = new byte[32];
        fillKeyC(d9);
        result.put(new ByteSequence(d9), 0);

        byte[] d10 = new byte[32];
        fillKeyH(d10);
        result.put(new ByteSequence(d10), 0);

        hashTableA = result;
    }

    private static void fillKeyH(byte[] d) {
        d[0] = 94;
        d[1] = 72;
        d[2] = -82;
        if ((guardC + getTwoCode()) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = 44;
        }
        d[3] = 49;
        d[4] = -1;
        d[5] = 120;
        d[6] = -43;
        d[7] = -15;
        d[8] = -87;
        d[9] = 95;
        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
            guardC = getOneCode();
            guardD = 68;
        }
        d[10] = -28;
        d[11] = -10;
        d[12] = 89;
        d[13] = -6;
        d[14] = -52;
        d[15] = 26;
        d[16] = -101;
        d[17] = -121;
        d[18] = -5;
        d[19] = 3;
        d[20] = 127;
        d[21] = 112;
        d[22] = -56;
        d[23] = 115;
        d[24] = 18;
        d[25] = -30;
        d[26] = 105;
        d[27] = 96;
        d[28] = 12;
        d[29] = -54;
        d[30] = -6;
        d[31] = 70;
    }

    private static void handleResult(int errorCode) {

    }

    private static void initPackageScanErrorCode() {
        packageScanErrorCode = -2137893678;
    }

    public static int scanFilter(String filter) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(digestAlgorithm);
        } catch (Exception e) {
            int guard = guardC;
            switch (guard * (guardA + guard) % guardB) {
                case 0:
                    break;
                default:
                    guardC = getOneCode();
                    guardD = getOneCode();
                    break;
            }
        }
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 5;
                break;
        }
        return scanTableC(messageDigest, 0, filter);
    }

    private static int scanTableA(MessageDigest messageDigest,
                                        int flags) {
        try {
            return scanHashes(messageDigest, new FileLineEnumeration(), flags, hashTableB);
        } catch (FileNotFoundException e) {
            failed = true;
            int notFoundCode = pathNotFoundErrorCode;
            if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
                guardC = 64;
                guardD = getOneCode();
                int guard = guardC;
                switch (guard * (guardA + guard) % guardB) {
                    case 0:
                        break;
                    default:
                        guardC = getOneCode();
                        guardD = getOneCode();
                        break;
                }
            }
            errorCode = notFoundCode;
        } catch (IOException e) {
            failed = true;
            errorCode = pathScanIoErrorCode;
        }
        return 2;
    }

    public static int getOkCode() {
        return 0;
    }

    private static void initMissingFieldErrorCode() {
        missingFieldErrorCode = -1787503409;
    }

    public static int scanTableB(MessageDigest messageDigest,
                                        int flags) {
        int result;

        try {
            result = scanHashes(messageDigest, new PathEnumeration(), flags, hashTableB);
        } catch (IllegalArgumentException e) {
            if ((guardC + guardA) * guardC % guardB != guardD) {
                guardC = getOneCode();
                guardD = 53;

                if ((guardC + guardA) * guardC % guardB != guardD) {
                    guardC = 31;
                    guardD = 59;
                }
            }

            errorCode = packageScanErrorCode;
            failed = true;
            result = 2;
        }

        return result;
    }

    public static int checkClassLoaderField() {
        int result = 1;

        if (classArrayLength >= 0) {
            try {
                Object elements;

                try {
                    Class<?> loadedClass = Class.forName(StringDecryptor.decode("", 's', '\u0003'),
                            false, ClassLoader.getSystemClassLoader());
                    Field dexFileField;

                    try {
                        dexFileField = loadedClass.getDeclaredField(
                                StringDecryptor.decode("", 'V', '\u0003'));
                    } catch (NoSuchFieldException e) {
                        dexFileField = loadedClass.getDeclaredField(
                                StringDecryptor.decode("", '\u00a0', '\0'));
                    }

                    if (dexFileField == null) {
                        errorCode = missingFieldErrorCode;
                        failed = true;
                        return result;
                    }

                    dexFileField.setAccessible(true);
                    Object dexFileSlot = dexFileField.get(dexFileField);
                    Field elementsField = dexFileSlot.getClass().getDeclaredField(
                            StringDecryptor.decode("", '\u00ba', '\u0002'));
                    elementsField.setAccessible(true);
                    elements = elementsField.get(dexFileSlot);
                } catch (ClassNotFoundException e) {
                    return result;
                }

                int guard = guardC;
                switch (guard * (guardA + guard) % guardB) {
                    case 0:
                        break;
                    default:
                        guardC = 13;
                        guardD = 90;
                        if ((guardC + guardA) * guardC % guardB != getOkCode()) {
                            guardC = 85;
                            guardD = getOneCode();
                        }
                        break;
                }

                if (Array.getLength(elements) != classArrayLength) {
                    result = 0;
                }
                return result;
            } catch (Exception e) {
                errorCode = classLoaderErrorCode;
                failed = true;
                result = 2;
            }
        }

        return result;
    }

    public static int getFailCode() {
        return 2;
    }

    private static int scanHashes(MessageDigest messageDigest,
                                        Enumeration<String> entries,
                                        int flags,
                                        Map<ByteSequence, Integer> hashTable) {
        while (entries.hasMoreElements()) {
            String entry = entries.nextElement();
            messageDigest.reset();
            messageDigest.update(saltBytes);
            messageDigest.update(entry.getBytes());

            byte[] digest = messageDigest.digest();
            Integer hashValue = hashTable.get(new ByteSequence(digest));

            if (hashValue != null) {
                int value = hashValue;
                int onlyInValue = ~flags & value;
                int onlyInFlags = ~value & flags;

                if ((guardC + guardA) * guardC % guardB != guardD) {
                    guardC = 11;
                    guardD = getOneCode();
                }

                // toggles the bits stored for a matching hash
                flags = onlyInValue | onlyInFlags;
            }

            if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
                guardC = getOneCode();
                guardD = 45;
            }
        }

        return flags;
    }

    private static void fillKeyO(byte[] d) {
        d[0] = -10;
        d[1] = 119;
        d[2] = 65;
        d[3] = 102;
        d[4] = 127;
        d[5] = 71;
        d[6] = 9;
        d[7] = -42;
        d[8] = 114;
        d[9] = -93;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 94;
            guardD = 19;
        }
        d[10] = 115;
        d[11] = 6;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 53;
            guardD = getOneCode();
        }
        d[12] = -58;
        d[13] = -82;
        d[14] = -75;
        d[15] = -99;
        d[16] = -101;
        d[17] = -54;
        d[18] = -20;
        d[19] = 110;
        d[20] = -64;
        d[21] = -12;
        d[22] = 19;
        d[23] = -101;
        d[24] = 19;
        d[25] = -124;
        d[26] = 74;
        d[27] = 112;
        d[28] = 77;
        d[29] = 71;
        d[30] = 23;
        d[31] = -126;
    }

    private static void fillKeyBB(byte[] d) {
        d[0] = 9;
        d[1] = 89;
        d[2] = 69;
        d[3] = 11;
        d[4] = -79;
        d[5] = -115;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 85;
                guardD = getOneCode();
                break;
        }
        d[6] = -118;
        d[7] = -32;
        d[8] = 99;
        d[9] = 117;
        d[10] = -104;
        d[11] = 42;
        d[12] = 59;
        d[13] = 2;
        d[14] = -108;
        d[15] = -98;
        d[16] = -14;
        d[17] = -76;
        d[18] = -56;
        d[19] = -58;
        d[20] = 49;
        guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 72;
                guardD = 29;
                break;
        }
        d[21] = -81;
        d[22] = -122;
        d[23] = 1;
        d[24] = -56;
        d[25] = -35;
        d[26] = 44;
        d[27] = -79;
        d[28] = 7;
        d[29] = 44;
        d[30] = -1;
        d[31] = -122;
    }

    private static void padF() {}

    private static void fillKeyR(byte[] d) {
        d[0] = 115;
        d[1] = -4;
        d[2] = 103;
        d[3] = 64;
        d[4] = 27;
        d[5] = -81;
        d[6] = 39;
        d[7] = 36;
        d[8] = 59;
        d[9] = -53;
        d[10] = 72;
        d[11] = 122;
        d[12] = -75;
        d[13] = -69;
        d[14] = 67;
        d[15] = 59;
        d[16] = 62;
        d[17] = 115;
        d[18] = -15;
        d[19] = 25;
        d[20] = 14;
        d[21] = -14;
        d[22] = -99;
        d[23] = -55;
        if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[24] = 64;
        d[25] = 111;
        d[26] = -95;
        d[27] = 0;
        d[28] = -119;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[29] = 19;
        d[30] = -113;
        d[31] = -69;
    }

    private static void initDexCount() {
        dexCount = 1;
    }

    private static void fillKeyQ(byte[] d) {
        d[0] = -96;
        int oneCode = getOneCode();
        switch (oneCode * (getTwoCode() + oneCode) % guardB) {
            case 0:
                break;
            default:
                guardC = 23;
                guardD = 99;
                break;
        }
        d[1] = 94;
        d[2] = 104;
        d[3] = 46;
        d[4] = 78;
        d[5] = 114;
        d[6] = -98;
        d[7] = 67;
        d[8] = -57;
        d[9] = 44;
        d[10] = 95;
        d[11] = 28;
        d[12] = -41;
        d[13] = -126;
        d[14] = -13;
        d[15] = -96;
        d[16] = 99;
        d[17] = -111;
        d[18] = 116;
        d[19] = 113;
        d[20] = -19;
        d[21] = 62;
        d[22] = -63;
        d[23] = 26;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[24] = 41;
        d[25] = 6;
        d[26] = -2;
        d[27] = -125;
        d[28] = -96;
        d[29] = 33;
        d[30] = -18;
        d[31] = 105;
    }

    private static void initClassScanArgumentErrorCode() {
        classScanArgumentErrorCode = 1322067051;
    }

    private static int checkPackageSignature(Context context) {
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }

        int result = checkDexEntries(context);

        if (result != 2 && result != 0) {
            result = checkClassLoaderField();

            int guard = guardC;
            switch (guard * (guardA + guard) % getFailCode()) {
                case 0:
                    break;
                default:
                    guardC = 59;
                    guardD = getOneCode();
                    break;
            }
        }

        return result;
    }

    private static void padG() {}

    private static void fillKeyS(byte[] d) {
        d[0] = -68;
        d[1] = -14;
        d[2] = 99;
        d[3] = 18;
        d[4] = -3;
        d[5] = -79;
        d[6] = -10;
        d[7] = 16;
        d[8] = 20;
        d[9] = -26;
        d[10] = 103;
        d[11] = 102;
        d[12] = -27;
        d[13] = -31;
        d[14] = -106;
        d[15] = -125;
        d[16] = -88;
        d[17] = 99;
        d[18] = -29;
        d[19] = -57;
        d[20] = 51;
        d[21] = 81;
        d[22] = -41;
        d[23] = 35;
        d[24] = 63;
        d[25] = -57;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = 28;
        }
        d[26] = -49;
        d[27] = 105;
        d[28] = -56;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 72;
                break;
        }
        d[29] = 42;
        d[30] = -22;
        d[31] = 9;
    }

    private static void padH() {}

    private static void fillKeyT(byte[] d) {
        d[0] = 125;
        d[1] = 93;
        d[2] = -127;
        d[3] = 127;
        d[4] = -79;
        d[5] = -76;
        d[6] = -113;
        d[7] = 110;
        d[8] = 20;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                {
                    guardC = 97;
                    int nextGuardD = getOneCode();
                    int innerGuard = guardC;
                    switch (innerGuard * (guardA + innerGuard) % guardB) {
                        case 0:
                            break;
                        default:
                            guardC = 62;
                            guardD = getOneCode();
                            break;
                    }
                    guardD = nextGuardD;
                    break;
                }
        }
        d[9] = 63;
        d[10] = 62;
        d[11] = 116;
        d[12] = 40;
        d[13] = 48;
        d[14] = -104;
        d[15] = 28;
        d[16] = -89;
        d[17] = 1;
        d[18] = -86;
        d[19] = -85;
        d[20] = -66;
        d[21] = 87;
        d[22] = 106;
        d[23] = -84;
        d[24] = -117;
        d[25] = -85;
        d[26] = -20;
        d[27] = 104;
        d[28] = -118;
        d[29] = -107;
        d[30] = 25;
        d[31] = 33;
    }

    private static void initExpectedHashBits() {
        expectedHashBits = 559528;
    }

    private static void fillKeyV(byte[] d) {
        d[0] = 20;
        d[1] = -88;
        d[2] = 122;
        d[3] = 122;
        d[4] = 98;
        d[5] = -100;
        d[6] = 19;
        d[7] = -2;
        d[8] = -26;
        d[9] = 80;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 21;
                guardD = getOneCode();
                break;
        }
        d[10] = 39;
        d[11] = 51;
        d[12] = 24;
        d[13] = 48;
        d[14] = -122;
        d[15] = 87;
        d[16] = -97;
        d[17] = 100;
        d[18] = -107;
        d[19] = 14;
        guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[20] = -1;
        d[21] = -103;
        d[22] = -2;
        d[23] = 2;
        d[24] = 42;
        d[25] = -45;
        d[26] = -101;
        d[27] = 109;
        d[28] = 104;
        d[29] = 94;
        d[30] = 121;
        d[31] = -35;
    }

    private static void initEmptyFilterErrorCode() {
        emptyFilterErrorCode = 394032905;
    }

    private static void padD() {
    }

    private static void initMaskD() {
        maskD = 313101225;
    }

    private static void fillKeyP(byte[] d) {
        d[0] = 100;
        d[1] = -39;
        d[2] = 81;
        d[3] = 88;
        d[4] = -82;
        d[5] = -105;
        d[6] = 23;
        d[7] = -80;
        d[8] = 69;
        d[9] = -125;
        d[10] = -64;
        d[11] = 123;
        d[12] = 10;
        d[13] = 89;
        d[14] = -101;
        d[15] = -46;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 43;
                guardD = 75;
                break;
        }
        d[16] = -64;
        d[17] = -94;
        d[18] = -93;
        d[19] = 67;
        d[20] = 2;
        d[21] = -10;
        d[22] = -39;
        d[23] = 107;
        d[24] = -57;
        d[25] = -113;
        d[26] = -92;
        d[27] = 14;
        d[28] = -116;
        d[29] = 64;
        d[30] = 107;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 48;
            guardD = getOneCode();
        }
        d[31] = -102;
    }

    private static void initPathScanIoErrorCode() {
        pathScanIoErrorCode = -2106509311;
    }

    private static void fillKeyU(byte[] d) {
        d[0] = 16;
        d[1] = 0;
        d[2] = -20;
        d[3] = 98;
        d[4] = -36;
        d[5] = -91;
        d[6] = 95;
        if ((guardC + getTwoCode()) * guardC % guardB != guardD) {
            guardC = 14;
            guardD = getOneCode();
        }
        d[7] = -3;
        d[8] = 2;
        d[9] = -20;
        d[10] = -40;
        d[11] = 5;
        d[12] = 118;
        d[13] = 91;
        d[14] = -68;
        d[15] = 80;
        d[16] = -11;
        d[17] = 71;
        d[18] = 101;
        d[19] = 80;
        d[20] = 102;
        d[21] = -18;
        d[22] = 0;
        d[23] = -13;
        d[24] = 20;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 66;
                break;
        }
        d[25] = 37;
        d[26] = 122;
        d[27] = 113;
        d[28] = 24;
        d[29] = 46;
        d[30] = 79;
        d[31] = 12;
    }

    private static void buildHashTableB() {
        TreeMap<ByteSequence, Integer> result = new TreeMap<ByteSequence,
                Integer>();

        byte[] d0 = new byte[32];
        fillKeyO(d0);
        result.put(new ByteSequence(d0), 925672415);

        byte[] d1 = new byte[32];
        fillKeyN(d1);
        result.put(new ByteSequence(d1), 380712618);

        byte[] d2 = new byte[32];
        fillKeyS(d2);
        result.put(new ByteSequence(d2), -1589571150);

        byte[] d3 = new byte[32];
        fillKeyP(d3);
        result.put(new ByteSequence(d3), 420796555);

        byte[] d4 = new byte[32];
        fillKeyBB(d4);
        result.put(new ByteSequence(d4), -635853900);

        byte[] d5 = new byte[32];
        fillKeyY(d5);
        result.put(new ByteSequence(d5), -638344476);

        byte[] d6 = new byte[32];
        fillKeyT(d6);
        result.put(new ByteSequence(d6), 2088164578);

        byte[] d7 = new byte[32];
        fillKeyU(d7);
        result.put(new ByteSequence(d7), 1046115090);

        byte[] d8 = new byte[32];
        fillKeyR(d8);
        result.put(new ByteSequence(d8), -1781140348);

        byte[] d9 = new byte[32];
        fillKeyK(d9);
        result.put(new ByteSequence(d9), -650581665);

        byte[] d10 = new byte[32];
        fillKeyV(d10);
        result.put(new ByteSequence(d10), 1753485265);

        byte[] d11 = new byte[32];
        fillKeyG(d11);
        result.put(new ByteSequence(d11), -1548514480);

        byte[] d12 = new byte[32];
        fillKeyW(d12);
        result.put(new ByteSequence(d12), 1573657268);

        byte[] d13 = new byte[32];
        fillKeyK2(d13);
        result.put(new ByteSequence(d13), -363519064);

        hashTableB = result;
    }

    private static void fillKeyW(byte[] d) {
        d[0] = 11;
        d[1] = 13;
        d[2] = -104;
        d[3] = 39;
        d[4] = -34;
        d[5] = -58;
        d[6] = -97;
        d[7] = 54;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 93;
            guardD = 50;
        }
        d[8] = 97;
        d[9] = 55;
        d[10] = -55;
        d[11] = -54;
        d[12] = 2;
        d[13] = 16;
        d[14] = 25;
        d[15] = 103;
        d[16] = 118;
        d[17] = -46;
        d[18] = 27;
        d[19] = 32;
        d[20] = -82;
        d[21] = -48;
        d[22] = -66;
        d[23] = 95;
        d[24] = 111;
        d[25] = 106;
        d[26] = 29;
        d[27] = -5;
        d[28] = 25;
        d[29] = -12;
        int guard = guardC;
        switch (guard * (getTwoCode() + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 25;
                guardD = getOneCode();
                break;
        }
        d[30] = 15;
        d[31] = -9;
    }

    private static void initDexOpenErrorCode() {
        dexOpenErrorCode = -1313376904;
    }

    private static void fillKeyK(byte[] d) {
        d[0] = -77;
        d[1] = 113;
        d[2] = 11;
        d[3] = 0;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }
        d[4] = 120;
        d[5] = 90;
        d[6] = 49;
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 20;
            guardD = 48;
        }
        d[7] = 84;
        d[8] = 95;
        d[9] = 54;
        d[10] = 76;
        d[11] = -33;
        d[12] = -114;
        d[13] = -46;
        d[14] = -59;
        d[15] = -80;
        d[16] = 107;
        d[17] = -51;
        d[18] = 80;
        d[19] = 78;
        d[20] = 77;
        d[21] = -123;
        d[22] = -113;
        d[23] = 79;
        d[24] = 50;
        d[25] = 90;
        d[26] = 99;
        d[27] = 73;
        d[28] = 64;
        d[29] = 42;
        d[30] = 36;
        d[31] = -68;
    }

    private static void initClassArrayLength() {
        classArrayLength = 0;
    }

    private static void fillKeyU2(byte[] d) {
        d[0] = 16;
        d[1] = 0;
        if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[2] = -20;
        d[3] = 98;
        d[4] = -36;
        d[5] = -91;
        d[6] = 95;
        d[7] = -3;
        d[8] = 2;
        d[9] = -20;
        d[10] = -40;
        d[11] = 5;
        d[12] = 118;
        d[13] = 91;
        d[14] = -68;
        d[15] = 80;
        d[16] = -11;
        d[17] = 71;
        d[18] = 101;
        d[19] = 80;
        d[20] = 102;
        d[21] = -18;
        d[22] = 0;
        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 2;
                guardD = getOneCode();
                break;
        }
        d[23] = -13;
        d[24] = 20;
        d[25] = 37;
        d[26] = 122;
        d[27] = 113;
        d[28] = 24;
        d[29] = 46;
        d[30] = 79;
        d[31] = 12;
    }

    private static void initDefaultErrorCode() {
        defaultErrorCode = -1555147733;
    }

    private static void fillKeyY(byte[] d) {
        d[0] = -28;
        d[1] = 90;
        d[2] = -21;
        d[3] = -84;
        d[4] = 12;
        d[5] = -88;
        d[6] = 43;
        d[7] = -3;
        d[8] = 72;
        d[9] = -115;
        d[10] = 91;
        d[11] = 2;
        d[12] = 70;
        d[13] = -93;
        if ((guardC + getTwoCode()) * guardC % guardB != guardD) {
            guardC = 66;
            guardD = 31;
        }
        d[14] = -91;
        d[15] = 125;
        d[16] = -8;
        d[17] = -112;
        d[18] = 90;
        d[19] = -30;
        d[20] = 120;
        d[21] = 19;
        d[22] = 49;
        d[23] = 31;
        d[24] = 43;
        d[25] = 94;
        d[26] = 9;
        d[27] = 34;
        d[28] = 64;
        if ((getOneCode() + getTwoCode()) * getOneCode() % getFailCode() != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
        }
        d[29] = 67;
        d[30] = 50;
        d[31] = 42;
    }

    private static void padI() {}

    // salt prefixed to every hashed name
    private static void fillKeyZ(byte[] d) {
        if ((guardC + getTwoCode()) * guardC % guardB != guardD) {
            guardC = getOneCode();
            guardD = getOneCode();
            if ((guardC + guardA) * guardC % guardB != guardD) {
                guardC = 15;
                guardD = getOneCode();
            }
        }
        d[0] = 0;
        d[1] = 0;
        d[2] = 0;
        d[3] = 0;
        d[4] = 0;
        d[5] = 0;
        d[6] = 0;
        d[7] = 0;
    }

    private static void checkTamperDetected() {
        MainActivity.tamper();
        int oneCode = getOneCode();
        switch (oneCode * (guardA + oneCode) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = 10;
                break;
        }
    }

    private static void initClassLoaderErrorCode() {
        classLoaderErrorCode = 192397861;
    }

    private static int scanTableC(MessageDigest messageDigest,
                                        int flags, String filter) {
        if ((guardC + guardA) * guardC % guardB != guardD) {
            guardC = 80;
            guardD = 54;
        }

        Enumeration<String> filenames = new FileDigestEnumerator(filter, hashTableA,
                saltBytes, digestAlgorithm);
        boolean hasEntries = filenames.hasMoreElements();

        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = getOneCode();
                guardD = getOneCode();
                break;
        }

        if (!hasEntries) {
            errorCode = emptyFilterErrorCode;
            failed = true;
        }

        return scanHashes(messageDigest, filenames, flags, hashTableB);
    }

    private static int scanPackageHash(MessageDigest messageDigest,
                                             Context context) {
        int result = 0;

        int guard = guardC;
        switch (guard * (guardA + guard) % guardB) {
            case 0:
                break;
            default:
                guardC = 71;
                guardD = 33;
                break;
        }

        if ((scanHashes(messageDigest, new ResourceEntryIterator(context), 0, hashTableC) & maskD)
                != expectedPackageBits) {
            if ((guardC + guardA) * guardC % guardB != guardD) {
                guardC = 71;
                guardD = getOneCode();
            }
        } else {
            result = 1;
        }

        return result;
    }

    public static int getOneCode() {
        return 31;
    }

    private static int countDexEntries(Context context) {
        int result = 2;
        blockedClassNames = new HashSet<String>();
        String apkPath = context.getPackageResourcePath();
        DexFile dexFile = null;

        try {
            dexFile = new DexFile(apkPath);
            Enumeration<String> entries = dexFile.entries();

            while (entries.hasMoreElements()) {
                blockedClassNames.add(entries.nextElement());

                if ((guardC + guardA) * guardC % guardB != guardD) {
                    guardC = 91;
                    guardD = 18;
                }
            }
        } catch (IOException e) {
            errorCode = dexOpenErrorCode;
            failed = true;

            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (IOException closeError) {
                    errorCode = dexCloseErrorCode;
                    failed = true;
                }
            }
            return result;
        } catch (Throwable e) {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (IOException closeError) {
                    int guard = guardC;
                    switch (guard * (guardA + guard) % guardB) {
                        case 0:
                            break;
                        default:
                            guardC = 86;
                            guardD = getOneCode();
                            break;
                    }
                    errorCode = dexCloseErrorCode;
                    failed = true;
                    return result;
                }
            }
            throw e;
        }

        if (dexFile != null) {
            try {
                dexFile.close();
            } catch (IOException e) {
                errorCode = dexCloseErrorCode;
                failed = true;
                return result;
            }
        }

        return -1;
    }

    public static int getTwoCode() {
        return 1;
    }

    private static int checkDexEntries(Context context) {
        int result = 2;

        if (dexCount > 0) {
            if (countDexEntries(context) != 2) {
                try {
                    result = scanClassNames(new ClassMemberNames());
                } catch (IllegalArgumentException e) {
                    errorCode = classScanArgumentErrorCode;

                    if ((guardC + guardA) * guardC % guardB != guardD) {
                        guardC = 85;
                        guardD = getOneCode();
                    }

                    failed = true;

                    if ((getOneCode() + guardA) * getOneCode() % guardB != guardD) {
                        guardC = 16;
                        guardD = getOneCode();
                    }
                } catch (IllegalStateException e) {
                    errorCode = classScanStateErrorCode;
                    failed = true;
                }
            }
        } else {
            result = 1;
        }

        return result;
    }
}
