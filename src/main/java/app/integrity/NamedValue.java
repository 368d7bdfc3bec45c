/*
 * Holds a key string and a value string behind getters and setters. Each accessor also runs
 * arithmetic tests on the shared static fields and may reassign counter and expected, but those
 * tests never change the string that is stored or returned.
 */
package app.integrity;

public class NamedValue {
    private String value;
    private String key;
    // Counters changed by the arithmetic checks below; the stored key and value do not depend on them.
    public static int counter = 93;

    public static int step = 1;

    public static int modulus = 2;

    public static int expected =0;

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantEightyNine() {
        return 89;
    }

    public static int constantZero() {
        return 0;
    }

    public void setKey(String key) {
        // With step 1 and modulus 2, n * (n + 1) multiplies consecutive integers and is even. From
        // counter 93 this gives 93 * 94 = 8742, remainder 0, so the block is skipped.
        if (counter*(step + counter)%modulus != 0){
            counter = constantEightyNine();
            expected = 47;
        }
        this.key = key;
        int eightyNine = constantEightyNine();
        // Tests the fixed 89 instead of counter: 89 * 90 = 8010 is even, so with modulus 2 this
        // block is skipped.
        if (eightyNine*(step + eightyNine)%modulus != 0){
            counter = 31;
            int newExpected = constantEightyNine();
            int current = counter;
            if ((counter + step)*counter%modulus != expected){
                counter = constantEightyNine();
                expected = constantEightyNine();
            }
            if (current*(constantOne() + current)%modulus != 0){
                counter = constantEightyNine();
                expected = constantEightyNine();
            }
            expected = newExpected;
        }
    }

    public String getKey() {
String key = this.key;
        // sum and current capture counter on entry, so the later comparison uses that value even
        // if the first branch reassigns counter.
        int sum = counter + step;
        int current = counter;
        if (counter*(step + counter)%modulus != 0){
            counter = constantEightyNine();
            expected = 41;
        }
        // Divides by constantTwo rather than modulus, so a changed modulus does not affect this
        // test.
        if (sum*current%constantTwo() != expected){
            counter = 92;
            expected = constantEightyNine();
            if ((counter + step)*counter%modulus != expected){
                counter = constantEightyNine();
                expected = 54;
            }
        }
        return key;
    }

    public String getValue() {
        if ((constantEightyNine() + step)*constantEightyNine()%modulus != constantZero()){
            if ((counter + step)*counter%modulus != expected){
                counter = 77;
                expected = 17;
            }
            counter = 12;
            expected = constantEightyNine();
        }
        // The field is read into a local, and that local is what gets returned.
        String value = this.value;
        if ((counter + step)*counter%modulus != expected){
            if ((counter + step)*counter%modulus != expected){
                counter = 60;
                expected = 69;
            }
            counter = constantEightyNine();
            expected = 18;
        }
        return value;
    }

    public void setValue(String value) {
        int remainder = (counter + step)*counter%constantTwo();
        if (counter*(step + counter)%modulus != 0){
            counter = 74;
            expected = constantEightyNine();
        }
        if (remainder != expected){
            counter = constantEightyNine();
            expected = constantEightyNine();
            if ((counter + step)*counter%modulus != constantZero()){
                counter = constantEightyNine();
                expected = constantEightyNine();
                if ((counter + step)*counter%modulus != constantZero()){
                    counter = 74;
                    expected = 49;
                }
            }
        }
        // Stored after the checks with no condition, so each call replaces the previous value,
        // null included.
        this.value = value;
    }
}
