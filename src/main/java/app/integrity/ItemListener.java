/*
 * Callback contract that hands over each item as a plain Object.
 */
package app.integrity;

public interface ItemListener {
    public void onItem(Object item);
}
