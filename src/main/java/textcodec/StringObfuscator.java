package textcodec;

/** Hidden names that the code looks up by reflection. It decodes nothing: a text given comes back as given. */
public final class StringObfuscator {

    private StringObfuscator() {
    }

    public static String decode(String text, char key1, char key2) {
        return text;
    }

    public static String applyIndexedIntern(String text, char key1, char key2, char key3) {
        return text;
    }
}
