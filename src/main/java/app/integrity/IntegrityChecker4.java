/*
 * Checks that chosen byte ranges inside the entries of an archive still produce three stored
 * reference values. The static initializer loads a key seed, three expected values and a 126-long
 * table. verifyArchive lists the archive's entries and has computeChecksums decode the table into
 * (offset, length, entry index) triples and fold those bytes into three running sums, then
 * compares each sum with its expected value. A null or empty listing, an IOException, or a
 * mismatch in the first two sums ends in flagTampered, while a full pass ends in resetTamper. The
 * state fields are rechecked with an expression that stays even for the values set here, so their
 * alternate branches are not taken.
 */
package app.integrity;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 코드 무결성 검증
 * 체크섬 테이블에 지정된 아카이브 항목의 바이트 구간들로 체크섬을 계산하여
 * 사전에 계산된 검증 값과 일치하는지 확인합니다.
 */
public class IntegrityChecker4 {

    /**
     * XOR key for the first table entry only; every later offset is decoded against the previous
     * table entry instead.
     */
    private static long keySeed;
    /**
     * Compared with result[0], which is a running sum of signed bytes rather than a length.
     */
    private static long expectedSize;
    /**
     * Compared with result[1], the negated sum of every fourth byte of each range.
     */
    private static long expectedSum;
    private static long expectedXor;
    /**
     * Encoded triples that are read three at a time, so the length must stay a multiple of 3.
     */
    private static long[] checksums;
    /**
     * Set by flagTampered and cleared by resetTamper; nothing in this class reads it.
     */
    private static boolean tampered;

    // 제어 흐름 난독화에 쓰이는 상태 값
    public static int modulus = 2;
    public static int increment;
    public static int state;
    public static int expectedState;

    static {
        // These values must be set before the init calls, because fillChecksums reads state and
        // increment while it fills the table.
        state = 37;
        increment = 1;
        initKeySeed();
        initExpectedSize();
        initExpectedSum();
        initExpectedXor();
        initChecksums();
        // 37*(1+37) is 1406, and 1406 % 2 is 0, so case 0 is taken. n*(n+1) is a product of
        // consecutive integers and is always even, so this holds for any state while increment is
        // 1 and modulus is 2.
        int current = state;
        switch (current * (increment + current) % modulus) {
            case 0:
                break;
            default:
                state = 50;
                expectedState = 66;
                break;
        }
        // (37+1)*37 % 2 is 0, which equals expectedState's default of 0, so the fallback
        // assignment is skipped.
        if ((state + getIncrement()) * state % modulus != expectedState) {
            state = getFallbackState();
            expectedState = getFallbackState();
        }
    }

    public IntegrityChecker4() {
        // getExpectedRemainder returns 0, the same value the even product gives, so with state 37
        // and expectedState 0 neither reset happens.
        if ((state + increment) * state % modulus != getExpectedRemainder()) {
            state = 59;
            expectedState = 34;
        }

        if ((state + increment) * state % modulus != expectedState) {
            state = 54;
            expectedState = 55;
        }
    }

    public static int getIncrement() {
        return 1;
    }

    public static int getFallbackState() {
        return 24;
    }

    public static int getExpectedRemainder() {
        return 0;
    }

    public static int getModulus() {
        return 2;
    }

    private static void noop() {
    }

    private static void initKeySeed() {
        keySeed = -9171903083970414717L;
    }

    private static void initExpectedSize() {
        expectedSize = 154512L;
    }

    private static void initExpectedSum() {
        expectedSum = -50504L;
    }

    private static void initExpectedXor() {
        expectedXor = 448343706L;
    }

    private static void initChecksums() {
        // 126 longs form 42 triples, and computeChecksums reads indexes i+1 and i+2 for each i
        // stepping by 3.
        long[] table = new long[126];
        fillChecksums(table);
        checksums = table;
    }

