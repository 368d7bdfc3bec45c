package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntegrityChecker {
    private static boolean tampered;
    private static long expectedHead;
    private static long expectedTail;
    // Opaque guard state; these fields only feed always-false branches
    public static int guardModulus = 2;
    private static long KEY_SEED;
    public static int guardOffset = 1;
    // XOR-chained table of (offset, length, entry index) triples to checksum
    private static long[] KEY_TABLE;
    private static long expectedMid;
    public static int guardState;
    public static int guardExpected;

    static {
        guardState = 61;
        int value = guardValue();
        int state = guardState;
        if (state * (guardOffset + state) % guardModulus != 0) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        initSeed();
        initExpectedHead();
        initExpectedMid();
        initExpectedTail();
        initKeyTable();
    }

    public IntegrityChecker() {
        int state = guardState;
        if (state * (guardOne() + state) % guardModulus != 0) {
            guardState = 99;
            guardModulus = 17;
        }
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardValue() {
        return 65;
    }

    private static void noop() {
    }

    public static void verifyArchive(String archivePath) {
        ZipEntryLister lister = new ZipEntryLister();
        boolean passed = false;
        try {
            try {
                ArrayList<ZipFileEntry> entries = lister.listEntries(archivePath);
                if (entries == null || entries.size() <= 0) {
                    onTamperDetected();
                } else {
                    long[] sums = computeChecksums(entries);
                    if (sums[0] != expectedHead) {
                        onTamperDetected();
                    } else {
                        if ((sums[1] - expectedMid) != 0) {
                            throw new IOException("");
                        }
                        if ((sums[2] ^ expectedTail) != 0) {
                            // Deliberately hangs when the last checksum does not match
                            while (true) {
                            }
                        }
                        passed = true;
                    }
                }
            } catch (IOException e2) {
                onTamperDetected();
            }
        } catch (Throwable e) {
            try {
                lister.close();
            } catch (IOException e3) {
                throw e;
            }
            if ((guardState + guardOffset) * guardState % guardModulus != guardZero()) {
                guardState = guardValue();
                if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                    guardState = 52;
                    guardExpected = 58;
                }
                guardExpected = guardValue();
            }
            throw e;
        }
        try {
            lister.close();
        } catch (IOException e) {
        }
        if (passed) {
            resetTamperFlag();
        }
    }

    private static long[] computeChecksums(ArrayList<ZipFileEntry> entries) throws IOException {
        BufferedInputStream stream = null;
        long[] sums = new long[3];
        long currentEntry = -1L;
        int i = 0;
        long lastLength = 0L;
        long lastOffset = 0L;
        try {
            while (i < KEY_TABLE.length) {
                long offset;
                if (i == 0) {
                    offset = KEY_TABLE[i] ^ KEY_SEED;
                } else {
                    offset = KEY_TABLE[i] ^ KEY_TABLE[i - 1];
                }
                long length = KEY_TABLE[i + 1] ^ KEY_TABLE[i];
                long entryIndex = KEY_TABLE[i + 1] ^ KEY_TABLE[i + 2];
                // An all-ones triple terminates the table
                if (offset == -1L && length == -1L && entryIndex == -1L) {
                    break;
                }
                if (entryIndex != currentEntry) {
                    if (stream != null) {
                        stream.close();
                    }
                    if (entryIndex > 2147483647L) {
                        throw new IOException(StringDecryptor.decode("", '\u00f5', '\u0001'));
                    }
                    ZipFileEntry entry = entries.get((int) entryIndex);
                    stream = new BufferedInputStream(entry.zipFile.getInputStream(entry));
                    lastOffset = 0L;
                    lastLength = 0L;
                }
                byte[] data = new byte[(int) length];
                long skipped;
                for (long toSkip = offset - (lastOffset + lastLength); toSkip > 0L; toSkip -= skipped) {
                    skipped = stream.skip(toSkip);
                    if (skipped == 0L) {
                        if (stream.read() == -1) {
                            throw new IOException();
                        }
                        skipped += 1L;
                    } else if (skipped < 0L) {
                        throw new IOException();
                    }
                }
                int read = 0;
                int filled = 0;
                for (int remaining = (int) length; remaining > 0; remaining -= read) {
                    read = stream.read(data, filled, remaining);
                    if (read < 0) {
                        throw new IOException();
                    }
                    filled += read;
                }
                long position = 0L;
                int pos = 0;
                // Unrolled over 16-byte blocks
                while (pos + 15 < length) {
                    sums[0] += (long) data[pos];
                    int state = guardState;
                    if (state * (guardOffset + state) % guardModulus != 0) {
                        guardState = 43;
                        guardExpected = guardValue();
                    }
                    sums[1] -= (long) data[pos];
                    sums[2] += sums[0] + sums[1] * 4L;
                    sums[0] += (long) data[pos + 1];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 2];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 3];
                    sums[2] += sums[0];
                    if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
                        guardState = guardValue();
                        guardExpected = 92;
                    }
                    sums[0] += (long) data[pos + 4];
                    sums[1] -= (long) data[pos + 4];
                    sums[2] += sums[0] + sums[1] * 4L;
                    sums[0] += (long) data[pos + 5];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 6];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 7];
                    if ((guardState + guardOffset) * guardState % guardModulus != guardZero()) {
                        guardState = 73;
                        guardOffset = guardValue();
                    }
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 8];
                    sums[1] -= (long) data[pos + 8];
                    sums[2] += sums[0] + sums[1] * 4L;
                    sums[0] += (long) data[pos + 9];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 10];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 11];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 12];
                    sums[1] -= (long) data[pos + 12];
                    sums[2] += sums[0] + sums[1] * 4L;
                    sums[0] += (long) data[pos + 13];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 14];
                    sums[2] += sums[0];
                    sums[0] += (long) data[pos + 15];
                    sums[2] += sums[0] - (16L * position + 120L);
                    position += 16L;
                    pos += 16;
                }
                for (; pos < length; pos++) {
                    sums[0] += (long) data[pos];
                    if ((pos & 3) == 0) {
                        sums[1] -= (long) data[pos];
                    }
                    sums[2] += sums[0] + sums[1] - position;
                    position += 1L;
                }
                currentEntry = entryIndex;
                i += 3;
                lastLength = length;
                lastOffset = offset;
            }
        } catch (Throwable e) {
            if (stream != null) {
                if ((guardValue() + guardOffset) * guardValue() % guardModulus != guardExpected) {
                    guardState = 31;
                    guardExpected = 52;
                }
                stream.close();
                if ((guardValue() + guardOffset) * guardValue() % guardModulus != guardExpected) {
                    guardState = 31;
                    guardExpected = guardValue();
                }
            }
            throw e;
        }
        if (stream != null) {
            stream.close();
        }
        return sums;
    }

    private static void fillKeyTable(long[] k) {
        k[0] = -177667207870692504L;
        k[1] = -177667207870692372L;
        k[2] = -177667207870692372L;
        k[3] = -177667207871500132L;
        k[4] = -177667207871500202L;
        k[5] = -177667207871500202L;
        k[6] = -177667207870692122L;
        k[7] = -177667207870692234L;
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        k[8] = -177667207870692234L;
        k[9] = -177667207871499994L;
        k[10] = -177667207871499870L;
        k[11] = -177667207871499870L;
        k[12] = -177667207870692282L;
        k[13] = -177667207870692302L;
        k[14] = -177667207870692302L;
        k[15] = -177667207871499686L;
        k[16] = -177667207871499582L;
        k[17] = -177667207871499582L;
        k[18] = -177667207870691886L;
        k[19] = -177667207870691934L;
        k[20] = -177667207870691934L;
        k[21] = -177667207871499726L;
        k[22] = -177667207871499702L;
        k[23] = -177667207871499702L;
        k[24] = -177667207870690734L;
        k[25] = -177667207870690542L;
        k[26] = -177667207870690542L;
        k[27] = -177667207871499570L;
        k[28] = -177667207871498966L;
        k[29] = -177667207871498966L;
        k[30] = -177667207870695678L;
        k[31] = -177667207870695662L;
        k[32] = -177667207870695662L;
        k[33] = -177667207871498930L;
        k[34] = -177667207871498932L;
        k[35] = -177667207871498932L;
        k[36] = -177667207870695484L;
        k[37] = -177667207870695468L;
        k[38] = -177667207870695468L;
        k[39] = -177667207871498884L;
        k[40] = -177667207871499004L;
        k[41] = -177667207871499004L;
        k[42] = -177667207870779440L;
        if ((guardState + guardOffset) * guardState % guardModulus != guardZero()) {
            guardState = guardValue();
            guardExpected = 82;
        }
        k[43] = -177667207870779456L;
        k[44] = -177667207870779456L;
        k[45] = -177667207871498956L;
        k[46] = -177667207871498976L;
        k[47] = -177667207871498976L;
        k[48] = -177667207870779892L;
        k[49] = -177667207870779876L;
        k[50] = -177667207870779876L;
        k[51] = -177667207871499508L;
        k[52] = -177667207871499380L;
        k[53] = -177667207871499380L;
        k[54] = -177667207870779796L;
        k[55] = -177667207870779666L;
        k[56] = -177667207870779666L;
        k[57] = -177667207871500134L;
        k[58] = -177667207871500052L;
        k[59] = -177667207871500052L;
        k[60] = -177667207870779888L;
        k[61] = -177667207870779800L;
        k[62] = -177667207870779800L;
        k[63] = -177667207871499844L;
        k[64] = -177667207871499944L;
        k[65] = -177667207871499944L;
        k[66] = -177667207870787184L;
        k[67] = -177667207870787312L;
        k[68] = -177667207870787312L;
        k[69] = -177667207871500216L;
        k[70] = -177667207871500048L;
        k[71] = -177667207871500048L;
        k[72] = -177667207870786864L;
        k[73] = -177667207870787024L;
        k[74] = -177667207870787024L;
        k[75] = -177667207871485828L;
        k[76] = -177667207871485884L;
        k[77] = -177667207871485884L;
        int value = guardValue();
        if (value * (guardOffset + value) % guardModulus != 0) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        k[78] = -177667207869978892L;
        k[79] = -177667207869978828L;
        if ((guardState + guardOne()) * guardState % guardModulus != guardZero()) {
            guardState = 27;
            guardExpected = guardValue();
        }
        k[80] = -177667207869978828L;
        k[81] = -177667207871481948L;
        k[82] = -177667207871481900L;
        k[83] = -177667207871481900L;
        k[84] = -177667207869978896L;
        k[85] = -177667207869978894L;
        k[86] = -177667207869978894L;
        k[87] = -177667207871483870L;
        k[88] = -177667207871483590L;
        k[89] = -177667207871483590L;
        k[90] = -177667207869977450L;
        k[91] = -177667207869977486L;
        k[92] = -177667207869977486L;
        k[93] = -177667207871469062L;
        k[94] = -177667207871469066L;
        k[95] = -177667207871469066L;
        k[96] = -177667207869986338L;
        k[97] = -177667207869986350L;
        k[98] = -177667207869986350L;
        k[99] = -177667207871466846L;
        k[100] = -177667207871466754L;
        k[101] = -177667207871466754L;
        k[102] = -177667207869995634L;
        k[103] = -177667207869995646L;
        k[104] = -177667207869995646L;
        k[105] = -177667207871436406L;
        k[106] = -177667207871436794L;
        k[107] = -177667207871436794L;
        k[108] = -177667207869995586L;
        k[109] = -177667207869995886L;
        k[110] = -177667207869995886L;
        k[111] = -177667207871435878L;
        k[112] = -177667207871435794L;
        k[113] = -177667207871435794L;
        k[114] = -177667207869991026L;
        k[115] = -177667207869991028L;
        k[116] = -177667207869991028L;
        k[117] = -177667207871449952L;
        k[118] = -177667207871449950L;
        k[119] = -177667207871449950L;
        k[120] = -177667207869994674L;
        int state = guardState;
        if (state * (guardOffset + state) % guardModulus != 0) {
            guardState = 74;
            guardExpected = 27;
        }
        k[121] = -177667207870004870L;
        k[122] = -177667207870004870L;
        k[123] = -177667207871405886L;
        k[124] = -177667207871405866L;
        k[125] = -177667207871405866L;
        k[126] = -177667207869902190L;
        k[127] = -177667207869902306L;
        k[128] = -177667207869902306L;
        k[129] = -177667207871405826L;
        k[130] = -177667207871405950L;
        k[131] = -177667207871405950L;
        k[132] = -177667207869939530L;
        k[133] = -177667207869939546L;
        k[134] = -177667207869939546L;
        k[135] = -177667207871405838L;
        k[136] = -177667207871405850L;
        k[137] = -177667207871405850L;
        k[138] = -177667207869939606L;
        k[139] = -177667207869939590L;
        k[140] = -177667207869939590L;
        k[141] = -177667207871405866L;
        k[142] = -177667207871405894L;
        int state1 = guardState;
        if (state1 * (guardOffset + state1) % guardModulus != 0) {
            guardState = guardValue();
            guardExpected = 45;
        }
        k[143] = -177667207871405894L;
        k[144] = -177667207869939310L;
        k[145] = -177667207869939312L;
        k[146] = -177667207869939312L;
        k[147] = -177667207871405888L;
        k[148] = -177667207871405872L;
        k[149] = -177667207871405872L;
        k[150] = -177667207869939296L;
        k[151] = -177667207869939238L;
        k[152] = -177667207869939238L;
        k[153] = -177667207871406042L;
        k[154] = -177667207871406026L;
        k[155] = -177667207871406026L;
        k[156] = -177667207869939194L;
        k[157] = -177667207869938178L;
        k[158] = -177667207869938178L;
        k[159] = -177667207871402138L;
        if ((guardValue() + guardOffset) * guardValue() % guardModulus != guardExpected) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        k[160] = -177667207871402406L;
        k[161] = -177667207871402406L;
        k[162] = -177667207870095050L;
        k[163] = -177667207870095030L;
        k[164] = -177667207870095030L;
        k[165] = -177667207871401602L;
        k[166] = -177667207871401874L;
        k[167] = -177667207871401874L;
        k[168] = -177667207870095086L;
        k[169] = -177667207870094974L;
        k[170] = -177667207870094974L;
        k[171] = -177667207871401058L;
        k[172] = -177667207871401194L;
        k[173] = -177667207871401194L;
        k[174] = -177667207870094878L;
        k[175] = -177667207870094998L;
        k[176] = -177667207870094998L;
        k[177] = -177667207871401242L;
        k[178] = -177667207871401314L;
        k[179] = -177667207871401314L;
        k[180] = -177667207870093686L;
        k[181] = -177667207870093816L;
        k[182] = -177667207870093816L;
        k[183] = -177667207871401312L;
        k[184] = -177667207871401264L;
        k[185] = -177667207871401264L;
        k[186] = -177667207870097284L;
        k[187] = -177667207870097394L;
        k[188] = -177667207870097394L;
        k[189] = -177667207871401154L;
        k[190] = -177667207871400994L;
        k[191] = -177667207871400994L;
        k[192] = -177667207870095442L;
        k[193] = -177667207870095674L;
        k[194] = -177667207870095674L;
        k[195] = -177667207871401170L;
        k[196] = -177667207871401134L;
        k[197] = -177667207871401134L;
        k[198] = -177667207870096090L;
        k[199] = -177667207870096018L;
        k[200] = -177667207870096018L;
    }

    private static void initSeed() {
        KEY_SEED = -177667207871499852L;
    }

    private static void initKeyTable() {
        long[] kt = new long[201];
        fillKeyTable(kt);
        KEY_TABLE = kt;
    }

    private static void initExpectedHead() {
        expectedHead = 525556L;
    }

    private static void initExpectedMid() {
        expectedMid = -199077L;
    }

    private static void initExpectedTail() {
        expectedTail = 3399647920L;
    }

    private static void onTamperDetected() {
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            int state = guardState;
            if (state * (guardOffset + state) % guardModulus != 0) {
                guardState = 37;
                guardExpected = 69;
            }
            guardState = 57;
            guardExpected = guardValue();
        }
        tampered = true;
        MainActivity.tamper();
    }

    private static void resetTamperFlag() {
        int state = guardState;
        if (state * (guardOffset + state) % guardModulus != 0) {
            guardState = guardValue();
            guardExpected = guardValue();
        }
        tampered = false;
        if ((guardState + guardOffset) * guardState % guardModulus != guardExpected) {
            guardState = guardValue();
            guardExpected = 50;
        }
    }
}
