package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntegrityChecker6 {

    private static long seed;
    private static long expectedHead;
    private static long expectedTail;
    private static long expectedChecksum;
    private static long[] checksumTable;
    private static boolean tampered;
    public static int modulus = 2;
    public static int stateA = 84;
    public static int stateB;
    public static int one = 1;


    static {
        initSeed();
        initExpectedHead();
        initExpectedTail();

        if (((stateA + one) * stateA) % modulus != stateB) {
            int current = stateA;
            switch (current * (one + current) % modulus) {
                case 0:
                    break;
                default:
                    stateA = createThirtyTwo();
                    stateB = 7;
                    break;
            }
            stateA = createThirtyTwo();
            stateB = 35;
        }

        initChecksum();
        initTable();

    }


    public IntegrityChecker6() {
        int current = stateA;
        switch (current * (one + current) % modulus) {
            case 0:
                break;
            default:
                stateA = createThirtyTwo();
                stateB = 57;
                break;
        }

        if (((stateA + one) * stateA) % modulus != stateB) {
            stateA = createThirtyTwo();
            stateB = 96;
        }

    }

    public static int createThirtyTwo() {

        return 32;
    }


    private static void initChecksum() {

        expectedChecksum = 2241503901L;
    }

    public static void verifyEntries(String apkPath) {
        ZipEntryLister lister = new ZipEntryLister();
        readFailed:
        {
            headMismatch:
            {
                noEntries:
                {
                    long checksum;
                    long expected;
                    try {
                        try {
                            ArrayList<ZipFileEntry> entries = lister.listEntries(apkPath);

                            if (entries == null || entries.size() <= 0) {
                                onTamper();
                                break noEntries;
                            }

                            long[] results = computeChecksums(entries);

                            if (results[0] != expectedHead) {
                                onTamper();
                                break headMismatch;
                            }

                            if (results[1] - expectedTail != 0) {
                                throw new IOException("");
                            }

                            checksum = results[2];
                            expected = expectedChecksum;
                        } catch (IOException e) {
                            onTamper();
                            break readFailed;
                        }
                    } catch (Throwable e) {
                        try {
                            lister.close();
                        } catch (IOException e1) {
                        }
                        throw e;
                    }

                    // A checksum mismatch never returns
                    if ((checksum ^ expected) != 0L) {
                        while (true) {
                        }
                    }

                    try {
                        lister.close();
                    } catch (IOException e) {
                    }
                    clearTampered();
                    return;
                }
                try {
                    lister.close();
                    return;
                } catch (IOException e) {
                    return;
                }
            }
            try {
                lister.close();
            } catch (IOException e) {
                return;
            }

            if ((stateA + one) * stateA % modulus != stateB) {
                int current = stateA;
                switch (current * (one + current) % returnTwo()) {
                    case 0:
                        break;
                    default:
                        stateA = 3;
                        stateB = createThirtyTwo();
                        break;
                }
                stateA = 2;
                stateB = 22;
            }

            return;
        }
        try {
            lister.close();
        } catch (IOException e) {
        }
    }

    private static long[] computeChecksums(ArrayList<ZipFileEntry> entries) throws IOException {
        int i = 0;
        long state0 = 0;
        long state1 = 0;
        long state2 = 0;

        BufferedInputStream input = null;
        long lastEntryIndex = -1;
        long lastStart = 0;
        long lastSize = 0;

        try {
            // Each triple of the table, XORed with the value before it, gives an offset, a length and an entry index
            while (i < checksumTable.length) {
                long position;
                long size;
                long entryIndex;

                if (i == 0) {
                    position = checksumTable[i] ^ seed;
                } else {
                    position = checksumTable[i] ^ checksumTable[i - 1];
                }
                size = checksumTable[i + 1] ^ checksumTable[i];
                entryIndex = checksumTable[i + 2] ^ checksumTable[i + 1];


                if (position == -1 && size == -1 && entryIndex == -1) {
                    break;
                }

                if (entryIndex != lastEntryIndex) {
                    if (input != null) {
                        input.close();
                    }

                    // Switch to a new zip file entry
                    if (entryIndex > Integer.MAX_VALUE) {
                        throw new IOException(StringDecryptor.decode("", '\u00df', '\u00ee', '\u0001'));
                    }

                    ZipFileEntry entry = entries.get((int) entryIndex);
                    input = new BufferedInputStream(entry.zipFile.getInputStream(entry));
                    lastStart = 0;
                    lastSize = 0;
                }

                byte[] buffer = new byte[(int) size];

                // Skip forward
                long skip = position;
                skip -= lastStart + lastSize;
                while (skip > 0) {
                    long skipped = input.skip(skip);
                    if (skipped == 0) {
                        if (input.read() == -1) {
                            throw new IOException();
                        } else {
                            skipped += 1;
                        }
                    } else if (skipped < 0) {
                        throw new IOException();
                    }
                    skip -= skipped;
                }

                // Read into buffer
                int amountRead = 0;
                int bufferSize = (int) size;
                while (bufferSize > 0) {
                    int read = input.read(buffer, amountRead, bufferSize);
                    if (read < 0) {
                        throw new IOException();
                    }
                    amountRead += read;
                    bufferSize -= read;
                }

                int j = 0;
                long iteration = 0;
                // Whole blocks of 16 bytes are folded in unrolled form
                while ((j + 15) < size) {
                    state0 += buffer[j];
                    state1 -= buffer[j];
                    state2 += (state0 + state1 * 4);
                    if ((stateA + one) * stateA % modulus != returnZero()) {
                        stateA = 89;
                        stateB = createThirtyTwo();
                    }
                    state0 += buffer[j + 1];
                    state2 += state0;
                    state0 += buffer[j + 2];
                    state2 += state0;
                    state0 += buffer[j + 3];
                    state2 += state0;
                    state0 += buffer[j + 4];
                    if ((stateA + one) * stateA % modulus != returnZero()) {
                        stateA = createThirtyTwo();
                        stateB = 24;
                    }
                    state1 -= buffer[j + 4];
                    state2 += (state0 + state1 * 4);
                    state0 += buffer[j + 5];
                    state2 += state0;
                    state0 += buffer[j + 6];
                    state2 += state0;
                    state0 += buffer[j + 7];
                    state2 += state0;
                    state0 += buffer[j + 8];
                    state1 -= buffer[j + 8];
                    state2 += (state0 + state1 * 4);
                    state0 += buffer[j + 9];
                    state2 += state0;
                    state0 += buffer[j + 10];
                    state2 += state0;
                    state0 += buffer[j + 11];
                    state2 += state0;
                    int constant = createThirtyTwo();
                    switch (constant * (one + constant) % modulus) {
                        case 0:
                            break;
                        default:
                            stateA = 75;
                            stateB = 74;
                            break;
                    }
                    state0 += buffer[j + 12];
                    state1 -= buffer[j + 12];
                    state2 += (state0 + state1 * 4);
                    state0 += buffer[j + 13];
                    state2 += state0;
                    if ((stateA + one) * stateA % modulus != stateB) {
                        stateA = createThirtyTwo();
                        stateB = createThirtyTwo();
                    }
                    state0 += buffer[j + 14];
                    state2 += state0;
                    if ((stateA + one) * stateA % returnTwo() != returnZero()) {
                        stateA = createThirtyTwo();
                        stateB = 27;
                    }
                    state0 += buffer[j + 15];
                    state2 += state0 - (16 * iteration + 120);
                    iteration += 16;
                    j += 16;
                }
                while (j < size) {
                    state0 += buffer[j];
                    if ((j & 3) == 0) {
                        state1 -= buffer[j];
                    }
                    state2 += (state0 + state1 - iteration);
                    j++;
                    iteration++;
                }

                lastEntryIndex = entryIndex;
                i += 3;
                lastStart = position;
                lastSize = size;
            }
        } finally {
            if (input != null) {
                input.close();
            }
        }

        long[] results = new long[3];

        results[0] = state0;
        results[1] = state1;
        results[2] = state2;

        return results;
    }

    private static void onTamper() {
        int sum = stateA + returnOne();
        int current = stateA;
        if ((stateA + returnOne()) * stateA % modulus != stateB) {
            stateA = createThirtyTwo();
            stateB = 31;
        }
        if (sum * current % modulus != stateB) {
            stateA = 71;
            stateB = createThirtyTwo();
        }
        tampered = true;
        MainActivity.tamper();
    }

    private static void initExpectedHead() {
        expectedHead = 375269L;
    }

    private static void initEmpty() {
    }

    public static int returnOne() {
        return 1;
    }

    private static void initExpectedTail() {
        expectedTail = -116561L;
    }

    private static void fillTable(long[] table) {
        table[0] = 6653417042198023921L;
        table[1] = 6653417042198023805L;
        table[2] = 6653417042198023805L;
        table[3] = 6653417042194652185L;
        table[4] = 6653417042194652317L;
        table[5] = 6653417042194652317L;
        table[6] = 6653417042198024125L;
        table[7] = 6653417042198023915L;
        table[8] = 6653417042198023915L;
        table[9] = 6653417042194651667L;
        table[10] = 6653417042194651803L;
        table[11] = 6653417042194651803L;
        table[12] = 6653417042198023947L;
        table[13] = 6653417042198024079L;
        table[14] = 6653417042198024079L;
        table[15] = 6653417042194651563L;
        table[16] = 6653417042194651613L;
        table[17] = 6653417042194651613L;
        table[18] = 6653417042198031105L;
        table[19] = 6653417042198031237L;
        table[20] = 6653417042198031237L;
        table[21] = 6653417042194651381L;
        table[22] = 6653417042194651199L;
        table[23] = 6653417042194651199L;
        table[24] = 6653417042198031503L;
        table[25] = 6653417042198031391L;
        table[26] = 6653417042198031391L;
        table[27] = 6653417042194651471L;
        table[28] = 6653417042194651595L;
        table[29] = 6653417042194651595L;
        table[30] = 6653417042198031407L;
        table[31] = 6653417042198031451L;
        table[32] = 6653417042198031451L;
        if ((stateA + one) * stateA % returnTwo() != returnZero()) {
            stateA = createThirtyTwo();
            stateB = createThirtyTwo();
        }
        table[33] = 6653417042194690379L;
        table[34] = 6653417042194690507L;
        table[35] = 6653417042194690507L;
        table[36] = 6653417042198031403L;
        table[37] = 6653417042198031529L;
        table[38] = 6653417042198031529L;
        table[39] = 6653417042194690781L;
        table[40] = 6653417042194690731L;
        table[41] = 6653417042194690731L;
        table[42] = 6653417042198031447L;
        table[43] = 6653417042198031407L;
        table[44] = 6653417042198031407L;
        table[45] = 6653417042194691067L;
        table[46] = 6653417042194690847L;
        table[47] = 6653417042194690847L;
        table[48] = 6653417042198025175L;
        table[49] = 6653417042198025047L;
        table[50] = 6653417042198025047L;
        table[51] = 6653417042194690575L;
        table[52] = 6653417042194690743L;
        table[53] = 6653417042194690743L;
        table[54] = 6653417042198024343L;
        table[55] = 6653417042198024311L;
        table[56] = 6653417042198024311L;
        table[57] = 6653417042194704955L;
        table[58] = 6653417042194704899L;
        table[59] = 6653417042194704899L;
        table[60] = 6653417042198024407L;
        table[61] = 6653417042198024275L;
        table[62] = 6653417042198024275L;
        table[63] = 6653417042194705211L;
        table[64] = 6653417042194705227L;
        table[65] = 6653417042194705227L;
        table[66] = 6653417042198024355L;
        table[67] = 6653417042198024691L;
        table[68] = 6653417042198024691L;
        table[69] = 6653417042194705487L;
        table[70] = 6653417042194705319L;
        table[71] = 6653417042194705319L;
        table[72] = 6653417042197982643L;
        table[73] = 6653417042197982627L;
        table[74] = 6653417042197982627L;
        table[75] = 6653417042194705391L;
        table[76] = 6653417042194705389L;
        table[77] = 6653417042194705389L;
        table[78] = 6653417042197982617L;
        table[79] = 6653417042197982601L;
        table[80] = 6653417042197982601L;
        table[81] = 6653417042194705181L;
        table[82] = 6653417042194705253L;
        table[83] = 6653417042194705253L;
        table[84] = 6653417042197989561L;
        table[85] = 6653417042197989545L;
        table[86] = 6653417042197989545L;
        table[87] = 6653417042194705237L;
        table[88] = 6653417042194705217L;
        table[89] = 6653417042194705217L;
        table[90] = 6653417042197991285L;
        table[91] = 6653417042197991269L;
        table[92] = 6653417042197991269L;
        table[93] = 6653417042194705201L;
        table[94] = 6653417042194705329L;
        table[95] = 6653417042194705329L;
        table[96] = 6653417042197988793L;
        table[97] = 6653417042197988641L;
        table[98] = 6653417042197988641L;
        table[99] = 6653417042194705297L;
        table[100] = 6653417042194705389L;
        table[101] = 6653417042194705389L;
        table[102] = 6653417042197988561L;
        table[103] = 6653417042197988421L;
        table[104] = 6653417042197988421L;
        table[105] = 6653417042194707569L;
        table[106] = 6653417042194707469L;
        table[107] = 6653417042194707469L;
        table[108] = 6653417042197988557L;
        table[109] = 6653417042197988429L;
        table[110] = 6653417042197988429L;
        table[111] = 6653417042194707741L;
        table[112] = 6653417042194707805L;
        table[113] = 6653417042194707805L;
        table[114] = 6653417042197304389L;
        if ((stateA + one) * stateA % modulus != returnZero()) {
            stateA = createThirtyTwo();
            stateB = 9;
        }
        table[115] = 6653417042197304549L;
        table[116] = 6653417042197304549L;
        table[117] = 6653417042194707757L;
        table[118] = 6653417042194707793L;
        table[119] = 6653417042194707793L;
        table[120] = 6653417042197305093L;
        table[121] = 6653417042197304853L;
        table[122] = 6653417042197304853L;
        table[123] = 6653417042194707905L;
        table[124] = 6653417042194707899L;
        table[125] = 6653417042194707899L;
        table[126] = 6653417042197303771L;
        table[127] = 6653417042197303635L;
        table[128] = 6653417042197303635L;
        table[129] = 6653417042194707883L;
        table[130] = 6653417042194707909L;
        table[131] = 6653417042194707909L;
        table[132] = 6653417042197092537L;
        table[133] = 6653417042197092539L;
        table[134] = 6653417042197092539L;
        table[135] = 6653417042194707755L;
        table[136] = 6653417042194707795L;
        table[137] = 6653417042194707795L;
        table[138] = 6653417042197093247L;
        table[139] = 6653417042197093245L;
        table[140] = 6653417042197093245L;
        table[141] = 6653417042194707749L;
        table[142] = 6653417042194707731L;
        table[143] = 6653417042194707731L;
        table[144] = 6653417042197093299L;
        table[145] = 6653417042197093219L;
        table[146] = 6653417042197093219L;
        table[147] = 6653417042194705011L;
        table[148] = 6653417042194705123L;
        table[149] = 6653417042194705123L;
        table[150] = 6653417042197093203L;
        table[151] = 6653417042197093167L;
        table[152] = 6653417042197093167L;
        table[153] = 6653417042194720155L;
        table[154] = 6653417042194720139L;
        table[155] = 6653417042194720139L;
        table[156] = 6653417042197093215L;
        table[157] = 6653417042197093195L;
        table[158] = 6653417042197093195L;
        if ((createThirtyTwo() + one) * createThirtyTwo() % modulus != stateB) {
            stateA = createThirtyTwo();
            stateB = createThirtyTwo();
        }
        table[159] = 6653417042194719815L;
        if ((createThirtyTwo() + one) * createThirtyTwo() % returnTwo() != returnZero()) {
            stateA = 19;
            stateB = 56;
        }

        if ((stateA + one) * stateA % modulus != stateB) {
            stateA = createThirtyTwo();
            stateB = 79;
        }

        table[160] = 6653417042194719831L;
        table[161] = 6653417042194719831L;
        table[162] = 6653417042197093243L;
        table[163] = 6653417042197093131L;
        table[164] = 6653417042197093131L;
        table[165] = 6653417042194719911L;
        table[166] = 6653417042194719909L;
        table[167] = 6653417042194719909L;
        table[168] = 6653417042197093245L;
        table[169] = 6653417042197093229L;
        table[170] = 6653417042197093229L;
        table[171] = 6653417042194719893L;
        table[172] = 6653417042194719773L;
        table[173] = 6653417042194719773L;
        table[174] = 6653417042197603469L;
        table[175] = 6653417042197603485L;
        table[176] = 6653417042197603485L;
        table[177] = 6653417042194719833L;
        table[178] = 6653417042194719697L;
        table[179] = 6653417042194719697L;
        table[180] = 6653417042197605141L;
        table[181] = 6653417042197604957L;
        table[182] = 6653417042197604957L;
        table[183] = 6653417042194720049L;
        table[184] = 6653417042194720077L;
        table[185] = 6653417042194720077L;
        table[186] = 6653417042197607801L;
        table[187] = 6653417042197607529L;
        table[188] = 6653417042197607529L;
        table[189] = 6653417042194720021L;
        table[190] = 6653417042194720133L;
        if ((stateA + one) * stateA % returnTwo() != stateB) {
            stateA = 52;
            stateB = createThirtyTwo();
        }
        table[191] = 6653417042194720133L;
        table[192] = 6653417042197608345L;
        table[193] = 6653417042197608209L;
        table[194] = 6653417042197608209L;
        table[195] = 6653417042194720229L;
        table[196] = 6653417042194720109L;
        table[197] = 6653417042194720109L;
        table[198] = 6653417042197608161L;
        table[199] = 6653417042197608089L;
        table[200] = 6653417042197608089L;
        table[201] = 6653417042194719373L;
        table[202] = 6653417042194719247L;
        table[203] = 6653417042194719247L;
        table[204] = 6653417042197608103L;
        table[205] = 6653417042197608151L;
        table[206] = 6653417042197608151L;
        table[207] = 6653417042194717819L;
        table[208] = 6653417042194717705L;
        table[209] = 6653417042194717705L;
        table[210] = 6653417042197608249L;
        table[211] = 6653417042197608409L;
        table[212] = 6653417042197608409L;
        table[213] = 6653417042194717609L;
        table[214] = 6653417042194717377L;
        table[215] = 6653417042194717377L;
        table[216] = 6653417042197608233L;
        table[217] = 6653417042197608277L;
        table[218] = 6653417042197608277L;
        table[219] = 6653417042194716961L;
        table[220] = 6653417042194717033L;
        table[221] = 6653417042194717033L;
        table[222] = 6653417042197608357L;
        table[223] = 6653417042197608081L;
        table[224] = 6653417042197608081L;
        table[225] = 6653417042194712241L;
        table[226] = 6653417042194712257L;
        table[227] = 6653417042194712257L;
        table[228] = 6653417042197608033L;
        table[229] = 6653417042197608135L;
        table[230] = 6653417042197608135L;
        table[231] = 6653417042194711515L;
        table[232] = 6653417042194711511L;
        table[233] = 6653417042194711511L;
        table[234] = 6653417042197607643L;
        table[235] = 6653417042197607641L;
        table[236] = 6653417042197607641L;
        int current = stateA;
        switch (current * (one + current) % modulus) {
            case 0:
                break;
            default:
                stateA = createThirtyTwo();
                stateB = 61;
                break;
        }
        table[237] = 6653417042194713633L;
        table[238] = 6653417042194713645L;
        table[239] = 6653417042194713645L;
        table[240] = 6653417042197607737L;
        table[241] = 6653417042197607905L;
        table[242] = 6653417042197607905L;
        table[243] = 6653417042194713629L;
        table[244] = 6653417042194713631L;
        table[245] = 6653417042194713631L;
        table[246] = 6653417042197608435L;
        table[247] = 6653417042197608447L;
        table[248] = 6653417042197608447L;
        table[249] = 6653417042194713099L;
        table[250] = 6653417042194713091L;
        table[251] = 6653417042194713091L;
        table[252] = 6653417042197607923L;
        table[253] = 6653417042197607935L;
        table[254] = 6653417042197607935L;
        table[255] = 6653417042194707955L;
        table[256] = 6653417042194707855L;
        table[257] = 6653417042194707855L;
        table[258] = 6653417042197606839L;
        table[259] = 6653417042197606837L;
        table[260] = 6653417042197606837L;
        table[261] = 6653417042194708393L;
        table[262] = 6653417042194708429L;
        table[263] = 6653417042194708429L;
        table[264] = 6653417042197610425L;
        table[265] = 6653417042197610421L;
        table[266] = 6653417042197610421L;
        table[267] = 6653417042194708261L;
        table[268] = 6653417042194708131L;
        table[269] = 6653417042194708131L;
        table[270] = 6653417042197609727L;
        table[271] = 6653417042197609707L;
        table[272] = 6653417042197609707L;
        table[273] = 6653417042194706615L;
        table[274] = 6653417042194706613L;
        table[275] = 6653417042194706613L;
        table[276] = 6653417042197610197L;
        table[277] = 6653417042197610329L;
        table[278] = 6653417042197610329L;
        table[279] = 6653417042194706057L;
        table[280] = 6653417042194706059L;
        if ((stateA + one) * stateA % modulus != stateB) {
            stateA = createThirtyTwo();
            stateB = 88;
        }
        table[281] = 6653417042194706059L;
        table[282] = 6653417042197610351L;
        table[283] = 6653417042197610339L;
        table[284] = 6653417042197610339L;
        table[285] = 6653417042194705763L;
        table[286] = 6653417042194705911L;
        table[287] = 6653417042194705911L;
        table[288] = 6653417042197610307L;
        table[289] = 6653417042197610487L;
        table[290] = 6653417042197610487L;
        table[291] = 6653417042194705515L;
        table[292] = 6653417042194705511L;
        table[293] = 6653417042194705511L;
        table[294] = 6653417042197610463L;
        table[295] = 6653417042197610323L;
        table[296] = 6653417042197610323L;
        table[297] = 6653417042194705207L;
        table[298] = 6653417042194705003L;
        int constant = createThirtyTwo();
        switch (constant * (one + constant) % modulus) {
            case 0:
                break;
            default:
                stateA = 44;
                stateB = 2;
                break;
        }
        table[299] = 6653417042194705003L;
        table[300] = 6653417042197609591L;
        table[301] = 6653417042197609623L;
        table[302] = 6653417042197609623L;
        table[303] = 6653417042194703931L;
        table[304] = 6653417042194703929L;
        table[305] = 6653417042194703929L;
        table[306] = 6653417042197609109L;
        table[307] = 6653417042197609117L;
        table[308] = 6653417042197609117L;
        table[309] = 6653417042194703421L;
        table[310] = 6653417042194703409L;
        table[311] = 6653417042194703409L;
        table[312] = 6653417042197609101L;
        table[313] = 6653417042197608985L;
        table[314] = 6653417042197608985L;
        table[315] = 6653417042194703737L;
        table[316] = 6653417042194703739L;
        table[317] = 6653417042194703739L;
        table[318] = 6653417042197595179L;
        table[319] = 6653417042197595177L;
        table[320] = 6653417042197595177L;
        table[321] = 6653417042194704237L;
        table[322] = 6653417042194704225L;
        int latest = stateA;
        switch (latest * (one + latest) % modulus) {
            case 0:
                break;
            default:
                stateA = 83;
                stateB = createThirtyTwo();
                break;
        }
        table[323] = 6653417042194704225L;
        table[324] = 6653417042197594661L;
        table[325] = 6653417042197594665L;
        table[326] = 6653417042197594665L;
        table[327] = 6653417042194704201L;
        table[328] = 6653417042194704203L;
        table[329] = 6653417042194704203L;
        table[330] = 6653417042197594687L;
        table[331] = 6653417042197594675L;
        table[332] = 6653417042197594675L;
        table[333] = 6653417042194703703L;
        table[334] = 6653417042194703707L;
        table[335] = 6653417042194703707L;
        table[336] = 6653417042197597187L;
        int constantAgain = createThirtyTwo();
        switch (constantAgain * (one + constantAgain) % modulus) {
            case 0:
                break;
            default:
                stateA = 74;
                stateB = createThirtyTwo();
                break;
        }
        table[337] = 6653417042197597767L;
        table[338] = 6653417042197597767L;
        table[339] = 6653417042194703163L;
        table[340] = 6653417042194703159L;
        table[341] = 6653417042194703159L;
        table[342] = 6653417042197597251L;
        table[343] = 6653417042197597259L;
        table[344] = 6653417042197597259L;
        table[345] = 6653417042194709795L;
        table[346] = 6653417042194709807L;
        table[347] = 6653417042194709807L;
        table[348] = 6653417042197597771L;
        table[349] = 6653417042197597769L;
        table[350] = 6653417042197597769L;
        table[351] = 6653417042194709005L;
        table[352] = 6653417042194709065L;
        table[353] = 6653417042194709065L;
        table[354] = 6653417042197597905L;
        table[355] = 6653417042197597917L;
        table[356] = 6653417042197597917L;
        table[357] = 6653417042194709097L;
        table[358] = 6653417042194709185L;
        table[359] = 6653417042194709185L;
        table[360] = 6653417042197598125L;
        table[361] = 6653417042197598013L;
        table[362] = 6653417042197598013L;
        table[363] = 6653417042194708761L;
        table[364] = 6653417042194708529L;
        table[365] = 6653417042194708529L;
        table[366] = 6653417042197598093L;
        table[367] = 6653417042197598003L;
        table[368] = 6653417042197598003L;

    }

    public static int returnZero() {
        return 0;
    }


    private static void clearTampered() {
        int current = stateA;
        switch (current * (one + current) % returnTwo()) {
            case 0:
                break;
            default:
                stateA = createThirtyTwo();
                stateB = createThirtyTwo();
                break;
        }
        int latest = stateA;
        switch (latest * (one + latest) % modulus) {
            case 0:
                break;
            default:
                stateA = 67;
                stateB = createThirtyTwo();
                break;
        }
        tampered = false;
    }

    private static void initSeed() {
        // Initial 64-bit XOR value
        seed = 6653417042194652985L;
    }

    private static void initTable() {
        long[] table = new long[369];
        fillTable(table);
        checksumTable = table;
    }

    public static int returnTwo() {
        return 2;
    }

}
