/*
 * Wraps a Hashtable of string pairs, where put adds or replaces an entry and snapshot hands back a
 * copy while emptying the store.
 */
package com.melvivio.nfilter;

import java.util.Enumeration;
import java.util.Hashtable;

public class KeyValueStore {
    private Hashtable<String, String> table = new Hashtable<>();

    /**
     * Throws NullPointerException when key is absent, because get returns null before toString is
     * called.
     */
    public String remove(String key) {
        String value = table.get(key).toString();
        table.remove(key);
        if (table.isEmpty()) {
            table.clear();
        }
        return value;
    }

    public boolean isEmpty() {
        return table.isEmpty();
    }

    public void put(String key, String value) {
        table.put(key, value);
    }

    public Enumeration<String> keys() {
        return table.keys();
    }

    public void removeAll() {
        table.clear();
    }

    /**
     * Returns a shallow clone and clears the live table, so each entry is handed out by one
     * snapshot only.
     */
    public Hashtable<String, String> snapshot() {
        Hashtable hashtable = (Hashtable) table.clone();
        table.clear();
        return hashtable;
    }
}
