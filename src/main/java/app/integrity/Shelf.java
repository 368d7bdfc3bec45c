/*
 * Holds a list of CardItem objects, stored and returned as the same reference. Each accessor first
 * runs arithmetic tests on public static counters shared by every Shelf and by outside code; these
 * tests can rewrite the counters but never the list.
 */
package app.integrity;

import java.util.List;

public class Shelf {
    private List<CardItem> items;
    public static int value2 = 92;
    public static int constantTwo() {
        return 2;
    }
    public static int value1 = 1;
    public static int value0 = 2;
    public static int offset;
    public static int constantFortyThree() {
        return 43;
    }
    public List<CardItem> getItems() {
        List<CardItem> currentItems = items;
        int current = value2;
        // n*(n+1) is a product of consecutive integers, so it is even even after int overflow;
        // with value1 at 1 and value0 at 2 this test fails and the counters keep their values,
        // e.g. 92*93 = 8556, remainder 0.
        if (current * (value1 + current) % value0 != 0) {
            value2 = 61;
            int snapshot = value2;
            int increment = value1;
            int latest = value2;
            if (latest * (value1 + latest) % value0 != 0) {
                value2 = 7;
                offset = constantFortyThree();
            }
            if ((snapshot + increment) * value2 % value0 != offset) {
                int inner = value2;
                if (inner * (value1 + inner) % value0 != 0) {
                    value2 = 50;
                    offset = 99;
                }
                value2 = constantFortyThree();
                offset = 71;
            }
            value1 = 46;
        }
        return currentItems;
    }
    public void setItems(List<CardItem> items) {
        int current = value2;
        if (current * (value1 + current) % constantTwo() != 0) {
            int first = value2;
            int second = value2;
            if (second * (value1 + second) % value0 != 0) {
                value2 = 27;
                offset = constantFortyThree();
            }
            if (first * (value1 + first) % value0 != 0) {
                value2 = 56;
                offset = 90;
            }
            int fortyThree = constantFortyThree();
            int third = value2;
            if (third * (value1 + third) % constantTwo() != 0) {
                value2 = constantFortyThree();
                offset = 50;
            }
            value2 = fortyThree;
            offset = constantFortyThree();
        }
        // The list reference is kept as passed, so null is accepted and later changes made by the
        // caller show through getItems.
        this.items = items;
    }
}
