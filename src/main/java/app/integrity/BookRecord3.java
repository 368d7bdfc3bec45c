package app.integrity;

/**
 * Mutable holder of eleven string properties. Every accessor also updates the shared static
 * state fields through a series of guard checks.
 */
public class BookRecord3 {

    public static int stateValue = 67;
    public static int stateOffset = 1;
    public static int stateModulus = 2;
    public static int stateFlag;

    private String title;
    private String url;
    private String author;
    private String genre;
    private String summary;
    private String isbn;
    private String publisher;
    private String language;
    private String edition;
    private String volume;
    private String pages;

    /**
     * Returns the constant 1.
     *
     * @return 1
     */
    public static int one() {
        return 1;
    }

    /**
     * Returns the constant 7.
     *
     * @return 7
     */
    public static int seven() {
        return 7;
    }

    /**
     * Returns the constant 2.
     *
     * @return 2
     */
    public static int two() {
        return 2;
    }

    /**
     * Returns the constant 0.
     *
     * @return 0
     */
    public static int zero() {
        return 0;
    }

    /**
     * Retrieves the isbn.
     *
     * @return the isbn
     */
    public String getIsbn() {
        int guard0 = stateValue;
        switch (guard0 * (stateOffset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 38;
                stateFlag = seven();
        }
        int product = (seven() + stateOffset) * seven();
        int divisor = two();
        int guard1 = stateValue;
        switch (guard1 * (stateOffset + guard1) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        if (product % divisor != stateFlag) {
            int guard2 = stateValue;
            switch (guard2 * (stateOffset + guard2) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 58;
                    stateFlag = 55;
            }
            stateValue = 34;
            stateFlag = seven();
        }
        return this.isbn;
    }

    /**
     * Sets the volume.
     *
     * @param volume the volume
     */
    public void setVolume(String volume) {
        this.volume = volume;
        int guard0 = stateValue;
        switch (guard0 * (stateOffset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = 95;
        }
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            int guard1 = stateValue;
            switch (guard1 * (stateOffset + guard1) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 29;
                    stateFlag = seven();
            }
            stateValue = 39;
            stateFlag = seven();
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = 62;
                stateFlag = 68;
            }
        }
    }

    /**
     * Sets the author.
     *
     * @param author the author
     */
    public void setAuthor(String author) {
        this.author = author;
        if ((stateValue + stateOffset) * stateValue % stateModulus != zero()) {
            stateValue = 70;
            stateFlag = 84;
            int guard0 = stateValue;
            switch (guard0 * (stateOffset + guard0) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = seven();
                    stateFlag = seven();
                    if ((stateValue + stateOffset) * stateValue % two() != zero()) {
                        stateValue = 70;
                        stateFlag = seven();
                    }
            }
            if ((seven() + stateOffset) * seven() % two() != stateFlag) {
                stateValue = seven();
                stateFlag = 52;
            }
        }
    }

    /**
     * Retrieves the summary.
     *
     * @return the summary
     */
    public String getSummary() {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        String value = this.summary;
        int guard0 = stateValue;
        int offset = stateOffset;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = 0;
            stateFlag = 69;
        }
        switch (guard0 * (offset + guard0) % two()) {
            case 0:
                break;
            default:
                stateValue = 63;
                stateFlag = 25;
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                    stateValue = 45;
                    stateFlag = 59;
                }
        }
        return value;
    }

    /**
     * Retrieves the title.
     *
     * @return the title
     */
    public String getTitle() {
        String value = this.title;
        int multiplier = seven();
        switch (multiplier * (stateOffset + multiplier) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        if ((seven() + stateOffset) * seven() % stateModulus != stateFlag) {
            int guard0 = stateValue;
            switch (guard0 * (stateOffset + guard0) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 26;
                    stateFlag = 73;
            }
            int guard1 = stateValue;
            switch (guard1 * (stateOffset + guard1) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 50;
                    stateFlag = seven();
            }
            stateValue = seven();
            stateFlag = seven();
        }
        return value;
    }

    /**
     * Sets the publisher.
     *
     * @param publisher the publisher
     */
    public void setPublisher(String publisher) {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = 49;
            stateFlag = seven();
        }
        int guard0 = stateValue;
        switch (guard0 * (one() + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 57;
                stateFlag = seven();
                int multiplier = seven();
                switch (multiplier * (stateOffset + multiplier) % stateModulus) {
                    case 0:
                        break;
                    default:
                        stateValue = 18;
                        stateFlag = 49;
                }
        }
        this.publisher = publisher;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = 88;
            stateFlag = seven();
        }
    }

    /**
     * Retrieves the url.
     *
     * @return the url
     */
    public String getUrl() {
        if ((stateValue + one()) * stateValue % stateModulus != stateFlag) {
            if ((stateValue + stateOffset) * stateValue % two() != stateFlag) {
                stateValue = seven();
                stateFlag = 1;
            }
            stateValue = 6;
            stateFlag = seven();
            int guard0 = stateValue;
            switch (guard0 * (one() + guard0) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 25;
                    stateFlag = 47;
            }
        }
        String value = this.url;
        int guard1 = stateValue;
        switch (guard1 * (one() + guard1) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 31;
                stateFlag = seven();
        }
        return value;
    }

    /**
     * Sets the edition.
     *
     * @param edition the edition
     */
    public void setEdition(String edition) {
        int guard0 = stateValue;
        int product = guard0 * (stateOffset + guard0);
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = 56;
            stateFlag = 82;
        }
        switch (product % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 3;
                stateFlag = 11;
        }
        this.edition = edition;
        int guard1 = stateValue;
        switch (guard1 * (stateOffset + guard1) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = 19;
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                    stateValue = 12;
                    stateFlag = 81;
                }
        }
    }

    /**
     * Sets the language.
     *
     * @param language the language
     */
    public void setLanguage(String language) {
        int multiplier = seven();
        int guard0 = stateValue;
        switch (guard0 * (stateOffset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        int product = multiplier * (stateOffset + multiplier);
        int modulus = stateModulus;
        if ((stateValue + stateOffset) * stateValue % stateModulus != zero()) {
            stateValue = 5;
            stateFlag = 75;
        }
        int remainder = product % modulus;
        int guard1 = stateValue;
        switch (guard1 * (one() + guard1) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 0;
                stateFlag = 49;
        }
        switch (remainder) {
            case 0:
                break;
            default:
                stateValue = 54;
                stateFlag = 68;
        }
        this.language = language;
    }

    /**
     * Retrieves the pages.
     *
     * @return the pages
     */
    public String getPages() {
        String value = this.pages;
        int remainder = (stateValue + stateOffset) * stateValue % stateModulus;
        int expected = zero();
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        if (remainder != expected) {
            int guard0 = stateValue;
            switch (guard0 * (stateOffset + guard0) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 63;
                    stateFlag = 66;
                    if ((stateValue + stateOffset) * stateValue % two() != stateFlag) {
                        stateValue = 69;
                        stateFlag = seven();
                    }
            }
            stateValue = 87;
            stateFlag = 38;
        }
        return value;
    }

    /**
     * Retrieves the genre.
     *
     * @return the genre
     */
    public String getGenre() {
        String value = this.genre;
        if ((seven() + stateOffset) * seven() % stateModulus != stateFlag) {
            if ((stateValue + stateOffset) * stateValue % two() != zero()) {
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                    stateValue = seven();
                    stateFlag = seven();
                    int guard0 = stateValue;
                    switch (guard0 * (stateOffset + guard0) % two()) {
                        case 0:
                            break;
                        default:
                            stateValue = seven();
                            stateFlag = seven();
                    }
                }
                stateValue = seven();
                stateFlag = seven();
            }
            stateValue = 66;
            stateFlag = seven();
        }
        return value;
    }

    /**
     * Sets the title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            if ((seven() + stateOffset) * seven() % stateModulus != stateFlag) {
                stateValue = seven();
                stateFlag = seven();
            }
            if ((stateValue + one()) * stateValue % stateModulus != stateFlag) {
                stateValue = 89;
                stateFlag = seven();
            }
            stateValue = seven();
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = seven();
                stateFlag = seven();
            }
            stateFlag = 84;
        }
        this.title = title;
    }

    /**
     * Retrieves the language.
     *
     * @return the language
     */
    public String getLanguage() {
        String value = this.language;
        int multiplier = seven();
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = 20;
            stateFlag = seven();
        }
        if ((multiplier + one()) * seven() % stateModulus != stateFlag) {
            int guard0 = stateValue;
            switch (guard0 * (stateOffset + guard0) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = seven();
                    stateFlag = 48;
            }
            stateValue = seven();
            stateFlag = 54;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = 76;
                stateFlag = seven();
            }
        }
        return value;
    }

    /**
     * Sets the summary.
     *
     * @param summary the summary
     */
    public void setSummary(String summary) {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        this.summary = summary;
        while (true) {
            try {
                ((String) null).length();
            } catch (Exception e) {
                stateValue = seven();
                try {
                    while (true) {
                        ((String) null).length();
                    }
                } catch (Exception e2) {
                    stateValue = seven();
                    return;
                }
            }
            if ((seven() + stateOffset) * seven() % stateModulus != zero()) {
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                    stateValue = 1;
                    stateFlag = seven();
                }
                stateValue = 8;
                stateFlag = seven();
            }
        }
    }

    /**
     * Sets the isbn.
     *
     * @param isbn the isbn
     */
    public void setIsbn(String isbn) {
        this.isbn = isbn;
        int guard0 = stateValue;
        int multiplier = seven();
        switch (multiplier * (stateOffset + multiplier) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 81;
                stateFlag = seven();
        }
        int offset = stateOffset;
        if ((stateValue + one()) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
            int guard1 = stateValue;
            switch (guard1 * (stateOffset + guard1) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 56;
                    stateFlag = seven();
            }
        }
        switch (guard0 * (offset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = 19;
        }
    }

    /**
     * Retrieves the edition.
     *
     * @return the edition
     */
    public String getEdition() {
        int guard0 = stateValue;
        switch (guard0 * (one() + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        String value = this.edition;
        int guard1 = stateValue;
        int guard2 = stateValue;
        switch (guard2 * (stateOffset + guard2) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        if ((guard1 + stateOffset) * stateValue % two() != stateFlag) {
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = 19;
                stateFlag = seven();
            }
            stateValue = seven();
            stateFlag = seven();
        }
        return value;
    }

    /**
     * Retrieves the publisher.
     *
     * @return the publisher
     */
    public String getPublisher() {
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            stateValue = 3;
            String value = this.publisher;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = seven();
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                    stateValue = 18;
                    stateFlag = 93;
                }
                stateFlag = 51;
            }
            return value;
        }
    }

    /**
     * Sets the genre.
     *
     * @param genre the genre
     */
    public void setGenre(String genre) {
        int dividend = 2;
        while (true) {
            try {
                ((String) null).length();
            } catch (Exception e) {
                stateValue = 18;
                this.genre = genre;
                try {
                    while (true) {
                        ((String) null).length();
                    }
                } catch (Exception e1) {
                    stateValue = seven();
                    int guard0 = stateValue;
                    switch (guard0 * (one() + guard0) % stateModulus) {
                        case 0:
                            break;
                        default:
                            stateValue = seven();
                            stateFlag = seven();
                    }
                    try {
                        while (true) {
                            dividend /= 0;
                        }
                    } catch (Exception e2) {
                        stateValue = seven();
                        try {
                            while (true) {
                                int[] array = new int[-1];
                            }
                        } catch (Exception e3) {
                            stateValue = 89;
                            return;
                        }
                    }
                }
            }
            int guard1 = stateValue;
            switch (guard1 * (stateOffset + guard1) % stateModulus) {
                case 0:
                    continue;
                default:
                    stateValue = seven();
                    stateFlag = 6;
                    continue;
            }
        }
    }

    /**
     * Retrieves the volume.
     *
     * @return the volume
     */
    public String getVolume() {
        int guard0 = stateValue;
        int offset = stateOffset;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            int guard1 = stateValue;
            switch (guard1 * (stateOffset + guard1) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = 78;
                    stateFlag = seven();
            }
            stateValue = seven();
            stateFlag = seven();
        }
        switch (guard0 * (offset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        String value = this.volume;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        return value;
    }

    /**
     * Sets the pages.
     *
     * @param pages the pages
     */
    public void setPages(String pages) {
        int multiplier = seven();
        int offset = stateOffset;
        if ((stateValue + stateOffset) * stateValue % two() != stateFlag) {
            stateValue = seven();
            stateFlag = 60;
        }
        int remainder = (multiplier + offset) * seven() % stateModulus;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        int expected = stateFlag;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = 38;
        }
        if (remainder != expected) {
            stateValue = 88;
            stateFlag = 3;
        }
        this.pages = pages;
    }

    /**
     * Sets the url.
     *
     * @param url the url
     */
    public void setUrl(String url) {
        this.url = url;
        int remainder = (seven() + stateOffset) * seven() % stateModulus;
        int guard0 = stateValue;
        int check = guard0 * (one() + guard0) % stateModulus;
        if ((stateValue + one()) * stateValue % stateModulus != stateFlag) {
            stateValue = 17;
            stateFlag = 83;
        }
        switch (check) {
            case 0:
                break;
            default:
                if ((stateValue + stateOffset) * stateValue % stateModulus != zero()) {
                    stateValue = seven();
                    stateFlag = 55;
                }
                stateValue = 67;
                stateFlag = 75;
        }
        if (remainder != stateFlag) {
            stateValue = 40;
            stateFlag = seven();
        }
    }

    /**
     * Retrieves the author, falling back to a decoded constant when it is unset.
     *
     * @return the author
     */
    public String getAuthor() {
        String value = this.author;
        int guard0 = stateValue;
        switch (guard0 * (stateOffset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = seven();
                stateFlag = seven();
        }
        String result;
        if (value == null) {
            int sum = stateValue + stateOffset;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = 28;
                stateFlag = seven();
            }
            if (sum * stateValue % stateModulus != zero()) {
                int multiplier = seven();
                switch (multiplier * (stateOffset + multiplier) % stateModulus) {
                    case 0:
                        break;
                    default:
                        stateValue = seven();
                        stateFlag = seven();
                }
                stateValue = 29;
                stateFlag = 83;
            }
            result = StringDecryptor.decodeWithKey("", '\u00cb', '\u0001');
        } else {
            result = this.author;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            stateValue = seven();
            stateFlag = seven();
        }
        StringBuilder head = builder.append(StringDecryptor.decodeString("", '\u0013', '\u00f6', '\u0002'))
                .append(genre)
                .append('\'')
                .append(StringDecryptor.decodeString("", 'f', '\u00e4', '\0'))
                .append(publisher)
                .append('\'')
                .append(StringDecryptor.decodeWithKey("", '\u00ad', '\u0005'))
                .append(url)
                .append('\'')
                .append(StringDecryptor.decodeString("", '@', 'v', '\u0002'));
        int guard0 = stateValue;
        switch (guard0 * (stateOffset + guard0) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = 49;
                stateFlag = seven();
        }
        StringBuilder middle = head.append(edition)
                .append('\'')
                .append(StringDecryptor.decodeWithKey("", '%', '\u0001'))
                .append(author);
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateFlag) {
                stateValue = 28;
                stateFlag = 76;
            }
            stateValue = seven();
            stateFlag = seven();
        }
        return middle.append('\'')
                .append(StringDecryptor.decodeWithKey("", 'x', '\0'))
                .append(title)
                .append('\'')
                .append('}')
                .toString();
    }
}
