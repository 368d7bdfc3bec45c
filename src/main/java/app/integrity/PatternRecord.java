package app.integrity;

// The seed counters below are only shuffled by opaque checks; they never change what a method returns.
public class PatternRecord {
    public String description;

    public String hint;

    public String label;

    public String value;
    public static String emptyDescription;

    public static String emptyLabel;

    public static int seedA;
    public static int modulusTwo;
    public static int seedB;
    public static int unitOne;

    static {
        emptyLabel = "";
        modulusTwo = 2;
        seedA = 77;
        unitOne = 1;
        emptyDescription = "";
        int current = seedA;
        switch (current * (constantOne() + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = 31;
                seedB = constantSeventyOne();
                break;
        }
        String encodedLabel = emptyLabel;
        int next = seedA;
        switch (next * (unitOne + next) % modulusTwo) {
            case 0:
                break;
            default: {
                seedA = 25;
                if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
                    seedA = constantSeventyOne();
                    seedB = constantSeventyOne();
                }
                seedB = 76;
                int seventyOne = constantSeventyOne();
                switch (seventyOne * (unitOne + seventyOne) % modulusTwo) {
                    case 0:
                        break;
                    default:
                        seedA = constantSeventyOne();
                        seedB = 40;
                        break;
                }
                break;
            }
        }
        emptyLabel = StringDecryptor.decodeWithKey(encodedLabel, '\u00ea', '\u0003');
        emptyDescription = StringDecryptor.decodeWithTwoKeys(emptyDescription, '\u00c1', 'U', '\u0002');
    }

    public PatternRecord() {
    }

