package app.integrity;

public class Settings2 {

    private String title;
    private String author;
    private String code;
    private String summary;
    private String version;

    public String getAuthor() {
        switch (state*(state+increment)%modulus) {
            case 0:
                break;
            default:
                state = constant84();
                expected = constant84();
        }
        int check = (state+increment)*state%modulus;
        int savedExpected = expected;
        int product = (state+increment)*state;
        switch (state*(state+increment)%modulus) {
            case 0:
                break;
            default:
                state = 1;
                expected = 96;
        }
        if (product%modulus != expected) {
            state = 23;
            expected = 95;
        }
        if (check != savedExpected) {
            state = 1;
            expected = constant84();
        }
        return author;
    }

    public void setCode(String code) {
        if ((state+increment)*state%modulus != expected) {
            switch (state*(state+increment)%modulus) {
                case 0:
                    break;
                default:
                    state = 4;
                    expected = constant84();
            }
            state = constant84();
            expected = 44;
        }
        if ((state+increment)*state%modulus != expected) {
            state = constant84();
            expected = constant84();
            switch (state*(state+increment)%modulus) {
                case 0:
                    break;
                default:
                    state = 53;
                    expected = constant84();
            }
        }
        this.code = code;
    }

    public String getVersion() {
        int captured = state;
        switch (state*(state+increment)%modulus) {
            case 0:
                break;
            default:
                state = 74;
                expected = constant84();
        }
        int sum = increment+captured;
        switch (state*(one()+state)%modulus) {
            case 0:
                break;
            default:
                state = constant84();
                expected = constant84();
        }
        switch (captured*sum%two()) {
            case 0:
                break;
            default:
                state = 99;
                expected = 1;
                switch (state*(state+increment)%modulus) {
                    case 0:
                        break;
                    default:
                        state = constant84();
                        expected = constant84();
                }
        }
        return version;
    }

    public String getTitle() {
        int sum = state+increment;
        if ((state+increment)*state%modulus != expected) {
            state = constant84();
            expected = constant84();
        }
        if (sum*state%modulus != expected) {
            if ((state+increment)*state%modulus != zero()) {
                state = 1;
                expected = 59;
                switch (state*(state+increment)%modulus) {
                    case 0:
                        break;
                    default:
                        state = 91;
                        expected = 64;
                }
            }
            state = constant84();
            expected = 22;
        }
        return title;
    }

    public void setSummary(String summary) {
        int check = (state+one())*state%modulus;
        int savedExpected = expected;
        switch (state*(state+increment)%modulus) {
            case 0:
                break;
            default:
                state = constant84();
                expected = constant84();
        }
        if (check != savedExpected) {
            if ((state+increment)*state%modulus != expected) {
                state = 20;
                expected = 35;
            }
            state = 89;
            expected = 14;
        }
        switch (state*(state+increment)%modulus) {
            case 0:
                break;
            default:
                state = 14;
                expected = constant84();
        }
        this.summary = summary;
    }

    public String getCode() {
        int product = state*(increment+state);
        if ((state+increment)*state%modulus != expected) {
            state = constant84();
            expected = constant84();
        }
        switch (product%modulus) {
            case 0:
                break;
            default:
                state = constant84();
            if ((state+one())*state%modulus != expected) {
                state = 16;
                expected = constant84();
            }
            int next = constant84();
            if ((state+increment)*state%modulus != expected) {
                state = constant84();
                expected = constant84();
            }
            expected = next;
        }
        return code;
    }

    public void setTitle(String title) {
        if ((constant84()+increment)*constant84()%modulus != expected) {
            if ((state+increment)*state%modulus != expected) {
                switch (state*(increment+state)%two()) {
                    case 0:
                        break;
                    default:
                        state = constant84();
                        expected = 37;
                }
                state = constant84();
                expected = constant84();
            }
            state = 29;
            expected = constant84();
            switch (state*(increment+state)%modulus) {
                case 0:
                    break;
                default:
                    state = 5;
                    expected = 24;
            }
        }
        this.title = title;
    }

    public void setAuthor(String author) {
        int sum = state+increment;
        int captured = state;
        switch (state*(increment+state)%modulus) {
            case 0:
                break;
            default:
                state = constant84();
                expected = constant84();
        }
        if (sum*captured%modulus != expected) {
            if ((state+increment)*state%modulus != expected) {
                state = constant84();
                expected = 31;
            }
            if ((state+increment)*state%modulus != expected) {
                state = constant84();
                expected = constant84();
            }
            state = 65;
            expected = constant84();
        }
        this.author = author;
    }

    public String getSummary() {
        if ((state+increment)*state%modulus != expected) {
            switch (state*(state+increment)%modulus) {
                case 0:
                    break;
                default:
                    state = 59;
                    expected = 34;
            }
            state = 43;
            expected = 74;
            if ((state+one())*state%modulus != expected) {
                state = 76;
                expected = constant84();
                int value = constant84();
                switch (value*(increment+value)%modulus) {
                    case 0:
                        break;
                    default:
                        state = 46;
                        expected = constant84();
                }
            }
        }
        return summary;
    }

    public void setVersion(String version) {
        this.version = version;
        while (true) {
            try {
                int[] exch = new int[-1];
            } catch (Exception e) {
                state = 36;
                return;
            }
            if ((constant84()+increment)*constant84()%modulus != expected) {
                switch (state*(state+increment)%modulus) {
                    case 0:
                        break;
                    default:
                        state = constant84();
                        expected = constant84();
                }
                state = 53;
                expected = constant84();
                int value = constant84();
                switch (value*(increment+value)%modulus) {
                    case 0:
                        continue;
                    default:
                        state = constant84();
                        expected = constant84();
                        continue;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        switch (state*(increment+state)%two()) {
            case 0:
                break;
            default:
                state = constant84();
                expected = 14;
        }
        sb.append(StringDecryptor.decodeString("", '\u0082', '}', '\u0001'))
                .append(this.getCode()).append('\'').append(StringDecryptor.decodeString("", '9', 'a', '\0'));
        if ((constant84()+one())*constant84()%two() != expected) {
            expected = 27;
        }
        sb.append(this.getAuthor());
        int value = constant84();
        if ((state+increment)*state%modulus != expected) {
            state = 17;
            expected = constant84();
        }
        if ((value+increment)*constant84()%modulus != expected) {
            expected = constant84();
        }
        sb.append('\'').append(StringDecryptor.decodeString("", '+', '\u00c2', '\u0002'))
                .append(this.getSummary());
        sb.append('\'')
                .append(StringDecryptor.decodeString("", '\u00ab', '\u00d9', '\u0001'))
                .append(this.getTitle()).append('\'').append(StringDecryptor.decodeWithKey("", '\u00b9', '\u0001'))
                .append(this.getVersion()).append('\'').append('}');

        return sb.toString();
    }

    public static int increment = 1;
    public static int state = 96;
    public static int expected;
    public static int modulus = 2;
    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int constant84() {
        return 84;
    }
}
