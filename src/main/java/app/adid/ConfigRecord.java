/*
 * Keeps one shared record, made on the first getInstance call.
 */
package app.adid;

public class ConfigRecord {
    private static ConfigRecord instance;

    public static ConfigRecord getInstance() {
        if (instance == null) {
            instance = new ConfigRecord();
        }
        return instance;
    }

    /**
     * Both links start as the record itself, so following them stays on this object.
     */
    public ConfigRecord owner = this;
    public ConfigRecord source = this;
    public short level;
    public long stamp;
}
