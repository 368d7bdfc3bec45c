package app.integrity;

public class Record {

    public static int step1 = 1;

    public static int stateY = 25;

    public static int stateZ;

    public static int modulus = 2;

    private String label;

    private String content;

    public static int constZero() {
        return 0;
    }

    public static int constOne() {
        return 1;
    }

    public static int constNine() {
        return 9;
    }

    public static int constTwo() {
        return 2;
    }

    public void setLabel(String label) {
        // state arithmetic only, it does not affect the stored value
        int counter = stateY;
        int sum = step1 + counter;
        int nine = constNine();
        switch (nine * (step1 + nine) % modulus) {
            case 0:
                break;
            default:
                stateY = 92;
                stateZ = 73;
                break;
        }
        if ((stateY + step1) * stateY % modulus != constZero()) {
            stateY = constNine();
            stateZ = constNine();
        }
        switch (counter * sum % modulus) {
            case 0:
                break;
            default:
                stateY = constNine();
                stateZ = constNine();
                break;
        }
        this.label = label;
        int current = stateY;
        switch (current * (step1 + current) % modulus) {
            case 0:
                break;
            default:
                stateY = constNine();
                stateZ = constNine();
                break;
        }
    }

    public String getLabel() {
        int counter = stateY;
        int current = stateY;
        switch (current * (step1 + current) % modulus) {
            case 0:
                break;
            default:
                stateY = constNine();
                stateZ = constNine();
                break;
        }
        int sum = counter + step1;
        int latest = stateY;
        switch (latest * (step1 + latest) % modulus) {
            case 0:
                break;
            default:
                stateY = constNine();
                stateZ = constNine();
                break;
        }
        if (sum * stateY % modulus != stateZ) {
            int nine = constNine();
            if ((stateY + step1) * stateY % modulus != stateZ) {
                stateY = 35;
                stateZ = 28;
            }
            stateY = nine;
            stateZ = 32;
        }
        return label;
    }

    public String getContent() {
        String content = this.content;
        int counter = stateY;
        int one = constOne();
        if ((stateY + step1) * stateY % modulus != stateZ) {
            stateY = constNine();
            stateZ = constNine();
        }
        if ((counter + one) * stateY % modulus != stateZ) {
            stateY = 69;
            stateZ = constNine();
            if ((stateY + step1) * stateY % modulus != stateZ) {
                int nine = constNine();
                int current = stateY;
                switch (current * (step1 + current) % modulus) {
                    case 0:
                        break;
                    default:
                        stateY = 81;
                        stateZ = 78;
                        break;
                }
                stateY = nine;
                stateZ = 76;
            }
        }
        return content;
    }

    public void setContent(String content) {
        int nine = constNine();
        int product = nine * (step1 + nine);
        int two = constTwo();
        int counter = stateY;
        switch (counter * (constOne() + counter) % modulus) {
            case 0:
                break;
            default:
                stateY = 60;
                stateZ = 24;
                break;
        }
        switch (product % two) {
            case 0:
                break;
            default:
                {
                    int nineAgain = constNine();
                    switch (nineAgain * (step1 + nineAgain) % modulus) {
                        case 0:
                            break;
                        default:
                            stateY = constNine();
                            stateZ = constNine();
                            break;
                    }
                    if ((stateY + constOne()) * stateY % modulus != stateZ) {
                        stateY = constNine();
                        stateZ = constNine();
                    }
                    stateY = constNine();
                    stateZ = constNine();
                    break;
                }
        }
        this.content = content;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int counter = stateY;
        switch (counter * (step1 + counter) % modulus) {
            case 0:
                break;
            default:
                stateY = 93;
                stateZ = constNine();
                break;
        }
        int current = stateY;
        switch (current * (constOne() + current) % modulus) {
            case 0:
                break;
            default:
                stateY = 98;
                stateZ = 17;
                break;
        }
        StringBuilder prefix = builder.append(StringDecryptor.decodeWithKey("",
                '5', '\u0004')).append(label)
                .append(StringDecryptor.decodeString("", '\u000e', '\u00dc', '\u0003'));
        int latest = stateY;
        switch (latest * (constOne() + latest) % modulus) {
            case 0:
                break;
            default:
                stateY = constNine();
                stateZ = constNine();
                if ((stateY + step1) * stateY % modulus != stateZ) {
                    stateY = constNine();
                    stateZ = 56;
                }
                break;
        }
        return prefix.append(content).append(StringDecryptor.decodeWithKey("", ']', '\0'))
                .toString();
    }
}
