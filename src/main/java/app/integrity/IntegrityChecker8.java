package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntegrityChecker8 {

	public static int state = 0x5d;

	public static int stateCheck;

	public static int modulus = 0x2;

	public static int bias = 0x1;

	public IntegrityChecker8 ()
	{
		switch (state * (oneValue() + state) % modulus)
		{
			case 0 : break;
			default :
			{
				int value = magicValue();
				if ((state + bias) * state % modulus != stateCheck)
				{
					state = 21;
					stateCheck = magicValue();
				}
				state = value;
				modulus = 36;
				break;
			}
		}
	}

    private static boolean tampered;

    private static long expectedFirstWord;

    private static long expectedTailWord;

    private static long expectedSecondWord;

    private static long[] checksumTable;

    private static long initialKey;

    private static void initInitialKey() {
        initialKey = 3213891616910586903L;
    }

    private static void initExpectedFirstWord() {
        expectedFirstWord = 127640L;
    }

    private static void initExpectedSecondWord() {
        expectedSecondWord = 310322286L;
    }

    private static void initExpectedTailWord() {
        expectedTailWord = -43871L;
    }

    public static int magicValue() {
        return 85;
    }

    public static int oneValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int twoValue() {
        return 2;
    }

    private static void initChecksumTable() {
        long[] checksums = new long[111];
        fillChecksumTable(checksums);
        checksumTable = checksums;
    }

    static {
        initInitialKey();
        initExpectedFirstWord();
        initExpectedTailWord();
        initExpectedSecondWord();
        if ((state + oneValue()) * state % modulus != stateCheck) {
            int value = magicValue();
            switch (value * (bias + value) % modulus) {
                case 0 : break;
                default :
                state = 50;
                stateCheck = magicValue();
                break;
            }
            state = 52;
            stateCheck = magicValue();
        }
        initChecksumTable();
    }

    private static void doNothing() {
    }

    private static void fillChecksumTable(long[] v) {
        v[0] = 3213891616913402119L;
        v[1] = 3213891616913402247L;
        v[2] = 3213891616913402247L;
        v[3] = 3213891616910586983L;
        v[4] = 3213891616910587109L;
        v[5] = 3213891616910587109L;
        if ((state + bias) * state % modulus != stateCheck) {
            state = 84;
            stateCheck = 39;
        }
        v[6] = 3213891616913402513L;
        v[7] = 3213891616913402599L;
        v[8] = 3213891616913402599L;
        v[9] = 3213891616910576119L;
        v[10] = 3213891616910575995L;
        v[11] = 3213891616910575995L;
        v[12] = 3213891616913402583L;
        v[13] = 3213891616913402531L;
        v[14] = 3213891616913402531L;
        v[15] = 3213891616910577299L;
        v[16] = 3213891616910577297L;
        v[17] = 3213891616910577297L;
        v[18] = 3213891616913402573L;
        v[19] = 3213891616913402589L;
        v[20] = 3213891616913402589L;
        v[21] = 3213891616910577313L;
        v[22] = 3213891616910577189L;
        v[23] = 3213891616910577189L;
        v[24] = 3213891616913402677L;
        v[25] = 3213891616913402661L;
        v[26] = 3213891616913402661L;
        v[27] = 3213891616910577249L;
        v[28] = 3213891616910575793L;
        v[29] = 3213891616910575793L;
        v[30] = 3213891616913401037L;
        v[31] = 3213891616913401221L;
        v[32] = 3213891616913401221L;
        v[33] = 3213891616910576589L;
        v[34] = 3213891616910576601L;
        v[35] = 3213891616910576601L;
        v[36] = 3213891616913401177L;
        v[37] = 3213891616913401161L;
        v[38] = 3213891616913401161L;
        v[39] = 3213891616910576617L;
        v[40] = 3213891616910576529L;
        v[41] = 3213891616910576529L;
        v[42] = 3213891616913401017L;
        v[43] = 3213891616913401001L;
        v[44] = 3213891616913401001L;
        v[45] = 3213891616910393421L;
        v[46] = 3213891616910393401L;
        v[47] = 3213891616910393401L;
        v[48] = 3213891616913401169L;
        v[49] = 3213891616913401129L;
        v[50] = 3213891616913401129L;
        v[51] = 3213891616910394249L;
        v[52] = 3213891616910394251L;
        v[53] = 3213891616910394251L;
        v[54] = 3213891616913401155L;
        v[55] = 3213891616913400873L;
        v[56] = 3213891616913400873L;
        v[57] = 3213891616910396597L;
        v[58] = 3213891616910396583L;
        v[59] = 3213891616910396583L;
        v[60] = 3213891616913401491L;
        switch (state * (bias + state) % modulus) {
            case 0 : break;
            default :
            state = 27;
            stateCheck = 95;
            break;
        }
        v[61] = 3213891616913401563L;
        v[62] = 3213891616913401563L;
        v[63] = 3213891616910396139L;
        v[64] = 3213891616910396059L;
        v[65] = 3213891616910396059L;
        v[66] = 3213891616913477823L;
        v[67] = 3213891616913477687L;
        v[68] = 3213891616913477687L;
        if ((state + bias) * state % modulus != stateCheck) {
            state = magicValue();
            stateCheck = magicValue();
        }
        v[69] = 3213891616910396043L;
        v[70] = 3213891616910396155L;
        v[71] = 3213891616910396155L;
        v[72] = 3213891616913478087L;
        v[73] = 3213891616913478085L;
        v[74] = 3213891616913478085L;
        v[75] = 3213891616910396065L;
        v[76] = 3213891616910396081L;
        v[77] = 3213891616910396081L;
        v[78] = 3213891616913477941L;
        v[79] = 3213891616913477965L;
        v[80] = 3213891616913477965L;
        v[81] = 3213891616910396737L;
        v[82] = 3213891616910396753L;
        v[83] = 3213891616910396753L;
        v[84] = 3213891616913477905L;
        v[85] = 3213891616913479397L;
        v[86] = 3213891616913479397L;
        v[87] = 3213891616910365261L;
        v[88] = 3213891616910365271L;
        v[89] = 3213891616910365271L;
        v[90] = 3213891616913479359L;
        v[91] = 3213891616913479343L;
        v[92] = 3213891616913479343L;
        v[93] = 3213891616910365607L;
        v[94] = 3213891616910365415L;
        v[95] = 3213891616910365415L;
        v[96] = 3213891616913478703L;
        v[97] = 3213891616913478719L;
        v[98] = 3213891616913478719L;
        v[99] = 3213891616910365399L;
        v[100] = 3213891616910365355L;
        v[101] = 3213891616910365355L;
        switch (state * (bias + state) % modulus) {
            case 0 : break;
            default :
            state = magicValue();
            stateCheck = 90;
            break;
        }
        v[102] = 3213891616912727495L;
        v[103] = 3213891616912727483L;
        v[104] = 3213891616912727483L;
        v[105] = 3213891616910364047L;
        v[106] = 3213891616910363807L;
        v[107] = 3213891616910363807L;
        v[108] = 3213891616912727523L;
        v[109] = 3213891616912727411L;
        v[110] = 3213891616912727411L;
    }

    private static void reportTampering() {
        if ((state + bias) * state % twoValue() != stateCheck) {
            state = 55;
            stateCheck = 18;
            if ((state + bias) * state % modulus != stateCheck) {
                state = magicValue();
                stateCheck = magicValue();
            }
        }
        tampered = true;
        MainActivity.tamper();
    }

    private static void clearTampered() {
        if ((state + bias) * state % modulus != stateCheck) {
            state = 6;
            stateCheck = magicValue();
        }
        tampered = false;
        switch (state * (bias + state) % modulus) {
            case 0 : break;
            default : state = magicValue(); stateCheck = magicValue(); break;
        }
    }

    public static void verifyArchive(String apkPath) {
        ZipEntryLister lister = new ZipEntryLister();
        try {
            ArrayList<ZipFileEntry> entries = lister.listEntries(apkPath);
            if (entries == null || entries.size() <= 0) {
                reportTampering();
            } else {
                long[] checksums = computeChecksums(entries);
                if ((state + bias) * state % modulus != zeroValue()) {
                    state = 27;
                    stateCheck = magicValue();
                }
                if (checksums[0] != expectedFirstWord) {
                    reportTampering();
                } else {
                    if (checksums[1] - expectedTailWord != 0) {
                        throw new IOException("");
                    } else {
                        if ((checksums[2] ^ expectedSecondWord) == 0) {
                            clearTampered();
                        } else {
                            // a mismatch of the third checksum never returns
                            while (true) {
                                if ((state + bias) * state % modulus != zeroValue()) {
                                    state = magicValue();
                                    stateCheck = magicValue();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException exception) {
            reportTampering();
        } finally {
            try {
                lister.close();
            } catch (IOException exception) {
            }
        }
    }

    private static long[] computeChecksums(ArrayList<ZipFileEntry> entries) throws IOException {
        long[] checksums = new long[3];
        BufferedInputStream stream = null;
        long dataHash = -1;
        long size = 0;
        long start = 0;
        int blockSize = 0;
        try {
            for (int entry = 0; entry < checksumTable.length; ) {
                long cs1, cs2, cs3;
                // each record is three words, each decoded by XOR with its neighbour: offset, length, entry index
                if (entry == 0) {
                    cs1 = checksumTable[entry] ^ initialKey;
                } else {
                    cs1 = checksumTable[entry] ^ checksumTable[entry - 1];
                }
                cs2 = checksumTable[entry + 1] ^ checksumTable[entry];
                cs3 = checksumTable[entry + 1] ^ checksumTable[entry + 2];
                blockSize = (int)(checksumTable[entry] ^ checksumTable[entry + 1]);
                if (cs1 == -1 && cs2 == -1 && cs3 == -1) {
                    break;
                }
                if (cs3 != dataHash) {
                    if (stream != null) {
                        stream.close();
                    }
                    if (cs3 > 0x7FFFFFFF) {
                        throw new IOException(StringDecryptor.decodeWithKey("\u001b0H:?HAtDLE;?M{LD~DFZ\u0003JNRL[\tOcORSSUU",
                                '\u00e5', '\0'));
                    }
                    ZipFileEntry zfe = entries.get((int) cs3);
                    stream = new BufferedInputStream(zfe.zipFile.getInputStream(zfe));
                    size = 0;
                    start = 0;
                }
                byte[] buffer = new byte[blockSize];
                long currentOffset = start + size;
                long skip = cs1 - currentOffset;
                while (skip > 0) {
                    long skipped = stream.skip(skip);
                    if (skipped == 0) {
                        switch (state * (bias + state) % modulus) {
                            case 0 : break;
                            default :
                            state = magicValue();
                            stateCheck = 42;
                            break;
                        }
                        if (stream.read() == -1) {
                            throw new IOException();
                        }
                        skipped = 1;
                    } else if (skipped < 0) {
                        throw new IOException();
                    }
                    skip -= skipped;
                }
                int readCount = 0;
                int bytesLeft = blockSize;
                while (bytesLeft > 0) {
                    int readSize = stream.read(buffer, readCount, bytesLeft);
                    if (readSize < 0) {
                        throw new IOException();
                    }
                    readCount += readSize;
                    bytesLeft -= readSize;
                }
                long totalRead = 0;
                int i = 0;
                while (i + 15 < cs2) {
                    checksums[0] += buffer[i];
                    checksums[1] -= buffer[i];
                    checksums[2] += checksums[0] + 4 * checksums[1];
                    checksums[0] += buffer[i + 1];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 2];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 3];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 4];
                    checksums[1] -= buffer[i + 4];
                    checksums[2] += checksums[0] + 4 * checksums[1];
                    checksums[0] += buffer[i + 5];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 6];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 7];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 8];
                    checksums[1] -= buffer[i + 8];
                    checksums[2] += checksums[0] + 4 * checksums[1];
                    checksums[0] += buffer[i + 9];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 10];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 11];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 12];
                    checksums[1] -= buffer[i + 12];
                    checksums[2] += checksums[0] + 4 * checksums[1];
                    checksums[0] += buffer[i + 13];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 14];
                    checksums[2] += checksums[0];
                    checksums[0] += buffer[i + 15];
                    if ((state + bias) * state % modulus != stateCheck) {
                        state = 74;
                        stateCheck = magicValue();
                    }
                    checksums[2] += checksums[0] - (totalRead * 16 + 120);
                    totalRead += 16;
                    i += 16;
                    if ((state + bias) * state % modulus != stateCheck) {
                        state = 39;
                        stateCheck = magicValue();
                    }
                }
                while (i < cs2) {
                    checksums[0] += buffer[i];
                    if ((i & 3) == 0) {
                        checksums[1] -= buffer[i];
                    }
                    checksums[2] += checksums[0] + checksums[1] - totalRead;
                    totalRead++;
                    i++;
                }
                entry += 3;
                if ((state + bias) * state % twoValue() != stateCheck) {
                    state = magicValue();
                    stateCheck = magicValue();
                }
                size = cs2;
                start = cs1;
                dataHash = cs3;
            }
        } catch (Throwable e) {
            if (stream != null) {
                switch (state * (oneValue() + state) % modulus) {
                    case 0 : break;
                    default :
                    state = 92;
                    stateCheck = magicValue();
                    break;
                }
                stream.close();
            }
            throw e;
        }
        if (stream != null) {
            stream.close();
        }
        return checksums;
    }
}
