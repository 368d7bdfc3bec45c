/*
 * Holds one public string field; the no-argument constructor leaves it null.
 */
package app.integrity;

public class ConfigPayload {

    public String value;

    public ConfigPayload() {

    }

}
