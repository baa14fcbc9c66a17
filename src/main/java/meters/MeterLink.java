/*
 * Shared meter link created on the first call to obtain, then reused.
 */
package meters;

public class MeterLink {
    private static MeterLink instance;

    public static MeterLink obtain() {
        if (instance == null) {
            instance = new MeterLink();
        }
        return instance;
    }
}