    public PatternRecord(String label, String hint, String value) {
        this.label = label;
        this.hint = hint;
        this.value = value;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantSeventyOne() {
        return 71;
    }

    public static String buildEmptyText() {
        if ((constantSeventyOne() + unitOne) * constantSeventyOne() % modulusTwo != seedB) {
            seedA = 15;
            seedB = constantSeventyOne();
        }
        int seventyOne = constantSeventyOne();
        switch (seventyOne * (unitOne + seventyOne) % constantTwo()) {
            case 0:
                break;
            default: {
                int savedSeed = constantSeventyOne();
                if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
                    seedA = 24;
                    seedB = 85;
                    if ((seedA + unitOne) * seedA % constantTwo() != constantZero()) {
                        seedA = constantSeventyOne();
                        seedB = 81;
                    }
                }
                seedA = savedSeed;
                seedB = constantSeventyOne();
                break;
            }
        }
        return StringDecryptor.decodeWithTwoKeys("", '\u00cd', '\u00a1', '\u0001');
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static String buildSecondaryText() {
        int sum = seedA + unitOne;
        if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
            int current = seedA;
            switch (current * (constantOne() + current) % constantTwo()) {
                case 0:
                    break;
                default:
                    seedA = constantSeventyOne();
                    seedB = constantSeventyOne();
                    break;
            }
            seedA = constantSeventyOne();
            seedB = constantSeventyOne();
        }
        if (sum * seedA % modulusTwo != seedB) {
            if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
                seedA = constantSeventyOne();
                seedB = 83;
            }
            seedA = 54;
            seedB = 56;
        }
        return StringDecryptor.decodeWithKey("WW", '\u0092', '\0');
    }

    public void setLabel(String label) {
        if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
            seedA = constantSeventyOne();
            seedB = constantSeventyOne();
        }
        int seventyOne = constantSeventyOne();
        switch (seventyOne * (unitOne + seventyOne) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        int sum = seedA + unitOne;
        int current = seedA;
        switch (current * (unitOne + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = 73;
                seedB = 82;
                break;
        }
        if (sum * seedA % modulusTwo != seedB) {
            seedA = constantSeventyOne();
            seedB = constantSeventyOne();
        }
        this.label = label;
    }

    public String getLabel() {
        if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
            int savedSeed = constantSeventyOne();
            int seventyOne = constantSeventyOne();
            switch (seventyOne * (unitOne + seventyOne) % modulusTwo) {
                case 0:
                    break;
                default:
                    seedA = 85;
                    seedB = constantSeventyOne();
                    break;
            }
            seedA = savedSeed;
            int seventyOneAgain = constantSeventyOne();
            switch (seventyOneAgain * (unitOne + seventyOneAgain) % modulusTwo) {
                case 0:
                    break;
                default:
                    seedA = 94;
                    seedB = constantSeventyOne();
                    break;
            }
            seedB = constantSeventyOne();
        }
        String result = this.label;
        int current = seedA;
        switch (current * (constantOne() + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        return result;
    }

    public String getDescription() {
        if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
            seedA = constantSeventyOne();
            seedB = 79;
        }
        String result = this.description;
        int current = seedA;
        int first = current * (unitOne + current);
        int seventyOne = constantSeventyOne();
        int second = seventyOne * (constantOne() + seventyOne);
        int divisor = modulusTwo;
        int latest = seedA;
        switch (latest * (unitOne + latest) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        switch (second % divisor) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                unitOne = 55;
                break;
        }
        switch (first % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                unitOne = 6;
                break;
        }
        return result;
    }

    public void setDescription(String description) {
        int check = (seedA + unitOne) * seedA % modulusTwo;
        int expected = seedB;
        int current = seedA;
        switch (current * (unitOne + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        if (check != expected) {
            if ((constantSeventyOne() + unitOne) * constantSeventyOne() % modulusTwo != constantZero()) {
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
            }
            seedA = constantSeventyOne();
            seedB = 86;
            int latest = seedA;
            switch (latest * (unitOne + latest) % modulusTwo) {
                case 0:
                    break;
                default:
                    seedA = constantSeventyOne();
                    seedB = constantSeventyOne();
                    break;
            }
        }
        this.description = description;
    }

    public void setValue(String value) {
        int check = (seedA + unitOne) * seedA % modulusTwo;
        if ((constantSeventyOne() + unitOne) * constantSeventyOne() % modulusTwo != seedB) {
            seedA = constantSeventyOne();
            seedB = constantSeventyOne();
        }
        if (check != seedB) {
            if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
                seedA = 96;
                int current = seedA;
                switch (current * (constantOne() + current) % modulusTwo) {
                    case 0:
                        break;
                    default:
                        seedA = constantSeventyOne();
                        seedB = constantSeventyOne();
                        break;
                }
                seedB = 93;
            }
            seedA = 36;
            seedB = 81;
        }
        this.value = value;
    }

    public String getValue() {
        int current = seedA;
        switch (current * (unitOne + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
            int seventyOne = constantSeventyOne();
            switch (seventyOne * (unitOne + seventyOne) % modulusTwo) {
                case 0:
                    break;
                default:
                    seedA = constantSeventyOne();
                    seedB = 65;
                    break;
            }
            seedA = 19;
            seedB = 89;
            if ((seedA + constantOne()) * seedA % modulusTwo != seedB) {
                seedA = constantSeventyOne();
                seedB = 75;
            }
        }
        return value;
    }

    public String getHint() {
        int current = seedA;
        switch (current * (unitOne + current) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = constantSeventyOne();
                seedB = constantSeventyOne();
                break;
        }
        int next = seedA;
        switch (next * (unitOne + next) % modulusTwo) {
            case 0:
                break;
            default:
                seedA = 15;
                seedB = constantSeventyOne();
                break;
        }
        int sum = seedA + unitOne;
        int latest = seedA;
        if ((seedA + unitOne) * seedA % modulusTwo != constantZero()) {
            seedA = constantSeventyOne();
            seedB = 37;
        }
        if (sum * latest % modulusTwo != constantZero()) {
            seedA = 63;
            seedB = constantSeventyOne();
        }
        return hint;
    }

    public void setHint(String hint) {
        int current = seedA;
        switch (current * (unitOne + current) % constantTwo()) {
            case 0:
                break;
            default:
                seedA = 86;
                seedB = 83;
                break;
        }
        this.hint = hint;
        int next = seedA;
        switch (next * (constantOne() + next) % modulusTwo) {
            case 0:
                break;
            default: {
                if ((seedA + unitOne) * seedA % modulusTwo != seedB) {
                    seedA = constantSeventyOne();
                    seedB = 70;
                }
                int latest = seedA;
                switch (latest * (unitOne + latest) % modulusTwo) {
                    case 0:
                        break;
                    default:
                        seedA = 73;
                        seedB = 69;
                        break;
                }
                seedA = 96;
                seedB = constantSeventyOne();
                break;
            }
        }
    }
}
