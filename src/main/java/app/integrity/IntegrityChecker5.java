package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class IntegrityChecker5 {
    private static boolean tampered;
    private static long checksumSeed;
    private static long[] table;

    private static long seedC;
    private static long seedB;
    private static long seedD;

    public static int currentState = 17;

    public static int stateOne = 1;
    public static int expectedState;
    public static int divisor = 2;
    static {
        initSeedD();
        initSeedA();
        
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
                currentState = 76;
                expectedState = 30;
            }
            currentState = 39;
            expectedState = 85;
        }
        
        initSeedC();
        initSeedB();
        initTable();
    }

    public IntegrityChecker5() {
        
    	if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            if ((currentState * (getStateBeta() + currentState) % divisor) != 0) {
                currentState = 53;
                expectedState = 13;
            }
    		currentState = 23;
    		expectedState = 76;
    	}
    	
    }

    /**
     * Verifies the integrity of a zip file.
     *
     * @param apkFile the zip file to verify
     */
    public static void verifyArchive(String apkFile) {
        ZipEntryLister zipRead = new ZipEntryLister();
        boolean emptyArchive = false;
        boolean seedMismatch = false;
        boolean readFailed = false;
        long checksum = 0;
        try {
            try {
                ArrayList<ZipFileEntry> entries = zipRead.listEntries(apkFile);

                if (entries == null || entries.size() <= 0) {
                    reportTamper();
                    emptyArchive = true;
                } else {
                    long[] checksums = computeChecksums(entries);

                    if (checksums[0] != checksumSeed) {
                        reportTamper();
                        seedMismatch = true;
                    } else {
                        if (checksums[1] - seedC != 0)
                            throw new IOException("");

                        checksum = checksums[2];
                    }
                }
            } catch (IOException e) {
                reportTamper();
                readFailed = true;
            }
        } catch (Throwable e) {
            try {
                zipRead.close();
            } catch (IOException e1) {
                /* ignore exception */
            }
            throw e;
        }

        if (emptyArchive) {
            try {
                zipRead.close();
            } catch (IOException e) {
                /* ignore exception */
            }
            return;
        }

        if (seedMismatch) {
            try {
                zipRead.close();
            } catch (IOException e) {
                return;
            }
            if (((currentState + getStateBeta()) * currentState % divisor) != getZero()) {
                currentState = getStateAlpha();
                expectedState = getStateAlpha();
            }
            return;
        }

        if (readFailed) {
            try {
                zipRead.close();
            } catch (IOException e) {
                return;
            }
            if ((currentState * (stateOne + currentState) % getDivisorB()) != 0) {
                currentState = 2;
                expectedState = getStateAlpha();
            }
            return;
        }

        if ((checksum ^ seedB) != 0)
            while (true);

        try {
            zipRead.close();
        } catch (IOException e) {
            /* ignore exception */
        }
        
        clearTamper();
    }

    /**
     * Every three table values decode to the offset, the length and the entry
     * index of one region that is added to the checksums.
     */
    private static long[] computeChecksums(ArrayList<ZipFileEntry> entries)
            throws IOException {

        long[] checksums = new long[3];

    	BufferedInputStream inputStream = null;
        long tableIndex1 = -1;
        long fileOffset = 0;
        long fileLength = 0;

        try {
            long v1, v2, v3;
            for (int i = 0; i < table.length; i += 3) {

                if (i == 0)
                    v1 = table[i] ^ seedD;
                else
                    v1 = table[i] ^ table[i - 1];
                v2 = table[i + 1] ^ table[i];
                v3 = table[i + 2] ^ table[i + 1];

                if (v1 == -1 && v2 == -1 && v3 == -1)
                    break;

                if (v3 != tableIndex1) {

                    if (inputStream != null)
                        inputStream.close();

                    if (v3 > Integer.MAX_VALUE)
                        throw new IOException(StringDecryptor.decryptChars("\u001b0H:?HAtDLE;?M{LD~DFZ\u0003JNRL[\tOcORSSUU",'D','\u0005'));

                    int entryNum = (int) v3;
                    ZipFileEntry currentEntry = entries.get(entryNum);
                    InputStream entryStream = currentEntry.zipFile.getInputStream(currentEntry);

                    inputStream = new BufferedInputStream(entryStream);
                    fileOffset = 0;
                    fileLength = 0;
                }

                byte[] buffer = new byte[(int) v2];

                long offset = v1 - (fileOffset + fileLength);
                if (offset > 0) {

                    long skip = 0;
                    while (offset > 0) {
                        if ((skip = inputStream.skip(offset)) == 0) {

                            if (inputStream.read() == -1)
                                throw new IOException();

                            skip++;
                        } else if (skip < 0)
                            throw new IOException();

                        offset -= skip;
                    }
                }

                int len = buffer.length;
                int index = 0;
                while (len > 0) {
                    if ((index = inputStream.read(buffer, index, len)) < 0)
                        throw new IOException();

                    len -= index;
                }

                long p = 0;
                int i1 = 0;

                while (i1 + 15 < v2) {
                    checksums[0] += buffer[i1];
                    checksums[1] -= buffer[i1];
                    checksums[2] += checksums[0] + 4 * checksums[1];

                    checksums[0] += buffer[i1 + 1];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 2];
                    checksums[2] += checksums[0];

                    if ((currentState * (stateOne + currentState) % divisor) != 0) {
                        currentState = 94;
                        expectedState = 13;
                    }

                    if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
                        currentState = 0;
                        expectedState = getStateAlpha();
                    }

                    checksums[0] += buffer[i1 + 3];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 4];
                    checksums[1] -= buffer[i1 + 4];
                    checksums[2] += checksums[0] + 4 * checksums[1];

                    checksums[0] += buffer[i1 + 5];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 6];
                    checksums[2] += checksums[0];

                    if ((currentState * (stateOne + currentState) % divisor) != 0) {
                        currentState = 92;
                        expectedState = 81;
                    }
                    
                    checksums[0] += buffer[i1 + 7];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 8];
                    checksums[1] -= buffer[i1 + 8];
                    checksums[2] += checksums[0] + 4 * checksums[1];

                    checksums[0] += buffer[i1 + 9];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 10];
                    checksums[2] += checksums[0];

                    if((currentState * (stateOne + currentState) % divisor) != expectedState) {
                		currentState = 12;
                		expectedState = 8;
                	}

                    checksums[0] += buffer[i1 + 11];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 12];
                    checksums[1] -= buffer[i1 + 12];
                    checksums[2] += checksums[0] + 4 * checksums[1];

                    checksums[0] += buffer[i1 + 13];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 14];
                    checksums[2] += checksums[0];

                    checksums[0] += buffer[i1 + 15];
                    checksums[2] += checksums[0] - (120 + p * 16);

                    p += 16;
                    i1 += 16;
                }

                while (i1 < v2) {

                    checksums[0] += buffer[i1];

                    if ((i1 & 3) == 0) {

                        if((currentState * (stateOne + currentState) % divisor) != expectedState) {
                    		currentState = 15;
                    		expectedState = getStateAlpha();
                    	}
                    	
                        checksums[1] -= buffer[i1];
                    }

                    checksums[2] += checksums[0] + checksums[1] - p;
                    p++;
                    i1++;
                }

                tableIndex1 = v3;
                fileLength = v2;
                fileOffset = v1;

            }
        } finally {

            if (inputStream != null)
                inputStream.close();
        }
        return checksums;
    }

    private static void reportTamper() {
        int previousState = currentState;
        int previousStateOne = stateOne;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
    		currentState = 0;
    		expectedState = 15;
    	}

        if (((previousState + previousStateOne) * currentState % getDivisorB()) != expectedState) {
    		currentState = 99;
    		expectedState = getStateAlpha();
    	}
    	
        tampered = true;

        MainActivity.tamper();
    }

    private static void clearTamper() {
        
    	if (((getStateAlpha() + stateOne) * getStateAlpha() % divisor) != expectedState) {
            if ((currentState * (stateOne + currentState) % divisor) != 0) {
                currentState = 65;
                expectedState = getStateAlpha();
            }
    		currentState = getStateAlpha();
    		expectedState = getStateAlpha();
    	}
    	
    	tampered = false;
    }

    /**
     * Fills the table with the encoded record values.
     *
     * @param table the table to fill
     */
    private static void fillTable(long[] table) {

        table[0] = -1343856321192112413L;
        table[1] = -1343856321192112439L;
        table[2] = -1343856321192112439L;
        table[3] = -1343856321191773659L;
        table[4] = -1343856321191773251L;
        table[5] = -1343856321191773251L;
        table[6] = -1343856321192112895L;
        table[7] = -1343856321192112979L;
        table[8] = -1343856321192112979L;
        table[9] = -1343856321191775019L;
        table[10] = -1343856321191774295L;
        table[11] = -1343856321191774295L;
        table[12] = -1343856321192113275L;
        table[13] = -1343856321192113423L;
        table[14] = -1343856321192113423L;
        table[15] = -1343856321191774399L;
        table[16] = -1343856321191774479L;
        table[17] = -1343856321191774479L;
        table[18] = -1343856321192126919L;
        table[19] = -1343856321192126937L;
        table[20] = -1343856321192126937L;
        table[21] = -1343856321191774497L;
        table[22] = -1343856321191774313L;
        table[23] = -1343856321191774313L;
        table[24] = -1343856321192127225L;
        table[25] = -1343856321192126565L;
        table[26] = -1343856321192126565L;
        table[27] = -1343856321191768021L;
        table[28] = -1343856321191768029L;
        table[29] = -1343856321191768029L;
        table[30] = -1343856321192126421L;
        table[31] = -1343856321192126173L;
        table[32] = -1343856321192126173L;
        table[33] = -1343856321194173221L;
        table[34] = -1343856321194173225L;
        table[35] = -1343856321194173225L;
        table[36] = -1343856321192125757L;
        table[37] = -1343856321192125759L;
        table[38] = -1343856321192125759L;
        table[39] = -1343856321194173207L;
        table[40] = -1343856321194173211L;
        table[41] = -1343856321194173211L;
        table[42] = -1343856321192125767L;
        table[43] = -1343856321192125607L;
        table[44] = -1343856321192125607L;
        table[45] = -1343856321194175723L;
        table[46] = -1343856321194175719L;
        table[47] = -1343856321194175719L;
        table[48] = -1343856321192125583L;
        table[49] = -1343856321192125581L;
        table[50] = -1343856321192125581L;
        table[51] = -1343856321194175729L;
        table[52] = -1343856321194175741L;
        table[53] = -1343856321194175741L;
        table[54] = -1343856321192125497L;
        table[55] = -1343856321192125949L;
        table[56] = -1343856321192125949L;
        table[57] = -1343856321194176357L;
        table[58] = -1343856321194176361L;
        table[59] = -1343856321194176361L;
        table[60] = -1343856321192125857L;
        table[61] = -1343856321192125617L;
        table[62] = -1343856321192125617L;
        table[63] = -1343856321194174645L;
        table[64] = -1343856321194174653L;
        table[65] = -1343856321194174653L;
        table[66] = -1343856321192125601L;
        table[67] = -1343856321192125603L;
        table[68] = -1343856321192125603L;
        table[69] = -1343856321194174611L;
        table[70] = -1343856321194174923L;
        table[71] = -1343856321194174923L;
        table[72] = -1343856321192125467L;
        table[73] = -1343856321192125755L;
        table[74] = -1343856321192125755L;
        table[75] = -1343856321194175035L;
        table[76] = -1343856321194175343L;
        table[77] = -1343856321194175343L;
        table[78] = -1343856321192131527L;
        table[79] = -1343856321192131379L;
        table[80] = -1343856321192131379L;
        table[81] = -1343856321194175135L;
        table[82] = -1343856321194175079L;
        table[83] = -1343856321194175079L;
        table[84] = -1343856321192130771L;
        table[85] = -1343856321192130955L;
        table[86] = -1343856321192130955L;
        table[87] = -1343856321194175895L;
        table[88] = -1343856321194175671L;
        table[89] = -1343856321194175671L;
        table[90] = -1343856321192131067L;
        table[91] = -1343856321192130811L;
        table[92] = -1343856321192130811L;
        table[93] = -1343856321194176151L;
        table[94] = -1343856321194176119L;
        table[95] = -1343856321194176119L;
        table[96] = -1343856321192130859L;
        table[97] = -1343856321192130655L;
        table[98] = -1343856321192130655L;
        table[99] = -1343856321194172607L;
        table[100] = -1343856321194172919L;
        table[101] = -1343856321194172919L;
        table[102] = -1343856321192131535L;
        table[103] = -1343856321192131391L;
        table[104] = -1343856321192131391L;
        table[105] = -1343856321194172535L;
        table[106] = -1343856321194172791L;
        table[107] = -1343856321194172791L;
        table[108] = -1343856321192131887L;
        table[109] = -1343856321192131591L;
        table[110] = -1343856321192131591L;
        table[111] = -1343856321194172823L;
        table[112] = -1343856321194172831L;
        table[113] = -1343856321194172831L;
        table[114] = -1343856321192131659L;
        table[115] = -1343856321192131951L;
        table[116] = -1343856321192131951L;
        table[117] = -1343856321194173031L;
        table[118] = -1343856321194173039L;
        table[119] = -1343856321194173039L;
        table[120] = -1343856321192131855L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = 85;
            expectedState = 13;
        }
        table[121] = -1343856321192131853L;
        table[122] = -1343856321192131853L;
        table[123] = -1343856321194173049L;
        table[124] = -1343856321194173079L;
        table[125] = -1343856321194173079L;
        table[126] = -1343856321192116963L;
        table[127] = -1343856321192116759L;
        table[128] = -1343856321192116759L;
        table[129] = -1343856321194173295L;
        table[130] = -1343856321194172975L;
        table[131] = -1343856321194172975L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 94;
        }
        table[132] = -1343856321192116731L;
        table[133] = -1343856321192116725L;
        table[134] = -1343856321192116725L;
        table[135] = -1343856321194173889L;
        table[136] = -1343856321194173613L;
        table[137] = -1343856321194173613L;
        table[138] = -1343856321192116509L;
        table[139] = -1343856321192116345L;
        table[140] = -1343856321192116345L;
        table[141] = -1343856321194174301L;
        table[142] = -1343856321194174373L;
        table[143] = -1343856321194174373L;
        table[144] = -1343856321192120201L;
        table[145] = -1343856321192120185L;
        table[146] = -1343856321192120185L;
        table[147] = -1343856321194174021L;
        table[148] = -1343856321194174029L;
        table[149] = -1343856321194174029L;
        table[150] = -1343856321192120097L;
        table[151] = -1343856321192119841L;
        table[152] = -1343856321192119841L;
        table[153] = -1343856321194173533L;
        table[154] = -1343856321194173777L;
        table[155] = -1343856321194173777L;
        table[156] = -1343856321192120009L;
        table[157] = -1343856321192120001L;
        table[158] = -1343856321192120001L;
        table[159] = -1343856321194173745L;
        table[160] = -1343856321194173929L;
        table[161] = -1343856321194173929L;
        table[162] = -1343856321192118577L;
        table[163] = -1343856321192118353L;
        table[164] = -1343856321192118353L;
        table[165] = -1343856321194173977L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = 15;
        }
        table[166] = -1343856321194174197L;
        table[167] = -1343856321194174197L;
        table[168] = -1343856321192118705L;
        table[169] = -1343856321192118617L;
        table[170] = -1343856321192118617L;
        table[171] = -1343856321194178917L;
        table[172] = -1343856321194178921L;
        table[173] = -1343856321194178921L;
        table[174] = -1343856321192118553L;
        table[175] = -1343856321192118721L;
        table[176] = -1343856321192118721L;
        table[177] = -1343856321194178729L;
        table[178] = -1343856321194178725L;
        table[179] = -1343856321194178725L;
        table[180] = -1343856321192118625L;
        table[181] = -1343856321192118685L;
        table[182] = -1343856321192118685L;
        table[183] = -1343856321194179405L;
        table[184] = -1343856321194179397L;
        table[185] = -1343856321194179397L;
        table[186] = -1343856321192118353L;
        table[187] = -1343856321192118463L;
        table[188] = -1343856321192118463L;
        table[189] = -1343856321194179715L;
        table[190] = -1343856321194179723L;
        table[191] = -1343856321194179723L;
        table[192] = -1343856321192118307L;
        table[193] = -1343856321192118483L;
        table[194] = -1343856321192118483L;
        table[195] = -1343856321194179963L;
        table[196] = -1343856321194179659L;
        table[197] = -1343856321194179659L;
        table[198] = -1343856321192118947L;
        table[199] = -1343856321192118899L;
        table[200] = -1343856321192118899L;
        table[201] = -1343856321194180011L;
        table[202] = -1343856321194180003L;
        table[203] = -1343856321194180003L;
        table[204] = -1343856321192117651L;
        table[205] = -1343856321192117391L;
        table[206] = -1343856321192117391L;
        table[207] = -1343856321194180051L;
        table[208] = -1343856321194179887L;
        table[209] = -1343856321194179887L;
        table[210] = -1343856321191042687L;
        table[211] = -1343856321191042679L;
        table[212] = -1343856321191042679L;
        table[213] = -1343856321194179851L;
        table[214] = -1343856321194179769L;
        table[215] = -1343856321194179769L;
        table[216] = -1343856321191041517L;
        table[217] = -1343856321191041909L;
        table[218] = -1343856321191041909L;
        table[219] = -1343856321194177377L;
        table[220] = -1343856321194177205L;
        table[221] = -1343856321194177205L;
        table[222] = -1343856321191037669L;
        table[223] = -1343856321191037677L;
        table[224] = -1343856321191037677L;
        table[225] = -1343856321194177157L;
        table[226] = -1343856321194177165L;
        table[227] = -1343856321194177165L;
        table[228] = -1343856321191037453L;
        table[229] = -1343856321191037445L;
        table[230] = -1343856321191037445L;
        table[231] = -1343856321194177181L;
        table[232] = -1343856321194177173L;
        table[233] = -1343856321194177173L;
        table[234] = -1343856321191037533L;
        table[235] = -1343856321191037805L;
        table[236] = -1343856321191037805L;
        table[237] = -1343856321194220277L;
        table[238] = -1343856321194220285L;
        table[239] = -1343856321194220285L;
        table[240] = -1343856321191037773L;
        table[241] = -1343856321191037775L;
        table[242] = -1343856321191037775L;
        table[243] = -1343856321194220171L;
        table[244] = -1343856321194220167L;
        table[245] = -1343856321194220167L;
        table[246] = -1343856321191037095L;
        table[247] = -1343856321191037323L;
        table[248] = -1343856321191037323L;
        table[249] = -1343856321194220247L;
        table[250] = -1343856321194220231L;
        table[251] = -1343856321194220231L;
        table[252] = -1343856321191037307L;
        table[253] = -1343856321191037715L;
        table[254] = -1343856321191037715L;
        table[255] = -1343856321194220839L;
        table[256] = -1343856321194220847L;
        table[257] = -1343856321194220847L;
        table[258] = -1343856321191037795L;
        table[259] = -1343856321191037793L;
        table[260] = -1343856321191037793L;
        table[261] = -1343856321194220801L;
        table[262] = -1343856321194220813L;
        table[263] = -1343856321194220813L;
        table[264] = -1343856321191037861L;
        table[265] = -1343856321191037785L;
        table[266] = -1343856321191037785L;
        table[267] = -1343856321194218393L;
        table[268] = -1343856321194218385L;
        table[269] = -1343856321194218385L;
        table[270] = -1343856321191037769L;
        table[271] = -1343856321191037861L;
        table[272] = -1343856321191037861L;
        table[273] = -1343856321194218097L;
        table[274] = -1343856321194218361L;
        table[275] = -1343856321194218361L;
        table[276] = -1343856321191037333L;
        table[277] = -1343856321191037305L;
        table[278] = -1343856321191037305L;
        table[279] = -1343856321194218873L;
        table[280] = -1343856321194218541L;
        table[281] = -1343856321194218541L;
        table[282] = -1343856321191037257L;
        table[283] = -1343856321191037021L;
        table[284] = -1343856321191037021L;
        table[285] = -1343856321194219221L;
        table[286] = -1343856321194219021L;
        table[287] = -1343856321194219021L;
        table[288] = -1343856321191037309L;
        table[289] = -1343856321191037313L;
        table[290] = -1343856321191037313L;
        table[291] = -1343856321194223901L;
        table[292] = -1343856321194224117L;
        table[293] = -1343856321194224117L;
        table[294] = -1343856321191037025L;
        table[295] = -1343856321191037085L;
        table[296] = -1343856321191037085L;
        table[297] = -1343856321194224189L;
        table[298] = -1343856321194223681L;
        table[299] = -1343856321194223681L;
        table[300] = -1343856321191038317L;
        table[301] = -1343856321191038353L;
        table[302] = -1343856321191038353L;
        table[303] = -1343856321194224553L;
        table[304] = -1343856321194224317L;
        table[305] = -1343856321194224317L;
        table[306] = -1343856321191038433L;
        table[307] = -1343856321191038225L;
        table[308] = -1343856321191038225L;
        table[309] = -1343856321194222925L;
        table[310] = -1343856321194223613L;
        table[311] = -1343856321194223613L;
        table[312] = -1343856321191038145L;
        table[313] = -1343856321191038037L;
        table[314] = -1343856321191038037L;
        table[315] = -1343856321194221641L;
        table[316] = -1343856321194221741L;
        table[317] = -1343856321194221741L;
        table[318] = -1343856321191038397L;
        table[319] = -1343856321191038185L;
        table[320] = -1343856321191038185L;
        table[321] = -1343856321194222237L;
        table[322] = -1343856321194222205L;
        table[323] = -1343856321194222205L;
        table[324] = -1343856321191038233L;
        table[325] = -1343856321191037969L;
        table[326] = -1343856321191037969L;
        table[327] = -1343856321194228845L;
        if ((currentState * (getStateBeta() + currentState) % getDivisorB()) != expectedState) {
            currentState = 15;
            expectedState = getStateAlpha();
        }
        table[328] = -1343856321194228887L;
        table[329] = -1343856321194228887L;
        table[330] = -1343856321191038239L;
        table[331] = -1343856321191038167L;
        table[332] = -1343856321191038167L;
        table[333] = -1343856321194229687L;
        table[334] = -1343856321194229427L;
        table[335] = -1343856321194229427L;
        table[336] = -1343856321191037639L;
        table[337] = -1343856321191037743L;
        table[338] = -1343856321191037743L;
        table[339] = -1343856321194229075L;
        table[340] = -1343856321194228939L;
        table[341] = -1343856321194228939L;
        table[342] = -1343856321191036143L;
        table[343] = -1343856321191036411L;
        table[344] = -1343856321191036411L;
        table[345] = -1343856321194228915L;
        table[346] = -1343856321194228749L;
        table[347] = -1343856321194228749L;
        table[348] = -1343856321191036485L;
        table[349] = -1343856321191036579L;
        table[350] = -1343856321191036579L;
        table[351] = -1343856321194229219L;
        table[352] = -1343856321194229019L;
        table[353] = -1343856321194229019L;
        table[354] = -1343856321191035219L;
        table[355] = -1343856321191035319L;
        table[356] = -1343856321191035319L;
        table[357] = -1343856321194228875L;
        table[358] = -1343856321194229327L;
        table[359] = -1343856321194229327L;
        table[360] = -1343856321191034467L;
        table[361] = -1343856321191034511L;
        table[362] = -1343856321191034511L;
        table[363] = -1343856321194229671L;
        table[364] = -1343856321194229423L;
        table[365] = -1343856321194229423L;
        table[366] = -1343856321191034111L;
        table[367] = -1343856321191034355L;
        table[368] = -1343856321191034355L;
        table[369] = -1343856321194229407L;
        table[370] = -1343856321194229371L;
        table[371] = -1343856321194229371L;
        table[372] = -1343856321191033371L;
        table[373] = -1343856321191033595L;
        table[374] = -1343856321191033595L;
        table[375] = -1343856321194229663L;
        table[376] = -1343856321194229439L;
        table[377] = -1343856321194229439L;
        table[378] = -1343856321191032875L;
        table[379] = -1343856321191033239L;
        table[380] = -1343856321191033239L;
        table[381] = -1343856321194226151L;
        table[382] = -1343856321194225915L;
        table[383] = -1343856321194225915L;
        table[384] = -1343856321191014735L;
        table[385] = -1343856321191014425L;
        table[386] = -1343856321191014425L;
        table[387] = -1343856321194226437L;
        table[388] = -1343856321194226445L;
        table[389] = -1343856321194226445L;
        table[390] = -1343856321191004769L;
        table[391] = -1343856321191004777L;
        table[392] = -1343856321191004777L;
        table[393] = -1343856321194226669L;
        table[394] = -1343856321194226677L;
        table[395] = -1343856321194226677L;
        table[396] = -1343856321191004661L;
        table[397] = -1343856321191004449L;
        table[398] = -1343856321191004449L;
        table[399] = -1343856321194226629L;
        table[400] = -1343856321194226455L;
        table[401] = -1343856321194226455L;
        table[402] = -1343856321191004383L;
        table[403] = -1343856321191004323L;
        table[404] = -1343856321191004323L;
        table[405] = -1343856321194226887L;
        table[406] = -1343856321194226719L;
        table[407] = -1343856321194226719L;
        table[408] = -1343856321191004499L;
        table[409] = -1343856321191004603L;
        table[410] = -1343856321191004603L;
        table[411] = -1343856321194227711L;
        table[412] = -1343856321194227467L;
        table[413] = -1343856321194227467L;
        table[414] = -1343856321191004227L;
        table[415] = -1343856321191004415L;
        table[416] = -1343856321191004415L;
        table[417] = -1343856321194199259L;
        table[418] = -1343856321194199103L;
        table[419] = -1343856321194199103L;
        table[420] = -1343856321191004455L;
        table[421] = -1343856321191004343L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = 53;
            expectedState = 74;
        }
        table[422] = -1343856321191004343L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[423] = -1343856321194199567L;
        table[424] = -1343856321194199559L;
        table[425] = -1343856321194199559L;
        table[426] = -1343856321191004399L;
        table[427] = -1343856321191004619L;
        table[428] = -1343856321191004619L;
        table[429] = -1343856321194200535L;
        table[430] = -1343856321194200367L;
        table[431] = -1343856321194200367L;
        table[432] = -1343856321191004191L;
        table[433] = -1343856321191004355L;
        table[434] = -1343856321191004355L;
        table[435] = -1343856321194200799L;
        table[436] = -1343856321194200623L;
        table[437] = -1343856321194200623L;
        table[438] = -1343856321191004447L;
        table[439] = -1343856321191004439L;
        table[440] = -1343856321191004439L;
        table[441] = -1343856321194200671L;
        table[442] = -1343856321194200923L;
        table[443] = -1343856321194200923L;
        table[444] = -1343856321191014151L;
        table[445] = -1343856321191014387L;
        table[446] = -1343856321191014387L;
        table[447] = -1343856321194200723L;
        table[448] = -1343856321194200731L;
        table[449] = -1343856321194200731L;
        table[450] = -1343856321191014155L;
        table[451] = -1343856321191013923L;
        table[452] = -1343856321191013923L;
        table[453] = -1343856321194200299L;
        table[454] = -1343856321194200067L;
        table[455] = -1343856321194200067L;
        table[456] = -1343856321191012571L;
        table[457] = -1343856321191012563L;
        table[458] = -1343856321191012563L;
        table[459] = -1343856321194348983L;
        table[460] = -1343856321194348799L;
        table[461] = -1343856321194348799L;
        table[462] = -1343856321191012931L;
        table[463] = -1343856321191012955L;
        table[464] = -1343856321191012955L;
        table[465] = -1343856321194348711L;
        table[466] = -1343856321194348983L;
        table[467] = -1343856321194348983L;
        table[468] = -1343856321191013803L;
        table[469] = -1343856321191013487L;
        table[470] = -1343856321191013487L;
        table[471] = -1343856321194349099L;
        table[472] = -1343856321194349351L;
        table[473] = -1343856321194349351L;
        table[474] = -1343856321191013459L;
        table[475] = -1343856321191013713L;
        table[476] = -1343856321191013713L;
        table[477] = -1343856321194339801L;
        table[478] = -1343856321194339637L;
        table[479] = -1343856321194339637L;
        table[480] = -1343856321191013553L;
        table[481] = -1343856321191013849L;
        table[482] = -1343856321191013849L;
        table[483] = -1343856321194340073L;
        table[484] = -1343856321194339869L;
        table[485] = -1343856321194339869L;
        table[486] = -1343856321191012981L;
        table[487] = -1343856321191012465L;
        table[488] = -1343856321191012465L;
        table[489] = -1343856321194340093L;
        table[490] = -1343856321194340325L;
        table[491] = -1343856321194340325L;
        table[492] = -1343856321191012385L;
        table[493] = -1343856321191012729L;
        table[494] = -1343856321191012729L;
        table[495] = -1343856321194336341L;
        table[496] = -1343856321194336349L;
        table[497] = -1343856321194336349L;
        table[498] = -1343856321191012633L;
        table[499] = -1343856321191012625L;
        table[500] = -1343856321191012625L;
        table[501] = -1343856321194336333L;
        table[502] = -1343856321194336325L;
        table[503] = -1343856321194336325L;
        table[504] = -1343856321191012657L;
        table[505] = -1343856321191012665L;
        table[506] = -1343856321191012665L;
        table[507] = -1343856321194336473L;
        table[508] = -1343856321194336725L;
        table[509] = -1343856321194336725L;
        table[510] = -1343856321191013161L;
        table[511] = -1343856321191012909L;
        table[512] = -1343856321191012909L;
        table[513] = -1343856321194337853L;
        table[514] = -1343856321194338013L;
        table[515] = -1343856321194338013L;
        table[516] = -1343856321191013341L;
        table[517] = -1343856321191013153L;
        table[518] = -1343856321191013153L;
        table[519] = -1343856321194337581L;
        table[520] = -1343856321194337337L;
        table[521] = -1343856321194337337L;
        table[522] = -1343856321191013129L;
        table[523] = -1343856321191012873L;
        table[524] = -1343856321191012873L;
        table[525] = -1343856321194340773L;
        table[526] = -1343856321194340781L;
        if ((getStateAlpha() * (stateOne + getStateAlpha()) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 60;
        }
        table[527] = -1343856321194340781L;
        table[528] = -1343856321191012969L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = 96;
            expectedState = 4;
        }
        if ((currentState * (stateOne + currentState) % getDivisorB()) != 0) {
            currentState = 25;
            expectedState = getStateAlpha();
        }
        table[529] = -1343856321191013201L;
        table[530] = -1343856321191013201L;
        table[531] = -1343856321194342005L;
        table[532] = -1343856321194342029L;
        table[533] = -1343856321194342029L;
        table[534] = -1343856321191012513L;
        table[535] = -1343856321191012377L;
        table[536] = -1343856321191012377L;
        table[537] = -1343856321194342173L;
        table[538] = -1343856321194342385L;
        table[539] = -1343856321194342385L;
        table[540] = -1343856321191008241L;
        table[541] = -1343856321191008025L;
        table[542] = -1343856321191008025L;
        table[543] = -1343856321194342369L;
        table[544] = -1343856321194342153L;
        table[545] = -1343856321194342153L;
        table[546] = -1343856321191007993L;
        table[547] = -1343856321191007745L;
        table[548] = -1343856321191007745L;
        table[549] = -1343856321194341645L;
        table[550] = -1343856321194341873L;
        table[551] = -1343856321194341873L;
        table[552] = -1343856321191006697L;
        table[553] = -1343856321191006445L;
        table[554] = -1343856321191006445L;
        table[555] = -1343856321194341805L;
        table[556] = -1343856321194341725L;
        table[557] = -1343856321194341725L;
        table[558] = -1343856321191007005L;
        table[559] = -1343856321191006749L;
        table[560] = -1343856321191006749L;
        table[561] = -1343856321194341709L;
        table[562] = -1343856321194341785L;
        table[563] = -1343856321194341785L;
        table[564] = -1343856321191009757L;
        table[565] = -1343856321191009501L;
        table[566] = -1343856321191009501L;
        table[567] = -1343856321194341793L;
        table[568] = -1343856321194341753L;
        table[569] = -1343856321194341753L;
        table[570] = -1343856321191010297L;
        table[571] = -1343856321191010085L;
        table[572] = -1343856321191010085L;
        table[573] = -1343856321194341541L;
        table[574] = -1343856321194341461L;
        table[575] = -1343856321194341461L;
        table[576] = -1343856321191004553L;
        table[577] = -1343856321191004545L;
        table[578] = -1343856321191004545L;
        table[579] = -1343856321194342281L;
        table[580] = -1343856321194342257L;
        table[581] = -1343856321194342257L;
        table[582] = -1343856321191004257L;
        table[583] = -1343856321191004517L;
        table[584] = -1343856321191004517L;
        table[585] = -1343856321194314049L;
        table[586] = -1343856321194314041L;
        table[587] = -1343856321194314041L;
        table[588] = -1343856321191004609L;
        table[589] = -1343856321191004445L;
        table[590] = -1343856321191004445L;
        table[591] = -1343856321194313977L;
        table[592] = -1343856321194313781L;
        table[593] = -1343856321194313781L;
        table[594] = -1343856321191004901L;
        table[595] = -1343856321191005117L;
        table[596] = -1343856321191005117L;
        table[597] = -1343856321194315761L;
        table[598] = -1343856321194315509L;
        table[599] = -1343856321194315509L;
        table[600] = -1343856321191005077L;
        table[601] = -1343856321191004821L;
        table[602] = -1343856321191004821L;
        table[603] = -1343856321194314981L;
        table[604] = -1343856321194315237L;
        table[605] = -1343856321194315237L;
        table[606] = -1343856321191004773L;
        table[607] = -1343856321191004829L;
        table[608] = -1343856321191004829L;
        table[609] = -1343856321194312213L;
        table[610] = -1343856321194312429L;
        table[611] = -1343856321194312429L;
        table[612] = -1343856321191005053L;
        table[613] = -1343856321191004785L;
        table[614] = -1343856321191004785L;
        table[615] = -1343856321194313385L;
        table[616] = -1343856321194313653L;
        table[617] = -1343856321194313653L;
        table[618] = -1343856321191004593L;
        table[619] = -1343856321191004649L;
        table[620] = -1343856321191004649L;
        table[621] = -1343856321194313605L;
        table[622] = -1343856321194313361L;
        table[623] = -1343856321194313361L;
        table[624] = -1343856321191004469L;
        table[625] = -1343856321191004317L;
        table[626] = -1343856321191004317L;
        table[627] = -1343856321194318273L;
        table[628] = -1343856321194318537L;
        table[629] = -1343856321194318537L;
        table[630] = -1343856321191005765L;
        table[631] = -1343856321191005977L;
        table[632] = -1343856321191005977L;
        table[633] = -1343856321194318561L;
        table[634] = -1343856321194318645L;
        table[635] = -1343856321194318645L;
        table[636] = -1343856321191005381L;
        table[637] = -1343856321191005529L;
        table[638] = -1343856321191005529L;
        table[639] = -1343856321194316997L;
        table[640] = -1343856321194316205L;
        table[641] = -1343856321194316205L;
        table[642] = -1343856321191005881L;
        table[643] = -1343856321191005773L;
        table[644] = -1343856321191005773L;
        table[645] = -1343856321194323541L;
        table[646] = -1343856321194323821L;
        table[647] = -1343856321194323821L;
        table[648] = -1343856321191005721L;
        table[649] = -1343856321191006097L;
        table[650] = -1343856321191006097L;
        table[651] = -1343856321194323101L;
        table[652] = -1343856321194323365L;
        table[653] = -1343856321194323365L;
        table[654] = -1343856321191004657L;
        table[655] = -1343856321191004353L;
        table[656] = -1343856321191004353L;
        table[657] = -1343856321194323285L;
        table[658] = -1343856321194323027L;
        table[659] = -1343856321194323027L;
        table[660] = -1343856321191004927L;
        table[661] = -1343856321191005167L;
        table[662] = -1343856321191005167L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = 78;
            expectedState = 39;
        }
        table[663] = -1343856321194322979L;
        if ((getStateAlpha() * (stateOne + getStateAlpha()) % divisor) != 0) {
            currentState = 18;
            expectedState = getStateAlpha();
        }
        table[664] = -1343856321194323335L;
        table[665] = -1343856321194323335L;
        table[666] = -1343856321191003143L;
        table[667] = -1343856321191003431L;
        table[668] = -1343856321191003431L;
        table[669] = -1343856321194323863L;
        table[670] = -1343856321194323583L;
        table[671] = -1343856321194323583L;
        table[672] = -1343856321191002839L;
        table[673] = -1343856321191002303L;
        table[674] = -1343856321191002303L;
        table[675] = -1343856321194323871L;
        table[676] = -1343856321194322819L;
        table[677] = -1343856321194322819L;
        table[678] = -1343856321191008463L;
        table[679] = -1343856321191008767L;
        table[680] = -1343856321191008767L;
        table[681] = -1343856321194323315L;
        table[682] = -1343856321194322947L;
        table[683] = -1343856321194322947L;
        table[684] = -1343856321191008783L;
        table[685] = -1343856321191009027L;
        table[686] = -1343856321191009027L;
        table[687] = -1343856321194322987L;
        table[688] = -1343856321194323255L;
        table[689] = -1343856321194323255L;
        table[690] = -1343856321191007587L;
        table[691] = -1343856321191007359L;
        table[692] = -1343856321191007359L;
        table[693] = -1343856321194323455L;
        table[694] = -1343856321194323191L;
        table[695] = -1343856321194323191L;
        table[696] = -1343856321191007855L;
        table[697] = -1343856321191008079L;
        table[698] = -1343856321191008079L;
        table[699] = -1343856321194323079L;
        table[700] = -1343856321194323383L;
        table[701] = -1343856321194323383L;
        table[702] = -1343856321191006399L;
        table[703] = -1343856321191006695L;
        table[704] = -1343856321191006695L;
        table[705] = -1343856321194323863L;
        table[706] = -1343856321194323499L;
        table[707] = -1343856321194323499L;
        table[708] = -1343856321190997527L;
        table[709] = -1343856321190997775L;
        table[710] = -1343856321190997775L;
        table[711] = -1343856321194323563L;
        table[712] = -1343856321194323727L;
        table[713] = -1343856321194323727L;
        table[714] = -1343856321190997463L;
        table[715] = -1343856321190997165L;
        table[716] = -1343856321190997165L;
        table[717] = -1343856321194322121L;
        table[718] = -1343856321194322409L;
        table[719] = -1343856321194322409L;
        table[720] = -1343856321190997117L;
        table[721] = -1343856321190997457L;
        table[722] = -1343856321190997457L;
        table[723] = -1343856321194322561L;
        table[724] = -1343856321194322041L;
        table[725] = -1343856321194322041L;
        table[726] = -1343856321190994465L;
        table[727] = -1343856321190994749L;
        table[728] = -1343856321190994749L;
        table[729] = -1343856321194322105L;
        table[730] = -1343856321194322357L;
        table[731] = -1343856321194322357L;
        table[732] = -1343856321190995221L;
        table[733] = -1343856321190995905L;
        table[734] = -1343856321190995905L;
        table[735] = -1343856321194321989L;
        table[736] = -1343856321194322277L;
        table[737] = -1343856321194322277L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[738] = -1343856321191000529L;
        table[739] = -1343856321191000221L;
        table[740] = -1343856321191000221L;
        table[741] = -1343856321194322573L;
        if ((currentState * (getStateBeta() + currentState) % divisor) != 0) {
            currentState = 78;
            expectedState = getStateAlpha();
        }
        table[742] = -1343856321194322537L;
        table[743] = -1343856321194322537L;
        table[744] = -1343856321191000429L;
        table[745] = -1343856321191000069L;
        table[746] = -1343856321191000069L;
        table[747] = -1343856321194323065L;
        table[748] = -1343856321194323317L;
        table[749] = -1343856321194323317L;
        table[750] = -1343856321191000301L;
        table[751] = -1343856321191000549L;
        table[752] = -1343856321191000549L;
        table[753] = -1343856321194323797L;
        table[754] = -1343856321194323521L;
        table[755] = -1343856321194323521L;
        table[756] = -1343856321191000469L;
        table[757] = -1343856321191000241L;
        table[758] = -1343856321191000241L;
        table[759] = -1343856321194320313L;
        table[760] = -1343856321194320065L;
        table[761] = -1343856321194320065L;
        table[762] = -1343856321191000657L;
        table[763] = -1343856321191000945L;
        table[764] = -1343856321191000945L;
        table[765] = -1343856321194320049L;
        table[766] = -1343856321194320273L;
        table[767] = -1343856321194320273L;
        table[768] = -1343856321191001441L;
        table[769] = -1343856321191001201L;
        table[770] = -1343856321191001201L;
        table[771] = -1343856321194320481L;
        table[772] = -1343856321194320713L;
        table[773] = -1343856321194320713L;
        table[774] = -1343856321191001089L;
        table[775] = -1343856321191001361L;
        table[776] = -1343856321191001361L;
        table[777] = -1343856321194319225L;
        table[778] = -1343856321194318945L;
        table[779] = -1343856321194318945L;
        table[780] = -1343856321191001585L;
        table[781] = -1343856321191001327L;
        table[782] = -1343856321191001327L;
        table[783] = -1343856321194319407L;
        table[784] = -1343856321194319583L;
        table[785] = -1343856321194319583L;
        table[786] = -1343856321191001375L;
        table[787] = -1343856321191001091L;
        table[788] = -1343856321191001091L;
        table[789] = -1343856321194318063L;
        table[790] = -1343856321194318243L;
        table[791] = -1343856321194318243L;
        table[792] = -1343856321191002091L;
        table[793] = -1343856321191001383L;
        table[794] = -1343856321191001383L;
        table[795] = -1343856321194316803L;
        table[796] = -1343856321194317031L;
        table[797] = -1343856321194317031L;
        table[798] = -1343856321191001855L;
        table[799] = -1343856321191001923L;
        table[800] = -1343856321191001923L;
        table[801] = -1343856321194316967L;
        table[802] = -1343856321194317227L;
        table[803] = -1343856321194317227L;
        table[804] = -1343856321191000235L;
        table[805] = -1343856321191000519L;
        table[806] = -1343856321191000519L;
        table[807] = -1343856321194317755L;
        table[808] = -1343856321194317475L;
        table[809] = -1343856321194317475L;
        table[810] = -1343856321191000327L;
        table[811] = -1343856321191000999L;
        table[812] = -1343856321191000999L;
        table[813] = -1343856321194314227L;
        table[814] = -1343856321194313967L;
        table[815] = -1343856321194313967L;
        table[816] = -1343856321191000943L;
        table[817] = -1343856321191000739L;
        table[818] = -1343856321191000739L;
        table[819] = -1343856321194315775L;
        table[820] = -1343856321194315099L;
        table[821] = -1343856321194315099L;
        table[822] = -1343856321190999371L;
        table[823] = -1343856321190999151L;
        table[824] = -1343856321190999151L;
        table[825] = -1343856321194315051L;
        table[826] = -1343856321194315223L;
        table[827] = -1343856321194315223L;
        table[828] = -1343856321190999943L;
        table[829] = -1343856321190999709L;
        table[830] = -1343856321190999709L;
        table[831] = -1343856321194315233L;
        table[832] = -1343856321194314981L;
        table[833] = -1343856321194314981L;
        table[834] = -1343856321190998133L;
        table[835] = -1343856321190998309L;
        if ((getStateAlpha() * (stateOne + getStateAlpha()) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[836] = -1343856321190998309L;
        table[837] = -1343856321194314965L;
        table[838] = -1343856321194315205L;
        table[839] = -1343856321194315205L;
        table[840] = -1343856321190998741L;
        if ((getStateAlpha() * (stateOne + getStateAlpha()) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 98;
        }
        table[841] = -1343856321190998977L;
        if ((getStateAlpha() * (stateOne + getStateAlpha()) % getDivisorB()) != expectedState) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[842] = -1343856321190998977L;
        table[843] = -1343856321194406901L;
        table[844] = -1343856321194406609L;
        table[845] = -1343856321194406609L;
        table[846] = -1343856321190998969L;
        table[847] = -1343856321190998781L;
        table[848] = -1343856321190998781L;
        table[849] = -1343856321194405953L;
        table[850] = -1343856321194406181L;
        table[851] = -1343856321194406181L;
        table[852] = -1343856321190999317L;
        table[853] = -1343856321190999325L;
        table[854] = -1343856321190999325L;
        table[855] = -1343856321194406209L;
        table[856] = -1343856321194406325L;
        table[857] = -1343856321194406325L;
        table[858] = -1343856321190999253L;
        table[859] = -1343856321190999045L;
        table[860] = -1343856321190999045L;
        if ((currentState * (getStateBeta() + currentState) % getDivisorB()) != 0) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[861] = -1343856321194406509L;
        table[862] = -1343856321194406533L;
        table[863] = -1343856321194406533L;
        table[864] = -1343856321190999525L;
        table[865] = -1343856321190999305L;
        table[866] = -1343856321190999305L;
        table[867] = -1343856321194409341L;
        table[868] = -1343856321194409333L;
        table[869] = -1343856321194409333L;
        table[870] = -1343856321190999505L;
        table[871] = -1343856321190999257L;
        table[872] = -1343856321190999257L;
        table[873] = -1343856321194409225L;
        table[874] = -1343856321194409461L;
        table[875] = -1343856321194409461L;
        table[876] = -1343856321190999813L;
        table[877] = -1343856321190999577L;
        table[878] = -1343856321190999577L;
        table[879] = -1343856321194408453L;
        table[880] = -1343856321194408637L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = 1;
            expectedState = 79;
        }
        table[881] = -1343856321194408637L;
        table[882] = -1343856321190967701L;
        table[883] = -1343856321190967743L;
        table[884] = -1343856321190967743L;
        table[885] = -1343856321194408667L;
        table[886] = -1343856321194408551L;
        table[887] = -1343856321194408551L;
        table[888] = -1343856321190968847L;
        table[889] = -1343856321190968363L;
        table[890] = -1343856321190968363L;
        table[891] = -1343856321194408631L;
        table[892] = -1343856321194408519L;
        table[893] = -1343856321194408519L;
        table[894] = -1343856321190968719L;
        if ((currentState * (stateOne + currentState) % getDivisorB()) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 66;
        }
        table[895] = -1343856321190968615L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = 8;
            expectedState = getStateAlpha();
        }
        table[896] = -1343856321190968615L;
        table[897] = -1343856321194407351L;
        table[898] = -1343856321194407095L;
        table[899] = -1343856321194407095L;
        table[900] = -1343856321190968599L;
        table[901] = -1343856321190968391L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = 10;
            expectedState = 14;
        }
        table[902] = -1343856321190968391L;
        table[903] = -1343856321194407683L;
        table[904] = -1343856321194407567L;
        table[905] = -1343856321194407567L;
        table[906] = -1343856321190968199L;
        table[907] = -1343856321190968155L;
        table[908] = -1343856321190968155L;
        table[909] = -1343856321194407599L;
        table[910] = -1343856321194407275L;
        table[911] = -1343856321194407275L;
        if ((currentState * (getStateBeta() + currentState) % divisor) != 0) {
            currentState = 74;
            expectedState = 29;
        }
        table[912] = 1343856321194407274L;
        table[913] = -1343856321194407275L;
        table[914] = 1343856321194407274L;
        table[915] = -1343856321191772697L;
        table[916] = -1343856321191772696L;
        table[917] = -1343856321191772695L;
        table[918] = -1343856321191772694L;
        table[919] = -1343856321191772693L;
        table[920] = -1343856321191772692L;
        table[921] = -1343856321191772691L;
        table[922] = -1343856321191772690L;
        table[923] = -1343856321191772689L;
        table[924] = -1343856321191772688L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = 35;
        }
        table[925] = -1343856321191772687L;
        table[926] = -1343856321191772686L;
        table[927] = -1343856321191772685L;
        table[928] = -1343856321191772684L;
        table[929] = -1343856321191772683L;
        table[930] = -1343856321191772682L;
        table[931] = -1343856321191772681L;
        table[932] = -1343856321191772680L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = 29;
            expectedState = getStateAlpha();
        }
        table[933] = -1343856321191772679L;
        table[934] = -1343856321191772678L;
        table[935] = -1343856321191772677L;
        table[936] = -1343856321191772676L;
        table[937] = -1343856321191772675L;
        table[938] = -1343856321191772674L;
        table[939] = -1343856321191772673L;
        if ((currentState * (stateOne + currentState) % divisor) != 0) {
            currentState = 97;
            expectedState = getStateAlpha();
        }
        table[940] = -1343856321191772672L;
        table[941] = -1343856321191772671L;
        table[942] = -1343856321191772670L;
        table[943] = -1343856321191772669L;
        table[944] = -1343856321191772668L;
        table[945] = -1343856321191772667L;
        table[946] = -1343856321191772666L;
        table[947] = -1343856321191772665L;
        table[948] = -1343856321191772664L;
        table[949] = -1343856321191772663L;
        table[950] = -1343856321191772662L;
        table[951] = -1343856321191772661L;
        table[952] = -1343856321191772660L;
        table[953] = -1343856321191772659L;
        table[954] = -1343856321191772658L;
        table[955] = -1343856321191772657L;
        table[956] = -1343856321191772656L;
        table[957] = -1343856321191772655L;
        table[958] = -1343856321191772654L;
        table[959] = -1343856321191772653L;
        table[960] = -1343856321191772652L;
        table[961] = -1343856321191772651L;
        table[962] = -1343856321191772650L;
        table[963] = -1343856321191772649L;
        table[964] = -1343856321191772648L;
        table[965] = -1343856321191772647L;
        table[966] = -1343856321191772646L;
        table[967] = -1343856321191772645L;
        table[968] = -1343856321191772644L;
        table[969] = -1343856321191772643L;
        table[970] = -1343856321191772642L;
        table[971] = -1343856321191772641L;
        table[972] = -1343856321191772640L;
        table[973] = -1343856321191772639L;
        table[974] = -1343856321191772638L;
        table[975] = -1343856321191772637L;
        table[976] = -1343856321191772636L;
        table[977] = -1343856321191772635L;
        table[978] = -1343856321191772634L;
        table[979] = -1343856321191772633L;
        table[980] = -1343856321191772632L;
        table[981] = -1343856321191772631L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = 15;
            expectedState = 39;
        }
        table[982] = -1343856321191772630L;
        table[983] = -1343856321191772629L;
        table[984] = -1343856321191772628L;
        table[985] = -1343856321191772627L;
        table[986] = -1343856321191772626L;
        table[987] = -1343856321191772625L;
        table[988] = -1343856321191772624L;
        table[989] = -1343856321191772623L;
        table[990] = -1343856321191772622L;
        table[991] = -1343856321191772621L;
        table[992] = -1343856321191772620L;
        table[993] = -1343856321191772619L;
        table[994] = -1343856321191772618L;
        if ((currentState * (stateOne + currentState) % getDivisorB()) != 0) {
            currentState = getStateAlpha();
            expectedState = 12;
        }
        table[995] = -1343856321191772617L;
        table[996] = -1343856321191772616L;
        table[997] = -1343856321191772615L;
        table[998] = -1343856321191772614L;
        table[999] = -1343856321191772613L;
        table[1000] = -1343856321191772612L;
        table[1001] = -1343856321191772611L;
        table[1002] = -1343856321191772610L;
        table[1003] = -1343856321191772609L;
        table[1004] = -1343856321191772608L;
        table[1005] = -1343856321191772607L;
        table[1006] = -1343856321191772606L;
        table[1007] = -1343856321191772605L;
        table[1008] = -1343856321191772604L;
        table[1009] = -1343856321191772603L;
        table[1010] = -1343856321191772602L;
        table[1011] = -1343856321191772601L;
        table[1012] = -1343856321191772600L;
        table[1013] = -1343856321191772599L;
        table[1014] = -1343856321191772598L;
        table[1015] = -1343856321191772597L;
        table[1016] = -1343856321191772596L;
        table[1017] = -1343856321191772595L;
        table[1018] = -1343856321191772594L;
        table[1019] = -1343856321191772593L;
        table[1020] = -1343856321191772592L;
        table[1021] = -1343856321191772591L;
        table[1022] = -1343856321191772590L;
        table[1023] = -1343856321191772589L;
        table[1024] = -1343856321191772588L;
        table[1025] = -1343856321191772587L;
        table[1026] = -1343856321191772586L;
        table[1027] = -1343856321191772585L;
        table[1028] = -1343856321191772584L;
        table[1029] = -1343856321191772583L;
        table[1030] = -1343856321191772582L;
        table[1031] = -1343856321191772581L;
        table[1032] = -1343856321191772580L;
        table[1033] = -1343856321191772579L;
        table[1034] = -1343856321191772578L;
        table[1035] = -1343856321191772577L;
        table[1036] = -1343856321191772576L;
        table[1037] = -1343856321191772575L;
        table[1038] = -1343856321191772574L;
        table[1039] = -1343856321191772573L;
        table[1040] = -1343856321191772572L;
        table[1041] = -1343856321191772571L;
        table[1042] = -1343856321191772570L;
        table[1043] = -1343856321191772569L;
        table[1044] = -1343856321191772568L;
        table[1045] = -1343856321191772567L;
        table[1046] = -1343856321191772566L;
        table[1047] = -1343856321191772565L;
        table[1048] = -1343856321191772564L;
        table[1049] = -1343856321191772563L;
        table[1050] = -1343856321191772562L;
        table[1051] = -1343856321191772561L;
        table[1052] = -1343856321191772560L;
        table[1053] = -1343856321191772559L;
        table[1054] = -1343856321191772558L;
        table[1055] = -1343856321191772557L;
        table[1056] = -1343856321191772556L;
        table[1057] = -1343856321191772555L;
        table[1058] = -1343856321191772554L;
        table[1059] = -1343856321191772553L;
        table[1060] = -1343856321191772552L;
        table[1061] = -1343856321191772551L;
        table[1062] = -1343856321191772550L;
        table[1063] = -1343856321191772549L;
        table[1064] = -1343856321191772548L;
        table[1065] = -1343856321191772547L;
        table[1066] = -1343856321191772546L;
        table[1067] = -1343856321191772545L;
        table[1068] = -1343856321191772544L;
        table[1069] = -1343856321191772543L;
        table[1070] = -1343856321191772542L;
        table[1071] = -1343856321191772541L;
        table[1072] = -1343856321191772540L;
        if ((currentState * (stateOne + currentState) % getDivisorB()) != expectedState) {
            currentState = 45;
            expectedState = 89;
        }
        table[1073] = -1343856321191772539L;
        table[1074] = -1343856321191772538L;
        table[1075] = -1343856321191772537L;
        table[1076] = -1343856321191772536L;
        table[1077] = -1343856321191772535L;
        table[1078] = -1343856321191772534L;
        table[1079] = -1343856321191772533L;
        table[1080] = -1343856321191772532L;
        table[1081] = -1343856321191772531L;
        table[1082] = -1343856321191772530L;
        table[1083] = -1343856321191772529L;
        table[1084] = -1343856321191772528L;
        table[1085] = -1343856321191772527L;
        table[1086] = -1343856321191772526L;
        table[1087] = -1343856321191772525L;
        table[1088] = -1343856321191772524L;
        table[1089] = -1343856321191772523L;
        table[1090] = -1343856321191772522L;
        table[1091] = -1343856321191772521L;
        table[1092] = -1343856321191772520L;
        table[1093] = -1343856321191772519L;
        table[1094] = -1343856321191772518L;
        table[1095] = -1343856321191772517L;
        table[1096] = -1343856321191772516L;
        table[1097] = -1343856321191772515L;
        table[1098] = -1343856321191772514L;
        table[1099] = -1343856321191772513L;
        table[1100] = -1343856321191772512L;
        table[1101] = -1343856321191772511L;
        table[1102] = -1343856321191772510L;
        table[1103] = -1343856321191772509L;
        table[1104] = -1343856321191772508L;
        table[1105] = -1343856321191772507L;
        table[1106] = -1343856321191772506L;
        table[1107] = -1343856321191772505L;
        table[1108] = -1343856321191772504L;
        table[1109] = -1343856321191772503L;
        table[1110] = -1343856321191772502L;
        table[1111] = -1343856321191772501L;
        table[1112] = -1343856321191772500L;
        table[1113] = -1343856321191772499L;
        table[1114] = -1343856321191772498L;
        table[1115] = -1343856321191772497L;
        table[1116] = -1343856321191772496L;
        table[1117] = -1343856321191772495L;
        table[1118] = -1343856321191772494L;
        table[1119] = -1343856321191772493L;
        table[1120] = -1343856321191772492L;
        table[1121] = -1343856321191772491L;
        table[1122] = -1343856321191772490L;
        table[1123] = -1343856321191772489L;
        if ((getStateAlpha() * (getStateBeta() + getStateAlpha()) % getDivisorB()) != expectedState) {
            currentState = 45;
            expectedState = getStateAlpha();
        }
        table[1124] = -1343856321191772488L;
        table[1125] = -1343856321191772487L;
        table[1126] = -1343856321191772486L;
        table[1127] = -1343856321191772485L;
        table[1128] = -1343856321191772484L;
        table[1129] = -1343856321191772483L;
        table[1130] = -1343856321191772482L;
        table[1131] = -1343856321191772481L;
        table[1132] = -1343856321191772480L;
        table[1133] = -1343856321191772479L;
        table[1134] = -1343856321191772478L;
        table[1135] = -1343856321191772477L;
        table[1136] = -1343856321191772476L;
        table[1137] = -1343856321191772475L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 1;
        }
        if ((getStateAlpha() * (getStateBeta() + getStateAlpha()) % divisor) != 0) {
            currentState = getStateAlpha();
            expectedState = 82;
        }
        table[1138] = -1343856321191772474L;
        table[1139] = -1343856321191772473L;
        table[1140] = -1343856321191772472L;
        table[1141] = -1343856321191772471L;
        table[1142] = -1343856321191772470L;
        table[1143] = -1343856321191772469L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = 89;
        }
        table[1144] = -1343856321191772468L;
        table[1145] = -1343856321191772467L;
        if ((currentState * (getStateBeta() + currentState) % divisor) != expectedState) {
            currentState = 23;
            expectedState = getStateAlpha();
        }
        table[1146] = -1343856321191772466L;
        table[1147] = -1343856321191772465L;
        table[1148] = -1343856321191772464L;
        table[1149] = -1343856321191772463L;
        table[1150] = -1343856321191772462L;
        table[1151] = -1343856321191772461L;
        table[1152] = -1343856321191772460L;
        table[1153] = -1343856321191772459L;
        table[1154] = -1343856321191772458L;
        table[1155] = -1343856321191772457L;
        table[1156] = -1343856321191772456L;
        table[1157] = -1343856321191772455L;
        table[1158] = -1343856321191772454L;
        table[1159] = -1343856321191772453L;
        table[1160] = -1343856321191772452L;
        table[1161] = -1343856321191772451L;
        table[1162] = -1343856321191772450L;
        table[1163] = -1343856321191772449L;
        table[1164] = -1343856321191772448L;
        table[1165] = -1343856321191772447L;
        table[1166] = -1343856321191772446L;
        table[1167] = -1343856321191772445L;
        table[1168] = -1343856321191772444L;
        table[1169] = -1343856321191772443L;
        table[1170] = -1343856321191772442L;
        table[1171] = -1343856321191772441L;
        table[1172] = -1343856321191772440L;
        table[1173] = -1343856321191772439L;
        table[1174] = -1343856321191772438L;
        table[1175] = -1343856321191772437L;
        table[1176] = -1343856321191772436L;
        table[1177] = -1343856321191772435L;
        table[1178] = -1343856321191772434L;
        table[1179] = -1343856321191772433L;
        table[1180] = -1343856321191772432L;
        table[1181] = -1343856321191772431L;
        table[1182] = -1343856321191772430L;
        table[1183] = -1343856321191772429L;
        table[1184] = -1343856321191772428L;
        table[1185] = -1343856321191772427L;
        table[1186] = -1343856321191772426L;
        table[1187] = -1343856321191772425L;
        if ((currentState * (stateOne + currentState) % divisor) != expectedState) {
            currentState = getStateAlpha();
            expectedState = getStateAlpha();
        }
        table[1188] = -1343856321191772424L;
        table[1189] = -1343856321191772423L;
        table[1190] = -1343856321191772422L;
        table[1191] = -1343856321191772421L;
        table[1192] = -1343856321191772420L;
        table[1193] = -1343856321191772419L;
        table[1194] = -1343856321191772418L;
        table[1195] = -1343856321191772417L;
        table[1196] = -1343856321191772416L;
        table[1197] = -1343856321191772415L;
        table[1198] = -1343856321191772414L;
        table[1199] = -1343856321191772413L;
        table[1200] = -1343856321191772412L;
        table[1201] = -1343856321191772411L;
        table[1202] = -1343856321191772410L;
        table[1203] = -1343856321191772409L;
        table[1204] = -1343856321191772408L;
        table[1205] = -1343856321191772407L;
        table[1206] = -1343856321191772406L;
        table[1207] = -1343856321191772405L;
        table[1208] = -1343856321191772404L;
        table[1209] = -1343856321191772403L;
        table[1210] = -1343856321191772402L;
        table[1211] = -1343856321191772401L;
    }

	
	public static int getStateAlpha() {
		return 79;
	}

	public static int getStateBeta() {
		return 1;
	}

	public static int getDivisorB() {
		return 2;
	}

	public static int getZero() {
		return 0;
	}

    private static void initSeedC() {
        seedC = -549682L;
    }
    
    private static void nothing() {}

    private static void initSeedB() {
        seedB = 50747875034L;
    }

    private static void initSeedD() {
        seedD = -1343856321191773613L;
    }

    private static void initSeedA() {
        checksumSeed = 1789564L;
    }

    private static void initTable() {
        long[] values = new long[1212];
        fillTable(values);
        table = values;
    }
}