    /**
     * Each entry takes part in two XOR pairs (offset/length, length/index, or index/next offset),
     * so editing one value changes two decoded values.
     */
    private static void fillChecksums(long[] table) {
        table[0] = -9171903083971174097L;
        table[1] = -9171903083971173965L;
        table[2] = -9171903083971173965L;
        table[3] = -9171903083970414869L;
        table[4] = -9171903083970414933L;
        table[5] = -9171903083970414933L;
        table[6] = -9171903083971174141L;
        table[7] = -9171903083971174125L;
        table[8] = -9171903083971174125L;
        table[9] = -9171903083970427281L;
        table[10] = -9171903083970427369L;
        table[11] = -9171903083970427369L;
        table[12] = -9171903083971170797L;
        table[13] = -9171903083971170813L;
        table[14] = -9171903083971170813L;
        // State is still 37 here, because the static initializer calls this before any state
        // change, so this and the later checks in this method fall through without changes.
        int current = state;
        switch (current * (increment + current) % modulus) {
            case 0:
                break;
            default:
                state = 83;
                expectedState = getFallbackState();
                break;
        }

        table[15] = -9171903083970427353L;
        table[16] = -9171903083970427341L;
        table[17] = -9171903083970427341L;
        table[18] = -9171903083971170705L;
        table[19] = -9171903083971170789L;
        table[20] = -9171903083971170789L;
        table[21] = -9171903083970427141L;
        int current1 = state;
        switch (current1 * (increment + current1) % modulus) {
            case 0:
                break;
            default:
                state = getFallbackState();
                expectedState = getFallbackState();
                break;
        }

        table[22] = -9171903083970427157L;
        table[23] = -9171903083970427157L;
        table[24] = -9171903083971170325L;
        table[25] = -9171903083971170327L;
        table[26] = -9171903083971170327L;
        table[27] = -9171903083970427195L;
        table[28] = -9171903083970426885L;
        table[29] = -9171903083970426885L;
        table[30] = -9171903083971171041L;
        table[31] = -9171903083971171729L;
        table[32] = -9171903083971171729L;
        table[33] = -9171903083970422573L;
        table[34] = -9171903083970422589L;
        table[35] = -9171903083970422589L;
        table[36] = -9171903083971148333L;
        table[37] = -9171903083971148461L;
        table[38] = -9171903083971148461L;
        table[39] = -9171903083970422605L;
        table[40] = -9171903083970422735L;
        table[41] = -9171903083970422735L;
        table[42] = -9171903083971148219L;
        table[43] = -9171903083971148237L;
        table[44] = -9171903083971148237L;
        table[45] = -9171903083969518773L;
        table[46] = -9171903083969518653L;
        table[47] = -9171903083969518653L;
        table[48] = -9171903083971148333L;
        table[49] = -9171903083971148377L;
        table[50] = -9171903083971148377L;
        table[51] = -9171903083969518837L;
        table[52] = -9171903083969518821L;
        table[53] = -9171903083969518821L;
        table[54] = -9171903083971148329L;
        table[55] = -9171903083971148565L;
        table[56] = -9171903083971148565L;
        table[57] = -9171903083969516441L;
        table[58] = -9171903083969516573L;
        table[59] = -9171903083969516573L;
        table[60] = -9171903083971142765L;
        table[61] = -9171903083971142679L;
        table[62] = -9171903083971142679L;
        table[63] = -9171903083969516779L;
        table[64] = -9171903083969516795L;
        table[65] = -9171903083969516795L;
        table[66] = -9171903083971143143L;
        table[67] = -9171903083971143141L;
        table[68] = -9171903083971143141L;
        table[69] = -9171903083969516705L;
        table[70] = -9171903083969516721L;
        table[71] = -9171903083969516721L;
        table[72] = -9171903083971156345L;
        table[73] = -9171903083971156473L;
        table[74] = -9171903083971156473L;
        table[75] = -9171903083969517473L;
        table[76] = -9171903083969517489L;
        table[77] = -9171903083969517489L;
        table[78] = -9171903083971156425L;
        table[79] = -9171903083971156445L;
        table[80] = -9171903083971156445L;
        table[81] = -9171903083969844913L;
        table[82] = -9171903083969844941L;
        table[83] = -9171903083969844941L;
        table[84] = -9171903083971151609L;
        table[85] = -9171903083971151849L;
        table[86] = -9171903083971151849L;
        table[87] = -9171903083969844885L;
        table[88] = -9171903083969844741L;
        table[89] = -9171903083969844741L;
        table[90] = -9171903083971150637L;
        table[91] = -9171903083971150777L;
        table[92] = -9171903083971150777L;
        table[93] = -9171903083969844853L;
        table[94] = -9171903083969844749L;
        table[95] = -9171903083969844749L;
        int current2 = state;
        switch (current2 * (increment + current2) % getModulus()) {
            case 0:
                break;
            default:
                state = getFallbackState();
                expectedState = 29;
                break;
        }

        table[96] = -9171903083971149913L;
        table[97] = -9171903083971149869L;
        table[98] = -9171903083971149869L;
        table[99] = -9171903083969844981L;
        table[100] = -9171903083969844965L;
        table[101] = -9171903083969844965L;
        table[102] = -9171903083971149853L;
        table[103] = -9171903083971149833L;
        table[104] = -9171903083971149833L;
        // (37+1)*37 % 2 is 0 and expectedState is still 0, so the table keeps filling with no
        // state change.
        if ((state + increment) * state % modulus != expectedState) {
            state = 26;
            expectedState = getFallbackState();
        }

        table[105] = -9171903083969847257L;
        table[106] = -9171903083969847241L;
        table[107] = -9171903083969847241L;
        table[108] = -9171903083971149881L;
        table[109] = -9171903083971150203L;
        table[110] = -9171903083971150203L;
        table[111] = -9171903083969847483L;
        table[112] = -9171903083969849287L;
        table[113] = -9171903083969849287L;
        table[114] = -9171903083971153507L;
        table[115] = -9171903083971153523L;
        table[116] = -9171903083971153523L;
        table[117] = -9171903083969849259L;
        table[118] = -9171903083969849257L;
        table[119] = -9171903083969849257L;
        table[120] = -9171903083971153325L;
        table[121] = -9171903083971153341L;
        table[122] = -9171903083971153341L;
        table[123] = -9171903083969849241L;
        table[124] = -9171903083969849327L;
        table[125] = -9171903083969849327L;
    }

