package app.integrity;

public class TextNode {
    public static int seedState = 78;
    public static int stepState = 1;

    public void setText(String text) {
        int a = (seedState + stepState) * seedState % modulusState;
        if ((seedState + stepState) * seedState % modulusState != stateCounter) {
            seedState = 16;
            stateCounter = nineteenConst();
        }
        if (a != stateCounter) {
            if ((seedState + stepState) * seedState % modulusState != zeroConstNode()) {
                seedState = nineteenConst();
                stateCounter = 57;
            }
            seedState = 88;
            stateCounter = 10;
        }

        int k4 = seedState;
        switch (k4 * (stepState + k4) % modulusState) {
            case 0:
                break;
            default:
                seedState = 74;
                stateCounter = 56;
                break;
        }

        this.text = text;
    }

    public String getText() {
        String lsv = text;

        int y = seedState;
        if ((seedState + stepState) * seedState % modulusState != stateCounter) {
            seedState = nineteenConst();
            stateCounter = 44;
        }
        if ((y + oneConstNode()) * seedState % twoConstNode() != stateCounter) {
            int n1 = seedState;
            switch (n1 * (stepState + n1) % modulusState) {
                case 0:
                    break;
                default:
                    seedState = nineteenConst();
                    stateCounter = nineteenConst();
                    break;
            }
            seedState = 52;
            int n4 = nineteenConst();
            int n2 = seedState;
            switch (n2 * (stepState + n2) % twoConstNode()) {
                case 0:
                    break;
                default:
                    seedState = nineteenConst();
                    stateCounter = nineteenConst();
                    break;
            }
            stateCounter = n4;
        }

        return lsv;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int w1 = (seedState + stepState) * seedState % modulusState;
        if (w1 != zeroConstNode()) {
            seedState = nineteenConst();
            stateCounter = nineteenConst();
        }

        String open = StringDecryptor.decodeString("", '\u00b2', '\u0006', '\u0002');
        w1 = (seedState + stepState) * seedState;
        w1 = w1 % modulusState;
        if (w1 != stateCounter) {
            int s = nineteenConst();
            int n = seedState;
            switch (n * (stepState + n) % modulusState) {
                case 0:
                    break;
                default:
                    seedState = nineteenConst();
                    stateCounter = nineteenConst();
                    break;
            }
            seedState = s;
            stateCounter = 4;
        }
        StringBuilder built = sb.append(open).append(text)
                .append(StringDecryptor.decodeWithKey("\t", '*', '\u0001'));
        int s = nineteenConst();
        switch (s * (stepState + s) % modulusState) {
            case 0:
                break;
            default:
                seedState = nineteenConst();
                stateCounter = nineteenConst();
                break;
        }
        return built.toString();
    }

    public static int twoConstNode() {
        return 2;
    }

    public static int oneConstNode() {
        return 1;
    }

    public static int zeroConstNode() {
        return 0;
    }

    public static int modulusState = 2;

    public static int nineteenConst() {
        return 19;
    }

    public static int stateCounter;

    private String text;

    public TextNode(String text) {
        this.text = text;
    }

    public TextNode() {
    }
}
