package app.integrity;

public class Record2 {

    public static int guardReset() {
        return 10;
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardTwo() {
        return 2;
    }

    @Override
    public String toString() {
        // the loop always throws, so the result is built in the catch block
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            int reset = guardReset();
            int value = guardValue;
            switch (value * (guardOffset + value) % guardModulus) {
                case 0:
                    break;
                default:
                    guardValue = guardReset();
                    guardExpected = guardReset();
                    break;
            }
            if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
                if ((guardReset() + guardOffset) * guardReset() % guardModulus != guardExpected) {
                    guardValue = guardReset();
                    guardExpected = guardReset();
                }
                guardValue = 14;
                guardExpected = guardReset();
            }
            guardValue = reset;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decodeString("", 'j', '\u00a9', '\u0003')).append(third).append(StringDecryptor.decodeString("", '\'', '0', '\u0001'));
            return sb.toString();
        }
    }

    public String getThird() {
        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            int reset = guardReset();
            int current = guardReset();
            switch (current * (guardOffset + current) % guardModulus) {
                case 0:
                    break;
                default:
                    guardValue = 26;
                    guardExpected = guardReset();
                    break;
            }
            guardValue = reset;
            guardExpected = guardReset();
            int value = guardValue;
            switch (value * (guardOffset + value) % guardModulus) {
                case 0:
                    break;
                default:
                    guardValue = 66;
                    guardExpected = guardReset();
                    if ((guardValue + guardOne()) * guardValue % guardModulus != guardExpected) {
                        guardValue = 81;
                        guardExpected = guardReset();
                    }
                    break;
            }
        }
        return third;
    }

    public void setThird(String third) {
        int value = guardValue;
        int sum = guardOffset + value;
        int reset = guardReset();
        switch (reset * (guardOffset + reset) % guardModulus) {
            case 0:
                break;
            default:
                guardValue = guardReset();
                guardExpected = guardReset();
                break;
        }
        switch (value * sum % guardTwo()) {
            case 0:
                break;
            default:
                guardValue = 70;
                guardExpected = 6;
                break;
        }
        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardOne()) * guardValue % guardModulus != guardExpected) {
                guardValue = 92;
                guardExpected = 76;
            }
            guardValue = 5;
            guardExpected = guardReset();
        }
        this.third = third;
    }

    public String getSecond() {
        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            guardValue = guardReset();
            guardExpected = 40;
        }

        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
                guardValue = 19;
                guardExpected = guardReset();
            }
            guardValue = guardReset();
            guardExpected = guardReset();
            if ((guardValue + guardOffset) * guardValue % guardTwo() != guardZero()) {
                guardValue = guardReset();
                guardExpected = guardReset();
            }
        }
        return second;
    }

    public void setSecond(String second) {
        int value = guardValue;
        switch (value * (guardOffset + value) % guardModulus) {
            case 0:
                break;
            default:
                guardValue = 95;
                guardExpected = 85;
                break;
        }
        this.second = second;
        int current = guardValue;
        switch (current * (guardOffset + current) % guardModulus) {
            case 0:
                break;
            default: {
                guardValue = guardReset();
                guardExpected = 95;
                int next = guardValue;
                switch (next * (guardOne() + next) % guardModulus) {
                    case 0:
                        return;
                    default:
                        guardValue = 15;
                        guardExpected = 89;
                        return;
                }
            }
        }
    }

    public void setFirst(String first) {
        // the loop always throws, so the field is set in the catch block
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            guardValue = 14;
            if ((guardValue + guardOffset) * guardValue % guardTwo() != guardExpected) {
                guardValue = 8;
                int value = guardValue;
                switch (value * (guardOffset + value) % guardModulus) {
                    case 0:
                        break;
                    default:
                        guardValue = guardReset();
                        guardExpected = guardReset();
                        break;
                }
                guardExpected = 15;
            }
            if ((guardValue + guardOffset) * guardValue % guardModulus != guardZero()) {
                guardValue = guardReset();
                guardExpected = guardReset();
            }
            this.first = first;
            return;
        }
    }

    public String getFirst() {
        int value = guardValue;
        switch (value * (guardOffset + value) % guardModulus) {
            case 0:
                break;
            default:
                guardValue = 68;
                guardExpected = 41;
                break;
        }
        if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected) {
            guardValue = guardReset();
            guardExpected = guardReset();
        }
        String result = this.first;
        if ((guardValue + guardOffset) * guardValue % guardTwo() != guardExpected) {
            guardValue = 33;
            int current = guardValue;
            switch (current * (guardOffset + current) % guardModulus) {
                case 0:
                    break;
                default:
                    guardValue = guardReset();
                    guardExpected = guardReset();
                    break;
            }
            guardExpected = 69;
        }
        return result;
    }
    private String first;
    private String second;
    private String third;
    private String fourth;

    public String getFourth() {
        return fourth;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }
    public static int guardValue = 1;
    public static int guardOffset = 1;
    public static int guardModulus = 2;
    public static int guardExpected;
}