    /**
     * 검증 수행
     * 아카이브 항목으로 계산한 체크섬을 저장된 기대값과 대조
     */
    public static void verifyArchive(String archivePath) {
        // Closed in the finally block on every exit path, including the early returns.
        ZipEntryLister entryLister = new ZipEntryLister();

        try {
            ArrayList<ZipFileEntry> entryList = entryLister.listEntries(archivePath);
            if (entryList == null || entryList.size() <= 0) {
                // no entries could be listed: treat as tampered
                flagTampered();
                return;
            }

            // IOExceptions from reading land in the catch below. Other exceptions, such as a bad
            // entry index, pass through after the finally block closes the lister.
            long[] result = computeChecksums(entryList);
            long size = result[0];
            long expected = expectedSize;

            int current = state;
            switch (current * (increment + current) % modulus) {
                case 0:
                    break;
                default:
                    state = getFallbackState();
                    expectedState = 78;
                    break;
            }

            // result[0] must equal expectedSize exactly; otherwise the method returns without ever
            // reaching resetTamper.
            if (size != expected) {
                flagTampered();
                return;
            }

            // A mismatch here is sent through the IOException catch, so it ends in flagTampered
            // just like a read error. The inner test is (25*24) % 2, which is 0 and equals
            // expectedState 0, so it changes nothing.
            if (result[1] - expectedSum != 0L) {
                if ((getFallbackState() + increment) * getFallbackState() % getModulus() != expectedState) {
                    state = getFallbackState();
                    expectedState = 87;
                }
                throw new IOException("");
            }

            if ((result[2] ^ expectedXor) != 0L) {
                // checksum mismatch: stop here for good
                while (true) {
                }
            }

        } catch (IOException e) {
            flagTampered();
            return;

        } finally {
            // Errors from closing are swallowed so they cannot replace the outcome already decided
            // above.
            try {
                entryLister.close();
            } catch (IOException ignored) {

            }
        }

        // Reached only after all three comparisons pass, because every other path returns or
        // throws first.
        resetTamper();
    }

