package net.melvivio.droidx3.filter;

public final class PaddingStripper implements ByteFilter {
    private static final byte[] table = {58, 17, 117, -125, -13, -5, 10, 28, -43, 42, -11, 7, -1, 6, -35, -17, -3, 0, -5, -5, 7};
    private String text;
    private final byte padMark;

    public PaddingStripper() {
        text = decodeString((int)table[17], (int)table[17], (int)table[17]).intern();
        padMark = 0x00;
    }

    @Override
    public final byte[] strip(byte[] bytes) {
        byte[] result = null;
        // Read unsigned, 0 to 255; an empty array throws here.
        int padSize = bytes[bytes.length-1] & 0xff;
        boolean match = false;
        // Only a final byte of 0 to 14 strips; e.g. 20 bytes ending in 4 give 16. A count longer
        // than the array throws NegativeArraySizeException.
        if (padSize < padMark + 0x0f) {
            match = true;
        }
        if (match) {
            result = new byte[bytes.length - padSize];
            System.arraycopy(bytes, 0, result, 0, result.length);
        } else {
            // The same array is returned, not a copy.
            result = bytes;
        }
        return result;
    }

    private static String decodeString (int i, int j, int type) {
        // Output length is 2*type+18, e.g. 18 bytes for type 0.
        type = 2 * type + 18;
        byte[] b_array = new byte[type];
        int count = 0;
        i = 4-i*4;
        for( j = 65-j*4; ; i++ ) {
            b_array[count] = (byte)j;
            if (count == type-1)
                break;
            j = j - table[i];
            count++;
        }
        return new String(b_array, 0);
    }

}
