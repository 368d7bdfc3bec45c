package app.integrity;

public class TaggedLabel {

    public static int stepOne = 1;
    public static int stateCode;
    public static int modulus = 2;
    public static int phase = 15;
    private String tag;
    private String name;
    private String title;


    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int eightySixValue() {
        return 86;
    }

    public void setTag(String tag) {
        int i2 = phase;
        switch ((i2 * (oneValue() + i2)) % modulus) {
            case 0:
                break;
            default:
                phase = 33;
                stateCode = 18;
                break;
        }
        this.tag = tag;
        int i4 = 5;
        // The loop is only left through the exception handlers below
        while (true) {
            try {
                i4 /= 0;
            } catch (Exception unused) {
                phase = eightySixValue();
                int i7 = phase;
                switch ((i7 * (stepOne + i7)) % modulus) {
                    case 0:
                        break;
                    default:
                        phase = 5;
                        stateCode = 98;
                        break;
                }
                try {
                    while (true) {
                        int[] iArr = new int[-1];
                    }
                } catch (Exception unused2) {
                    phase = 12;
                    return;
                }
            }
            int i6 = phase;
            switch ((i6 * (stepOne + i6)) % modulus) {
                case 0:
                    continue;
                default:
                    phase = 98;
                    stateCode = 79;
                    continue;
            }
        }
    }

    public String getName() {
        String str = this.name;
        if (((phase + oneValue()) * phase) % twoValue() != stateCode) {
            int i = phase + stepOne;
            int i2 = phase;
            int i3 = phase;
            switch ((i3 * (stepOne + i3)) % twoValue()) {
                case 0:
                    break;
                default:
                    phase = 23;
                    stateCode = 6;
                    break;
            }
            if ((i * i2) % modulus != stateCode) {
                phase = eightySixValue();
                stateCode = eightySixValue();
            }
            phase = 18;
            stateCode = eightySixValue();
            int i4 = phase;
            switch ((i4 * (stepOne + i4)) % modulus) {
                case 0:
                    break;
                default:
                    phase = eightySixValue();
                    stateCode = 66;
                    break;
            }
        }
        return str;
    }

    public String getTitle() {
        String str = this.title;
        int i = ((phase + oneValue()) * phase) % modulus;
        int i2 = stateCode;
        int i3 = phase;
        switch ((i3 * (stepOne + i3)) % modulus) {
            case 0:
                break;
            default:
                phase = 22;
                stateCode = eightySixValue();
                break;
        }
        if (i != i2) {
            int i4 = phase;
            switch ((i4 * (oneValue() + i4)) % modulus) {
                case 0:
                    break;
                default: {
                    int i5 = phase;
                    switch ((i5 * (stepOne + i5)) % modulus) {
                        case 0:
                            break;
                        default:
                            phase = eightySixValue();
                            stateCode = 53;
                            break;
                    }
                    phase = 81;
                    stateCode = 1;
                    break;
                }
            }
            phase = 65;
            stateCode = 97;
        }
        return str;
    }

    public void setName(String str) {
        if ((((eightySixValue() + oneValue()) * eightySixValue()) % modulus) != stateCode) {
            phase = 0;
            stateCode = 93;
            int i = phase;
            switch ((i * (stepOne + i)) % modulus) {
                case 0:
                    break;
                default: {
                    phase = 27;
                    int i2 = phase;
                    switch ((i2 * (stepOne + i2)) % modulus) {
                        case 0:
                            break;
                        default:
                            phase = 33;
                            stateCode = eightySixValue();
                            break;
                    }
                    stateCode = eightySixValue();
                    break;
                }
            }
        }
        this.name = str;
        int i3 = phase;
        switch ((i3 * (stepOne + i3)) % modulus) {
            case 0:
                break;
            default:
                phase = eightySixValue();
                stateCode = 4;
                break;
        }
    }

    public String getTag() {
        int i = phase;
        if ((((phase + stepOne) * phase) % modulus) != stateCode) {
            phase = eightySixValue();
            stateCode = eightySixValue();
            if ((((phase + oneValue()) * phase) % modulus) != stateCode) {
                phase = eightySixValue();
                stateCode = eightySixValue();
            }
        }
        int i2 = stepOne;
        if ((((phase + oneValue()) * phase) % modulus) != stateCode) {
            phase = 11;
            stateCode = eightySixValue();
        }
        switch ((i * (i2 + i)) % modulus) {
            case 0:
                break;
            default:
                phase = 38;
                stateCode = eightySixValue();
                break;
        }
        return this.tag;
    }

    public void setTitle(String str) {
        int i = ((phase + stepOne) * phase) % modulus;
        int i2 = stateCode;
        if ((((phase + stepOne) * phase) % modulus) != stateCode) {
            phase = eightySixValue();
            stateCode = eightySixValue();
        }
        if (i != i2) {
            int i3 = phase;
            switch ((i3 * (stepOne + i3)) % modulus) {
                case 0:
                    break;
                default:
                    phase = 39;
                    stateCode = 22;
                    break;
            }
            int i4 = eightySixValue();
            switch ((i4 * (stepOne + i4)) % modulus) {
                case 0:
                    break;
                default:
                    phase = 91;
                    stateCode = 66;
                    break;
            }
            phase = eightySixValue();
            stateCode = eightySixValue();
        }
        this.title = str;
    }

    @Override
    public String toString() {
        // Field labels are stored encoded and decoded on demand
        StringBuilder sb = new StringBuilder().append(StringDecryptor.decodeString("", '\u00b7', 't', '\u0001')).append(this.title);
        int intValue = TaggedLabel.phase;
        switch ((intValue * (TaggedLabel.stepOne + intValue)) % TaggedLabel.modulus) {
            case 0:
                break;
            default:
                TaggedLabel.phase = 17;
                TaggedLabel.stateCode = 53;
                break;
        }
        StringBuilder sb2 = sb.append('\'');
        int i2 = TaggedLabel.phase;
        switch ((i2 * (TaggedLabel.stepOne + i2)) % TaggedLabel.modulus) {
            case 0:
                break;
            default:
                TaggedLabel.phase = eightySixValue();
                TaggedLabel.stateCode = 19;
                break;
        }
        StringBuilder append = sb2.append(StringDecryptor.decodeWithKey("", (char) 26, (char) 3)).append(this.tag).append('\'')
                .append(StringDecryptor.decodeString("", '$', '<', '\u0001'))
                .append(this.name).append('\'').append('}');
        if ((((TaggedLabel.phase + TaggedLabel.stepOne) * TaggedLabel.phase) % TaggedLabel.modulus) != TaggedLabel.stateCode) {
            TaggedLabel.phase = eightySixValue();
            TaggedLabel.stateCode = eightySixValue();
            if ((((TaggedLabel.phase + TaggedLabel.stepOne) * TaggedLabel.phase) % TaggedLabel.modulus) != TaggedLabel.stateCode) {
                TaggedLabel.phase = 50;
                TaggedLabel.stateCode = eightySixValue();
            }
        }
        return append.toString();
    }
}
