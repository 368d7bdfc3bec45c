/*
 * Holds one input's result values, plain, normal, encrypted, AES, dummy and field-name data with
 * length, focus, keypad type, deletion flag and error code, through plain getters and setters. It
 * also offers a static two-key XOR string decoder.
 */
package com.melvivio.nfilter.command.view;

public class NFilterTO {
    private String plainNormalData;
    private byte[] fieldName;
    private String encData;
    private String aesEncData;
    private String tag;
    private int plainLength;
    private String plainData;
    private String dummyData;
    /**
     * Until set, focus and keypad type are 0, deleting is false and the error code is 0.
     */
    private long focus = 0;
    private long keyPadType = 0;
    private boolean deleting = false;
    private int errorCode = 0;



    public int getPlainLength() { return plainLength; }


    public void setPlainData(String plainData) { this.plainData = plainData; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public boolean isDeleting() { return deleting; }

    public String getDummyData() { return dummyData; }

    public void setEncData(String encData) { this.encData = encData; }

    /**
     * The array reference is stored as given, so later changes by the caller show up here.
     */
    public void setFieldName(byte[] fieldName) { this.fieldName = fieldName; }


    /**
     * The same array is returned, so changing it changes this object's field name.
     */
    public byte[] getFieldName() { return fieldName; }

    public void setPlainNormalData(String plainNormalData) { this.plainNormalData = plainNormalData; }

    public String getAESEncData() { return aesEncData; }

    public void setPlainLength(int plainLength) { this.plainLength = plainLength; }

    public void setDummyData(String dummyData) { this.dummyData = dummyData; }

    public long getFocus() { return focus; }


    public int getErrorCode() { return  errorCode; }

    public String getEncData() { return encData; }

    public void setKeyPadType(long keyPadType) {this.keyPadType = keyPadType; }

    public void setAESEncData(String aesEncData) {this.aesEncData = aesEncData; }

    public long getKeyPadType() {return keyPadType;}

    public void setFocus(long focusId) { this.focus = focusId; }

    public void setDeleting(boolean isDeleting) {
        this.deleting = isDeleting;
    }

    public String getPlainData() {
        return plainData;
    }

    public String getPlainNormalData() {
        return plainNormalData;
    }

    /**
     * 끝에서부터 두 글자씩 0x18, 0x59 로 XOR 해 문자열을 복원한다.
     */
    public static String decodeXor(String s) {
        // The output has the input's length, and an empty input returns an empty string.
        int l = s.length();
        char[] chars = new char[l];

        // Characters are handled in pairs from the end: with length 3, index 2 gets 0x18, index 1
        // gets 0x59 and index 0 gets 0x18.
        for (int i = l - 1; i >= 0; i--) {
            chars[i] = (char) (s.charAt(i) ^ 0x18);

            // For odd lengths the first character is reached with 0x18 and the inner decrement
            // ends the loop at -1.
            if (--i < 0) {
                break;
            }

            chars[i] = (char) (s.charAt(i) ^ 0x59);
        }

        return new String(chars);
    }
}
