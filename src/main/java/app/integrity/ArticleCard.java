package app.integrity;

import android.graphics.Bitmap;

public class ArticleCard {
    // Counters read and rewritten by the accessors below; their arithmetic never changes the returned values.
    public static int modulus = 2;
    public static int cursor = 22;
    public static int step = 1;
    public static int lastValue;

    private String title;
    private String subtitle;
    private String url;
    private String summary;
    private Bitmap image;
    private String description;

    public static int getEleven() {
        return 11;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public void setUrl(String url) {
        int cursorValue = cursor;
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            cursor = 60;
            lastValue = getEleven();
        }
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                cursor = getEleven();
                lastValue = getEleven();
                break;
        }
        this.url = url;
        int cursorValue1 = cursor;
        int cursorValue2 = cursor;
        switch (cursorValue2 * (getOne() + cursorValue2) % getTwo()) {
            case 0:
                break;
            default:
                cursor = getEleven();
                lastValue = 92;
                break;
        }
        if ((cursorValue1 + step) * cursor
                % getTwo() != lastValue) {
            cursor = 13;
            lastValue = getEleven();
        }
    }

    public String getTitle() {
        String value = this.title;
        int i = (cursor + step) * cursor;
        int modulusValue = modulus;
        int cursorValue = cursor;
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                cursor = getEleven();
                lastValue = 87;
                break;
        }
        if (i % modulusValue != getZero()) {
            cursor = getEleven();
            step = getEleven();
            int cursorValue1 = cursor;
            switch (cursorValue1 * (step + cursorValue1)
                    % modulus) {
                case 0:
                    break;
                default:
                    cursor = getEleven();
                    step = 6;
                    if ((cursor + step) * cursor
                            % getTwo() != lastValue) {
                        cursor = 88;
                        lastValue = 79;
                    }
                    break;
            }
        }
        return value;
    }

    public void setSubtitle(String subtitle) {
        int cursorValue = cursor;
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                {
                    if ((getEleven() + step) * getEleven()
                            % getTwo() != lastValue) {
                        cursor = getEleven();
                        lastValue = 90;
                    }
                    int i = (getEleven() + step) * getEleven()
                            % modulus;
                    int cursorValue1 = cursor;
                    switch (cursorValue1 * (step + cursorValue1)
                            % modulus) {
                        case 0:
                            break;
                        default:
                            cursor = getEleven();
                            lastValue = 15;
                            break;
                    }
                    if (i != getZero()) {
                        cursor = 27;
                        lastValue = 51;
                    }
                    cursor = 66;
                    lastValue = 59;
                    break;
                }
        }
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        String value = this.subtitle;
        int i = (cursor + step) * cursor;
        if ((cursor + step) * cursor % modulus
                != lastValue) {
            if ((cursor + step) * cursor % getTwo()
                    != getZero()) {
                if ((cursor + step) * cursor
                        % modulus != lastValue) {
                    cursor = getEleven();
                    lastValue = 91;
                }
                cursor = getEleven();
                lastValue = getEleven();
            }
            cursor = getEleven();
            lastValue = 78;
        }
        if (i % modulus != getZero()) {
            cursor = getEleven();
            lastValue = getEleven();
        }
        return value;
    }

    public String getUrl() {
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            cursor = 53;
            lastValue = 69;
        }
        String value = this.url;
        int i = (cursor + step) * cursor
                % modulus;
        int lastValueCopy = lastValue;
        int cursorValue = cursor;
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                if ((cursor + step) * cursor
                        % modulus != lastValue) {
                    cursor = getEleven();
                    lastValue = getEleven();
                }
                cursor = 9;
                lastValue = 95;
                break;
        }
        if (i != lastValueCopy) {
            cursor = getEleven();
            lastValue = getEleven();
        }
        return value;
    }

    public void setTitle(String title) {
        int i = 0;
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            cursor = getEleven();
            lastValue = getEleven();
        }
        // Each loop is left only through the exception it throws.
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            cursor = 28;
            int cursorValue = cursor;
            switch (cursorValue * (step + cursorValue)
                    % modulus) {
                case 0:
                    break;
                default:
                    cursor = 92;
                    lastValue = getEleven();
                    break;
            }
            this.title = title;
            try {
                while (true) {
                    ((String) null).length();
                }
            } catch (Exception e1) {
                cursor = getEleven();
                return;
            }
        }
    }

    public void setImage(Bitmap image) {
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            cursor = 97;
            lastValue = 83;
            int cursorValue = cursor;
            int stepValue = step;
            if ((cursor + step) * cursor
                    % modulus != lastValue) {
                int cursorValue1 = cursor;
                switch (cursorValue1 * (step + cursorValue1)
                        % modulus) {
                    case 0:
                        break;
                    default:
                        cursor = getEleven();
                        lastValue = getEleven();
                        break;
                }
                cursor = 24;
                lastValue = 67;
            }
            if ((cursorValue + stepValue) * cursor
                    % getTwo() != lastValue) {
                cursor = 38;
                lastValue = 61;
            }
        }
        this.image = image;
    }

    public String getDescription() {
        int i = (cursor + getOne()) * cursor
                % modulus;
        int lastValueCopy = lastValue;
        int cursorValue = cursor;
        switch (cursorValue * (getOne() + cursorValue) % modulus) {
            case 0:
                break;
            default:
                cursor = 56;
                lastValue = 94;
                break;
        }
        if (i != lastValueCopy) {
            if ((getEleven() + getOne()) * getEleven() % modulus
                    != lastValue) {
                cursor = 50;
                lastValue = getEleven();
            }
            cursor = 14;
            lastValue = 78;
            int cursorValue1 = cursor;
            switch (cursorValue1 * (step + cursorValue1)
                    % modulus) {
                case 0:
                    break;
                default:
                    cursor = getEleven();
                    lastValue = 81;
                    break;
            }
        }
        return description;
    }

    public void setSummary(String summary) {
        int eleven = getEleven();
        switch (eleven * (step + eleven) % modulus) {
            case 0:
                break;
            default:
                cursor = 12;
                lastValue = 97;
                break;
        }
        int i = cursor + step;
        int cursorValue = cursor;
        int cursorValue1 = cursor;
        switch (cursorValue1 * (step + cursorValue1)
                % modulus) {
            case 0:
                break;
            default:
                cursor = 7;
                lastValue = getEleven();
                break;
        }
        if (i * cursorValue % modulus != lastValue) {
            int cursorValue2 = cursor;
            switch (cursorValue2 * (step + cursorValue2)
                    % modulus) {
                case 0:
                    break;
                default:
                    cursor = 16;
                    lastValue = 55;
                    break;
            }
            cursor = getEleven();
            lastValue = 58;
        }
        this.summary = summary;
    }

    public String getSummary() {
        if ((cursor + getOne()) * cursor
                % modulus != getZero()) {
            cursor = 36;
            lastValue = getEleven();
        }
        String value = this.summary;
        int cursorValue = cursor;
        if ((cursor + step) * cursor
                % modulus != getZero()) {
            if ((getEleven() + step) * getEleven() % getTwo()
                    != lastValue) {
                cursor = 86;
                lastValue = 93;
            }
            cursor = 50;
            lastValue = 61;
        }
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                cursor = 54;
                lastValue = getEleven();
                break;
        }
        return value;
    }

    public Bitmap getImage() {
        int cursorValue = cursor;
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                cursor = getEleven();
                if ((getEleven() + step) * getEleven()
                        % modulus != lastValue) {
                    cursor = getEleven();
                    lastValue = getEleven();
                }
                lastValue = getEleven();
                break;
        }
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            if ((cursor + step) * cursor
                    % modulus != lastValue) {
                cursor = getEleven();
                lastValue = getEleven();
            }
            cursor = 34;
            lastValue = getEleven();
        }
        return image;
    }

    public void setDescription(String description) {
        int cursorValue = cursor;
        int i = (cursor + step) * cursor;
        if ((getEleven() + step) * getEleven() % getTwo()
                != getZero()) {
            cursor = 30;
            lastValue = 52;
        }
        if (i % modulus != getZero()) {
            cursor = getEleven();
            lastValue = getEleven();
            if ((cursor + step) * cursor
                    % modulus != lastValue) {
                cursor = 76;
                lastValue = getEleven();
            }
        }
        if ((cursorValue + step) * cursor
                % modulus != lastValue) {
            cursor = 78;
            lastValue = 83;
        }
        this.description = description;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecryptor.decode("", '\u00fd', '\u0004'))
                .append(title).append('\'')
                .append(StringDecryptor.decode("", 'o', '\u0002')).append(description)
                .append('\'').append(StringDecryptor.decode("", '\u001d', '\u0003'))
                .append(url).append('\'')
                .append(StringDecryptor.decode("", '\u001c', '\u0001'))
                .append(summary);
        int cursorValue = cursor;
        switch (cursorValue * (step + cursorValue)
                % modulus) {
            case 0:
                break;
            default:
                cursor = getEleven();
                if ((cursor + getOne()) * cursor
                        % modulus != lastValue) {
                    cursor = 38;
                    lastValue = getEleven();
                }
                lastValue = 5;
                break;
        }
        StringBuilder builder1 = builder.append('\'')
                .append(StringDecryptor.decodeKeyed("", '\u00a0', '\u00da', '\u0002'))
                .append(subtitle).append('\'');
        if ((cursor + step) * cursor
                % modulus != lastValue) {
            cursor = 76;
            lastValue = getEleven();
            int cursorValue1 = cursor;
            switch (cursorValue1 * (step + cursorValue1)
                    % modulus) {
                case 0:
                    break;
                default:
                    cursor = 14;
                    lastValue = getEleven();
                    break;
            }
        }
        return builder1.append(StringDecryptor.decode("", '\u00cd', '\u0001'))
                .append(image).append('}').toString();
    }
}