    /**
     * 체크섬 테이블에 지정된 구간들의 체크섬 계산
     */
    private static long[] computeChecksums(ArrayList<ZipFileEntry> entryList) throws IOException {
        // One entry stream stays open across consecutive triples that name the same entry index,
        // and it is replaced when the index changes.
        BufferedInputStream stream = null;
        long[] result = new long[3];

        try {
            // -1 means no entry is open yet, so the first triple opens its stream unless its
            // decoded index is also -1.
            long prevArchiveIndex = -1L;
            long prevSize = 0L;
            long prevOffset = 0L;

            for (int i = 0; i < checksums.length; i += 3) {
                // For triple i, the offset is t[i] XOR (keySeed for the first triple, else
                // t[i-1]), the length is t[i+1] XOR t[i], and the entry index is t[i+2] XOR
                // t[i+1].
                long offset = (i == 0) ? (checksums[i] ^ keySeed) : (checksums[i] ^ checksums[i - 1]);
                long sizeVal = checksums[i + 1] ^ checksums[i];
                long archiveIndex = checksums[i + 2] ^ checksums[i + 1];

                // The end marker is a triple whose three decoded values are all -1, and it stops
                // the loop before the table runs out.
                if (offset == -1L && sizeVal == -1L && archiveIndex == -1L) {
                    break;
                }

                // A fresh stream starts at byte 0, so prevOffset and prevSize are reset to make
                // the gap equal to the full offset.
                if (archiveIndex != prevArchiveIndex) {
                    if (stream != null) {
                        stream.close();
                    }

                    // Keeps the later int cast from wrapping. A negative index is not caught here
                    // and fails in entryList.get instead.
                    if (archiveIndex > Integer.MAX_VALUE) {
                        throw new IOException(StringDecryptor.decodeWithKey("", '\u009F', (char) 5));
                    }

                    ZipFileEntry entry = entryList.get((int) archiveIndex);
                    stream = new BufferedInputStream(entry.zipFile.getInputStream(entry));
                    prevOffset = 0L;
                    prevSize = 0L;
                }

                // The decoded length is cast to int and becomes both the buffer size and the
                // number of bytes read.
                byte[] buffer = new byte[(int) sizeVal];

                // skip to the target offset within the current archive entry
                long skipped;
                // Example: after a range at offset 100 of length 20 the stream sits at 120, so a
                // next offset of 150 gives a gap of 30. Overlapping or backward ranges give a gap
                // of 0 or less and skip nothing, so reading continues from the current position.
                for (long gap = offset - (prevOffset + prevSize); gap > 0L; gap -= skipped) {
                    skipped = stream.skip(gap);
                    // skip may return 0 without being at the end, so one byte is read to tell a
                    // stall from EOF, and that byte counts toward the gap.
                    if (skipped == 0L) {
                        if (stream.read() == -1) {
                            throw new IOException();
                        }
                        skipped += 1L;
                    } else if (skipped < 0L) {
                        throw new IOException();
                    }
                }

                int bytesRead;
                int remaining = (int) sizeVal;
                int bufPos = 0;
                // read may return fewer bytes than asked, so the loop repeats until the buffer is
                // full. Reaching EOF first throws.
                while (remaining > 0) {
                    bytesRead = stream.read(buffer, bufPos, remaining);
                    if (bytesRead < 0) {
                        throw new IOException();
                    }
                    bufPos += bytesRead;
                    remaining -= bytesRead;
                }

                // idx and pos restart for each range, while result[] keeps accumulating across all
                // ranges and entries.
                long idx = 0L;
                int pos = 0;

                // unrolled loop over 16-byte chunks
                while (pos + 15 < sizeVal) {
                    // Each pass handles 16 bytes and gives the same totals as the per-byte loop
                    // below: A (result[0]) adds each byte, B (result[1]) subtracts bytes at range
                    // positions divisible by 4, and C (result[2]) adds A+B-idx after each byte.
                    result[0] += buffer[pos];

                    int current = state;
                    switch (current * (increment + current) % modulus) {
                        case 0:
                            break;
                        default:
                            state = 27;
                            expectedState = 66;
                            break;
                    }

                    result[1] -= buffer[pos];
                    // B is multiplied by 4 because it stays fixed for bytes 0 to 3 of each group,
                    // so adding 4B once equals adding B after each of those four bytes.
                    result[2] += result[0] + result[1] * 4L; result[0] += buffer[pos + 1];
                    result[2] += result[0]; result[0] += buffer[pos + 2];
                    result[2] += result[0]; result[0] += buffer[pos + 3];

                    int current1 = state;
                    switch (current1 * (increment + current1) % modulus) {
                        case 0:
                            break;
                        default:
                            state = 59;
                            expectedState = 95;
                            break;
                    }

                    result[2] += result[0]; result[0] += buffer[pos + 4];
                    result[1] -= buffer[pos + 4];
                    result[2] += result[0] + result[1] * 4L; result[0] += buffer[pos + 5];
                    result[2] += result[0]; result[0] += buffer[pos + 6];
                    result[2] += result[0]; result[0] += buffer[pos + 7];
                    result[2] += result[0]; result[0] += buffer[pos + 8];
                    result[1] -= buffer[pos + 8];
                    result[2] += result[0] + result[1] * 4L; result[0] += buffer[pos + 9];
                    result[2] += result[0]; result[0] += buffer[pos + 10];
                    result[2] += result[0]; result[0] += buffer[pos + 11];
                    result[2] += result[0]; result[0] += buffer[pos + 12];
                    result[1] -= buffer[pos + 12];
                    result[2] += result[0] + result[1] * 4L; result[0] += buffer[pos + 13];
                    result[2] += result[0]; result[0] += buffer[pos + 14];
                    result[2] += result[0]; result[0] += buffer[pos + 15];
                    // 120 is 0+1+...+15, so subtracting 120+16*idx equals subtracting idx for each
                    // of the 16 bytes.
                    result[2] += result[0] - (120L + 16L * idx);
                    idx += 16L;
                    pos += 16;
                }

                // handle remaining bytes
                while (pos < sizeVal) {
                    int current = state;
                    switch (current * (increment + current) % modulus) {
                        case 0:
                            break;
                        default:
                            state = getFallbackState();
                            expectedState = getFallbackState();
                            break;
                    }

                    // Example for a range of bytes [1, 2] starting with zero sums: at pos 0, A=1,
                    // B=-1, C=0. At pos 1, A=3, C += 3-1-1, giving C=1.
                    result[0] += buffer[pos];
                    // pos is relative to the range, which matches the unrolled loop because it
                    // always leaves pos at a multiple of 16.
                    if ((pos & 3) == 0) {
                        result[1] -= buffer[pos];
                    }
                    result[2] += result[0] + result[1] - idx;
                    idx++;
                    pos++;

                    if ((getFallbackState() + increment) * getFallbackState() % modulus != expectedState) {
                        state = 99;
                        expectedState = 48;
                    }
                }

                // Saved so the next triple's gap is measured from the end of this range when it
                // reads the same entry.
                prevArchiveIndex = archiveIndex;
                prevOffset = offset;
                prevSize = sizeVal;
            }
        } catch (Throwable e) {
            // The open entry stream is closed before any failure is rethrown to verifyArchive.
            if (stream != null) {
                stream.close();
            }
            throw e;
        }

        if (stream != null) {
            int current = state;
            switch (current * (increment + current) % modulus) {
                case 0:
                    break;
                default:
                    state = 99;
                    expectedState = 16;
                    break;
            }
            stream.close();
        }
        return result;
    }

    /**
     * Sets the flag first, then notifies MainActivity. The state switch that follows is (24*25) %
     * 2 = 0 with state 24, so it breaks without changes.
     */
    private static void flagTampered() {
        tampered = true;
        MainActivity.tamper();
        int current = state;
        switch (current * (getIncrement() + current) % modulus) {
            case 0:
                break;
            default:
                if ((state + increment) * state % modulus != expectedState) {
                    state = getFallbackState();
                    expectedState = 48;
                }
                state = 24;
                expectedState = getFallbackState();
                break;
        }
    }

    /**
     * Clears the flag after a full pass. With state 37 or 24 and expectedState 0, the even product
     * matches, so the state block is skipped.
     */
    private static void resetTamper() {
        tampered = false;
        if ((state + increment) * state % modulus != expectedState) {
            int current = state;
            switch (current * (increment + current) % modulus) {
                case 0:
                    break;
                default:
                    state = 62;
                    expectedState = getFallbackState();
                    break;
            }
            state = 55;
            expectedState = getFallbackState();
        }
    }

}
