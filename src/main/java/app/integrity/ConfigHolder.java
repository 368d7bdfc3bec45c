package app.integrity;

public final class ConfigHolder {

    public static final class ConfigValues {
        public static int modulus;
        public static int baseOne;
        public static int state;
        public static int checkValue;
        public static String resultText;

        // Decodes the stored text once when the class is loaded.
        static {
            resultText = "";
            modulus = 2;
            state = 58;
            baseOne = 1;
            String encoded = resultText;
            int current = state;
            if ((state + baseOne) * state % modulus != checkValue) {
                state = 71;
                checkValue = seventyTwoValue();
            }
            int product = (current + baseOne) * state;
            int currentModulus = modulus;
            if ((state + baseOne) * state % modulus != checkValue) {
                state = seventyTwoValue();
                checkValue = seventyTwoValue();
            }
            if (product % currentModulus != checkValue) {
                state = 86;
                checkValue = seventyTwoValue();
                int latest = state;
                switch (latest * (baseOne + latest) % twoValue()) {
                    case 0: break;
                    default:
                        state = seventyTwoValue();
                        checkValue = 41;
                        break;
                }
            }
            resultText = StringDecryptor.decodeWithKey(encoded, '\u00fe', '\u0002');
        }

        public static int seventyTwoValue() { return 72; }

        public static int twoValue() { return 2; }
    }
}
