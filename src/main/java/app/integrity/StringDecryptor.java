/*
 * Every method returns its text argument exactly as passed and never reads its key characters, so
 * the many names and overloads differ only in what they are called and how many keys they take. A
 * literal routed through any of them comes back as the same String object, and a null text comes
 * back as null. Because nothing is transformed, a value written under a key produced by one of
 * these calls and read back under a key produced the same way always matches.
 */
package app.integrity;

/**
 * The app's hidden-string entry points. They decode nothing: each hands back the text it was given, as given,
 * so that the same call always returns the same value and a key that is set and read through it meets.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    /**
     * key1 and key2 are ignored; the result is text itself, not a copy.
     */
    public static String decode(String text, char key1, char key2) {
        return text;
    }

    public static String decodeString(String text, char key1, char key2) {
        return text;
    }

    /**
     * The three-key decodeString that Record2.toString calls around its field; like the rest it
     * hands back its first argument.
     */
    public static String decodeString(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeStringSimple(String text, char key1, char key2) {
        return text;
    }

    public static String decodeStringWithExtraKey(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeStringX1(String text, char key1, char key2) {
        return text;
    }

    public static String decodeStringX2(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeWithKey(String text, char key1, char key2) {
        return text;
    }

    public static String decodeWithKeys(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, char key1, char key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeWithThreeKeys(String text, char key1, char key2, char key3) {
        return text;
    }

    /**
     * decrypt, like decode, decodeWithTwoKeys and decryptShifted, is overloaded by arity only;
     * which form runs is fixed at compile time and both forms return the same value.
     */
    public static String decrypt(String text, char key1, char key2) {
        return text;
    }

    public static String decrypt(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decryptChars(String text, char key1, char key2) {
        return text;
    }

    public static String decryptMixed(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decryptShifted(String text, char key1, char key2) {
        return text;
    }

    public static String decryptShifted(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decryptSimple(String text, char key1, char key2) {
        return text;
    }

    public static String decryptString(String text, char key1, char key2, char key3) {
        return text;
    }

    /**
     * The three-key decode behaves the same as the two-key one above: the extra key changes
     * nothing.
     */
    public static String decode(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeExtended(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeThreeKeys(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String decodeTwoKeys(String text, char key1, char key2) {
        return text;
    }

    /**
     * unscramble and unscrambleShort follow the same rule: no character of text is altered.
     */
    public static String unscramble(String text, char key1, char key2, char key3) {
        return text;
    }

    public static String unscrambleShort(String text, char key1, char key2) {
        return text;
    }

    public static String decodeKeyed(String text, char key1, char key2, char key3) {
        return text;
    }
}
