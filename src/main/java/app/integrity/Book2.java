package app.integrity;

public class Book2 {
    private String title;
    private String author;
    public static int value = 2;
    public static int key = 1;
    public static int find = 10;
    public static int offset = 0;
    public static int constantTwo() {
        return 2;
    }
    public static int constantOne() {
        return 1;
    }
    public static int constantEleven() {
        return 11;
    }
    // The checks below only update the shared counters; they never change the stored values.
    public void setTitle(String title) {
        int eleven = constantEleven();
        int check = eleven * (key + eleven) % value;
        int current = find;
        if (current * (constantOne() + current) % value != 0) {
            find = 56;
            offset = 78;
        }
        if (check != 0) {
            find = 20;
            int elevenAgain = constantEleven();
            if (elevenAgain * (constantOne() + elevenAgain) % value != 0) {
                find = 86;
                offset = 70;
            }
            int updated = find;
            if (updated * (key + updated) % value != 0) {
                find = constantEleven();
                offset = constantEleven();
            }
            offset = 5;
        }
        this.title = title;
    }

    public String getTitle() {
        if ((find + key) * find % value != offset) {
            find = 38;
            offset = 73;
        }
        if ((find + key) * find % value != offset) {
            int inner = find;
            if (inner * (key + inner) % value != 0) {
                find = constantEleven();
                offset = 34;
            }
            find = constantEleven();
            offset = 11;
        }
        String currentTitle = this.title;
        int current = find;
        if (current * (key + current) % value != 0) {
            find = 99;
            offset = constantEleven();
        }
        return currentTitle;
    }

    public void setAuthor(String author) {
        int sum = find + key;
        int current = find;
        if ((find + key) * find % value != offset) {
            int inner = find;
            if (inner * (key + inner) % constantTwo() != 0) {
                find = constantEleven();
                offset = 98;
            }
            find = constantEleven();
            offset = 10;
        }
        int product = sum * current;
        int modulus = value;
        int latest = find;
        if (latest * (key + latest) % value != 0) {
            find = 92;
            offset = 31;
        }
        if (product % modulus != offset) {
            find = constantEleven();
            offset = constantEleven();
        }
        this.author = author;
    }

    public String getAuthor() {
        if ((find + key) * find % value != offset) {
            find = constantEleven();
            offset = 63;
        }
        int sum = find + key;
        int current = find;
        int latest = find;
        if (latest * (key + latest) % value != 0) {
            find = 5;
            offset = constantEleven();
        }
        if (sum * current % value != offset) {
            int inner = find;
            if (inner * (key + inner) % value != 0) {
                find = constantEleven();
                offset = 54;
            }
            find = 42;
            offset = 79;
        }
        return author;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append(StringDecryptor.unscramble("", '\u001b', '\u00c2', '\u0003'))
                .append(author).append('\'');
        int eleven = constantEleven();
        if (eleven * (constantOne() + eleven) % value != 0) {
            find = 10;
            offset = constantEleven();
        }
        int current = find;
        int product = current * (key + current);
        int modulus = value;
        int latest = find;
        if (latest * (key + latest) % value != 0) {
            find = 5;
            offset = 18;
        }
        if (product % modulus != 0) {
            find = constantEleven();
            offset = 1;
        }
        StringBuilder withTitle = stringBuilder.append(StringDecryptor.unscrambleShort("", 'J', '\u0001'))
                .append(title).append('\'');
        int last = find;
        if (last * (key + last) % value != 0) {
            find = 80;
            offset = 6;
        }
        return withTitle.append('}').toString();
    }
}
