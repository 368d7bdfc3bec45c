package app.integrity;

// String record whose accessors also churn the static scramble state through opaque branches.
public class BookRecord {
    private String author;
    private String publisher;
    private String isbn;
    private String edition;
    private String chapter;
    private String genre;
    private String summary;
    private String keyword;
    private String owner;
    private String note;
    private String tag;
    private String section;
    private String label;
    private String series;
    private String volume;
    private String language;

    public void setGenre(String genre) {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.twoValue() != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 16;
            BookRecord.scrambleState = 69;
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = 20;
                int fortyTwo = BookRecord.fortyTwoValue();
                if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                        % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                    BookRecord.scrambleKey = 13;
                    BookRecord.scrambleState = 19;
                }
                BookRecord.scrambleState = fortyTwo;
            }
        }
        this.genre = genre;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 0;
                break;
        }
    }

    public void setSummary(String summary) {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                        % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
                    BookRecord.scrambleKey = 11;
                    BookRecord.scrambleState = 30;
                }
                BookRecord.scrambleKey = 20;
                BookRecord.scrambleState = 2;
            }
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 43;
            }
            BookRecord.scrambleKey = 52;
            BookRecord.scrambleState = 36;
        }
        this.summary = summary;
    }

    public String getSummary() {
        int check = (BookRecord.fortyTwoValue() + BookRecord.oneValue()) * BookRecord.fortyTwoValue()
                % BookRecord.twoValue();
        int control = BookRecord.zeroValue();
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.oneValue() + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 45;
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 57;
        }
        if (check != control) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
            BookRecord.scrambleState = 78;
        }
        return summary;
    }

    public void setPublisher(String publisher) {
        int key = BookRecord.scrambleKey;
        int checkInteger = key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        switch (checkInteger) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 7;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.oneValue() + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 89;
                BookRecord.scrambleState = 46;
                break;
        }
        this.publisher = publisher;
    }

    public String getPublisher() {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 8;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        int guard = 1;
        try {
            while (true) {
                guard /= 0;
            }
        } catch (Exception e) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.twoValue()) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = 99;
                    break;
            }
            return publisher;
        }
    }

    public void setLanguage(String language) {
        int fortyTwo = BookRecord.fortyTwoValue();
        int step = BookRecord.scrambleStep;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        int i = fortyTwo * (step + fortyTwo);
        int modulus = BookRecord.scrambleModulus;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 83;
                if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                        % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                    BookRecord.scrambleKey = 80;
                    BookRecord.scrambleState = 75;
                }
                break;
        }
        switch (i % modulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 35;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        this.language = language;
    }

    public String getLanguage() {
        String language = this.language;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                            % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
                        int key1 = BookRecord.scrambleKey;
                        switch (key1 * (BookRecord.oneValue() + key1) % BookRecord.scrambleModulus) {
                            case 0:
                                break;
                            default:
                                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                                break;
                        }
                        BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                        BookRecord.scrambleState = 7;
                    }
                    BookRecord.scrambleKey = 81;
                    BookRecord.scrambleState = 8;
                    break;
            }
        }
        return language;
    }

    public void setEdition(String edition) {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        int key = BookRecord.scrambleKey;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 89;
                BookRecord.scrambleState = 48;
                break;
        }
        this.edition = edition;
    }

    public String getEdition() {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.twoValue()) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 24;
                BookRecord.scrambleState = 44;
                break;
        }
        String edition = this.edition;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            int i = BookRecord.scrambleKey + BookRecord.scrambleStep;
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 95;
            }
            if (i * BookRecord.scrambleKey % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 55;
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        return edition;
    }

    public void setVolume(String volume) {
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 25;
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = 25;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                int key = BookRecord.scrambleKey;
                switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 14;
                        BookRecord.scrambleState = BookRecord.fortyTwoValue();
                        break;
                }
            }
        }
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        this.volume = volume;
    }

    public String getVolume() {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        String volume = this.volume;
        int i = (BookRecord.fortyTwoValue() + BookRecord.oneValue()) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.twoValue()) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        if (i != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = 43;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            BookRecord.scrambleKey = 53;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        return volume;
    }

    public void setAuthor(String author) {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = 16;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                int key = BookRecord.scrambleKey;
                switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 35;
                        BookRecord.scrambleState = BookRecord.fortyTwoValue();
                        break;
                }
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            BookRecord.scrambleKey = 86;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        this.author = author;
    }

    public String getAuthor() {
        if ((BookRecord.scrambleKey + BookRecord.oneValue()) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            int key = BookRecord.scrambleKey;
            int i = key * (BookRecord.scrambleStep + key);
            int two = BookRecord.twoValue();
            int fortyTwo = BookRecord.fortyTwoValue();
            switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = 79;
                    break;
            }
            switch (i % two) {
                case 0:
                    break;
                default:
                    if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                            % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                        BookRecord.scrambleKey = 53;
                        BookRecord.scrambleState = 67;
                    }
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
            BookRecord.scrambleKey = 86;
            BookRecord.scrambleState = 58;
        }
        return author;
    }

    public void setChapter(String chapter) {
        int guard = 5;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 65;
                BookRecord.scrambleState = 93;
                break;
        }
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 83;
                break;
        }
        this.chapter = chapter;
        try {
            while (true) {
                guard /= 0;
            }
        } catch (Exception e) {
            BookRecord.scrambleKey = 64;
            int key2 = BookRecord.scrambleKey;
            switch (key2 * (BookRecord.scrambleStep + key2) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 62;
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
            return;
        }
    }

    public String getChapter() {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 79;
                break;
        }
        String chapter = this.chapter;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 62;
            int fortyTwo = BookRecord.fortyTwoValue();
            switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 52;
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
        }
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        return chapter;
    }

    public String getGenre() {
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 31;
            int fortyTwo = BookRecord.fortyTwoValue();
            int key = BookRecord.scrambleKey;
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                            % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
                        BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                        BookRecord.scrambleState = 38;
                    }
                    break;
            }
            BookRecord.scrambleState = fortyTwo;
        }
        return genre;
    }

    public void setNote(String note) {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.twoValue() != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        this.note = note;
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            BookRecord.scrambleKey = 98;
            return;
        }
    }

    public void setSection(String section) {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 28;
            BookRecord.scrambleState = 36;
        }
        this.section = section;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.twoValue() != BookRecord.scrambleState) {
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 50;
                    BookRecord.scrambleState = 89;
                    break;
            }
            BookRecord.scrambleKey = 62;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
    }

    public void setTag(String tag) {
        int i = BookRecord.scrambleKey + BookRecord.scrambleStep;
        int key = BookRecord.scrambleKey;
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 99;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        if (i * key % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                int fortyTwo = BookRecord.fortyTwoValue();
                int key2 = BookRecord.scrambleKey;
                switch (key2 * (BookRecord.scrambleStep + key2) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 48;
                        BookRecord.scrambleState = 20;
                        break;
                }
                BookRecord.scrambleKey = fortyTwo;
                BookRecord.scrambleState = 4;
            }
            BookRecord.scrambleKey = 89;
            BookRecord.scrambleState = 93;
        }
        this.tag = tag;
    }

    public String getTag() {
        int key = BookRecord.scrambleKey;
        int i = key * (BookRecord.scrambleStep + key);
        int modulus = BookRecord.scrambleModulus;
        int fortyTwo = BookRecord.fortyTwoValue();
        switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default: {
                BookRecord.scrambleKey = 12;
                BookRecord.scrambleState = 42;
                int key1 = BookRecord.scrambleKey;
                switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 68;
                        BookRecord.scrambleState = BookRecord.fortyTwoValue();
                        break;
                }
                break;
            }
        }
        switch (i % modulus) {
            case 0:
                break;
            default:
                if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                        % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                    BookRecord.scrambleKey = 68;
                    BookRecord.scrambleState = 73;
                }
                BookRecord.scrambleKey = 89;
                BookRecord.scrambleState = 52;
                break;
        }
        return tag;
    }

    public void setLabel(String label) {
        this.label = label;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 73;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = 94;
                BookRecord.scrambleState = 85;
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 46;
                    BookRecord.scrambleState = 72;
                    break;
            }
        }
    }

    public String getLabel() {
        int key = BookRecord.scrambleKey;
        int i = key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus;
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 84;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        switch (i) {
            case 0:
                break;
            default: {
                int key1 = BookRecord.scrambleKey;
                switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 0;
                        BookRecord.scrambleState = 79;
                        break;
                }
                if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                        % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                    BookRecord.scrambleKey = 82;
                    BookRecord.scrambleState = 71;
                }
                BookRecord.scrambleKey = 55;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
            }
        }
        return label;
    }

    public void setSeries(String series) {
        int key = BookRecord.scrambleKey;
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 17;
                BookRecord.scrambleState = 63;
                if ((BookRecord.scrambleKey + BookRecord.oneValue()) * BookRecord.scrambleKey
                        % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                    int key2 = BookRecord.scrambleKey;
                    switch (key2 * (BookRecord.scrambleStep + key2) % BookRecord.scrambleModulus) {
                        case 0:
                            break;
                        default:
                            BookRecord.scrambleKey = 39;
                            BookRecord.scrambleState = 40;
                            break;
                    }
                    BookRecord.scrambleKey = 68;
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                }
                break;
        }
        this.series = series;
    }

    public String getSeries() {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default: {
                int fortyTwo = BookRecord.fortyTwoValue();
                switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                        BookRecord.scrambleState = BookRecord.fortyTwoValue();
                        break;
                }
                BookRecord.scrambleKey = 99;
                int key1 = BookRecord.scrambleKey;
                switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = 77;
                        BookRecord.scrambleState = BookRecord.fortyTwoValue();
                        if ((BookRecord.scrambleKey + BookRecord.oneValue())
                                * BookRecord.scrambleKey % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                            BookRecord.scrambleState = 15;
                        }
                        break;
                }
                BookRecord.scrambleState = 75;
                break;
            }
        }
        return series;
    }

    public String getSection() {
        String section = this.section;
        int i = BookRecord.scrambleKey + BookRecord.scrambleStep;
        int key = BookRecord.scrambleKey;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 18;
        }
        int i1 = i * key;
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.oneValue() + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 55;
                break;
        }
        if (i1 % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 37;
            int key2 = BookRecord.scrambleKey;
            switch (key2 * (BookRecord.oneValue() + key2) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = 32;
                    break;
            }
        }
        return section;
    }

    public void setKeyword(String keyword) {
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        int i = BookRecord.fortyTwoValue() + BookRecord.scrambleStep;
        int fortyTwo = BookRecord.fortyTwoValue();
        switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 87;
                BookRecord.scrambleState = 87;
                break;
        }
        if (i * BookRecord.fortyTwoValue() % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 41;
        }
        this.keyword = keyword;
    }

    public String getKeyword() {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        while (true) {
            try {
                ((String) null).length();
            } catch (Exception e) {
                BookRecord.scrambleKey = 59;
                return keyword;
            }
            if ((BookRecord.scrambleKey + BookRecord.oneValue()) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 83;
            }
            int key1 = BookRecord.scrambleKey;
            switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
                case 0:
                    continue;
                default:
                    BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    continue;
            }
        }
    }

    public void setIsbn(String isbn) {
        int key = BookRecord.scrambleKey;
        int step = BookRecord.scrambleStep;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
            BookRecord.scrambleKey = 26;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        if ((key + step) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.zeroValue()) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            BookRecord.scrambleState = 15;
        }
        this.isbn = isbn;
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 1;
                break;
        }
    }

    public String getIsbn() {
        String isbn = this.isbn;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default: {
                int fortyTwo = BookRecord.fortyTwoValue();
                switch (fortyTwo * (BookRecord.scrambleStep + fortyTwo) % BookRecord.scrambleModulus) {
                    case 0:
                        break;
                    default: {
                        BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                        if ((BookRecord.scrambleKey + BookRecord.scrambleStep)
                                * BookRecord.scrambleKey % BookRecord.scrambleModulus
                                != BookRecord.scrambleState) {
                            BookRecord.scrambleKey = 35;
                            BookRecord.scrambleState = 36;
                        }
                        BookRecord.scrambleState = 21;
                        int key1 = BookRecord.scrambleKey;
                        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
                            case 0:
                                break;
                            default:
                                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                                BookRecord.scrambleState = 71;
                                break;
                        }
                        break;
                    }
                }
                BookRecord.scrambleKey = 30;
                BookRecord.scrambleState = 44;
                break;
            }
        }
        return isbn;
    }

    public void setOwner(String owner) {
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        int key1 = BookRecord.scrambleKey;
        switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 48;
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        if ((BookRecord.fortyTwoValue() + BookRecord.scrambleStep) * BookRecord.fortyTwoValue()
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 23;
            BookRecord.scrambleState = 83;
        }
        int key2 = BookRecord.scrambleKey;
        switch (key2 * (BookRecord.scrambleStep + key2) % BookRecord.twoValue()) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
                break;
        }
        this.owner = owner;
    }

    public String getOwner() {
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            int key = BookRecord.scrambleKey;
            switch (key * (BookRecord.oneValue() + key) % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 75;
                    BookRecord.scrambleState = 0;
                    break;
            }
            BookRecord.scrambleKey = BookRecord.fortyTwoValue();
            if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                    % BookRecord.scrambleModulus != BookRecord.scrambleState) {
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 66;
            }
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        String owner = this.owner;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.oneValue() + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = 29;
                BookRecord.scrambleState = 0;
                break;
        }
        return owner;
    }

    public String getNote() {
        String note = this.note;
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 52;
            BookRecord.scrambleState = 94;
            int key = BookRecord.scrambleKey;
            int i = key * (BookRecord.scrambleStep + key);
            if ((BookRecord.scrambleKey + BookRecord.oneValue()) * BookRecord.scrambleKey
                    % BookRecord.twoValue() != BookRecord.scrambleState) {
                int key1 = BookRecord.scrambleKey;
                switch (key1 * (BookRecord.scrambleStep + key1) % BookRecord.twoValue()) {
                    case 0:
                        break;
                    default:
                        BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                        BookRecord.scrambleState = 28;
                        break;
                }
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = BookRecord.fortyTwoValue();
            }
            switch (i % BookRecord.scrambleModulus) {
                case 0:
                    break;
                default:
                    BookRecord.scrambleKey = 29;
                    BookRecord.scrambleState = BookRecord.fortyTwoValue();
                    break;
            }
        }
        return note;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecryptor.decodeTwoKeys("",
                'K', '\0')).append(edition).append('\'')
                .append(StringDecryptor.decodeThreeKeys("", '\u00d1', '\u0084', '\u0003'))
                .append(series).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u00ea', '\u0002'))
                .append(note).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '%', '\u0003'))
                .append(genre).append('\'')
                .append(StringDecryptor.decodeThreeKeys("", '\u00df', '\u0002', '\u0003'))
                .append(publisher).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u00ef', '\u0002'))
                .append(volume).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u00d2', '\u0001'))
                .append(tag);
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 92;
            BookRecord.scrambleState = 37;
        }
        StringBuilder builder1 = builder.append('\'')
                .append(StringDecryptor.decodeThreeKeys("", '\u00f2', '\u0016',
                '\u0001')).append(summary);
        if ((BookRecord.scrambleKey + BookRecord.oneValue()) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 21;
            BookRecord.scrambleState = BookRecord.fortyTwoValue();
        }
        StringBuilder builder2 = builder1.append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u0012', '\u0003'))
                .append(isbn).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u00b1', '\u0004'))
                .append(label).append('\'')
                .append(StringDecryptor.decodeThreeKeys("", 'E', '7', '\u0001'))
                .append(chapter).append('\'');
        if ((BookRecord.scrambleKey + BookRecord.scrambleStep) * BookRecord.scrambleKey
                % BookRecord.scrambleModulus != BookRecord.scrambleState) {
            BookRecord.scrambleKey = 95;
            BookRecord.scrambleState = 83;
        }
        StringBuilder builder3 = builder2.append(StringDecryptor.decodeTwoKeys("", '\u00c4',
                '\0')).append(owner).append('\'')
                .append(StringDecryptor.decodeThreeKeys("", '$', '\u00ac', '\u0003'))
                .append(author).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", 'v', '\u0003'))
                .append(language).append('\'')
                .append(StringDecryptor.decodeThreeKeys("", '\u00af', '\u00d2', '\u0002'))
                .append(keyword).append('\'')
                .append(StringDecryptor.decodeTwoKeys("", '\u0088', '\u0004'));
        String section = this.section;
        int key = BookRecord.scrambleKey;
        switch (key * (BookRecord.scrambleStep + key) % BookRecord.scrambleModulus) {
            case 0:
                break;
            default:
                BookRecord.scrambleKey = BookRecord.fortyTwoValue();
                BookRecord.scrambleState = 85;
                break;
        }
        return builder3.append(section).append('\'').append('}').toString();
    }

    public static int scrambleKey = 46;
    public static int scrambleStep = 1;
    public static int scrambleModulus = 2;
    public static int scrambleState;

    public static int zeroValue() {
        return 0;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int fortyTwoValue() {
        return 42;
    }
}
