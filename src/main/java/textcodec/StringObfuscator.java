package textcodec;

/**
 * Hidden names that the code looks up by reflection. It decodes nothing: a text given comes back as given. decode()
 * hands a blanked text back as a stand-in name built from its key characters, the same for the same call; the
 * methods that IntroActivity looks up this way carry that name.
 */
public final class StringObfuscator {

    private StringObfuscator() {
    }

    public static String decode(String text, char key1, char key2) {
        return text.isEmpty() ? "step" + (int) key1 + "_" + (int) key2 : text;
    }

    public static String applyIndexedIntern(String text, char key1, char key2, char key3) {
        return text;
    }
}
