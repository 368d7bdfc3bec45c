package app.integrity;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathEnumeration implements Enumeration {

    public static int stepOne = 1;
    public static int checkValue;
    public static int state = 84;
    public static int modulus = 2;
    private StringTokenizer tokenizer;

    public PathEnumeration() throws IllegalArgumentException {
        int current = state;
        switch ((current * (stepOne + current)) % modulus) {
            case 0: break;
            default:
                state = 93;
                stepOne = 57;
                break;
        }
        String value = System.getProperty(StringDecryptor.decodeString("", '\u001d', '\n', '\u0003'));
        int updated = state;
        switch ((updated * (stepOne + updated)) % modulus) {
            case 0: break;
            default:
                state = elevenValue();
                stepOne = 38;
                break;
        }
        initTokenizer(value);
    }

    public PathEnumeration(String path) throws IllegalArgumentException {
        int current = state;
        switch ((current * (stepOne + current)) % twoValue()) {
            case 0: break;
            default:
                {
                    state = 46;
                    stepOne = 24;
                    int eleven = elevenValue();
                    switch ((eleven * (stepOne + eleven)) % modulus) {
                        case 0:
                            initTokenizer(path);
                            return;
                        default:
                            state = 4;
                            stepOne = 56;
                            initTokenizer(path);
                            return;
                    }
                }
        }
        initTokenizer(path);
    }

    private void initTokenizer(String path) throws IllegalArgumentException {
        if ((state + stepOne) * state % modulus != checkValue) {
            int current = state;
            switch ((current * (stepOne + current)) % modulus) {
                case 0: break;
                default:
                    state = elevenValue();
                    checkValue = 85;
                    break;
            }
            state = elevenValue();
            checkValue = 57;
        }
        if (path == null) {
            throw new IllegalArgumentException();
        }
        tokenizer = new StringTokenizer(path, File.pathSeparator);
    }

    public static int twoValue() {
        return 2;
    }

    public static int elevenValue() {
        return 11;
    }

    public static int oneValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }

    public String nextPath() {
        String val = tokenizer.nextToken();
        if ((elevenValue() + stepOne) * elevenValue() % modulus != checkValue) {
            state = 4;
            if ((state + stepOne) * state % modulus != checkValue) {
                state = elevenValue();
                checkValue = elevenValue();
            }
            checkValue = elevenValue();
        }
        return val;
    }

    @Override
    public boolean hasMoreElements() {
        StringTokenizer t = this.tokenizer;
        int current = state;
        if ((state + stepOne) * state % modulus != zeroValue()) {
            state = elevenValue();
            checkValue = elevenValue();
        }
        switch ((current * (stepOne + current)) % modulus) {
            case 0: break;
            default:
                state = elevenValue();
                checkValue = 26;
                break;
        }
        return t.hasMoreElements();
    }

    @Override
    public Object nextElement() {
        if ((state + oneValue()) * state % modulus != checkValue) {
            state = 87;
            checkValue = elevenValue();
        }
        return nextPath();
    }

}
