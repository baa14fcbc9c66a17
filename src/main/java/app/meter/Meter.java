/*
 * Holds one shared meter, made on first request, with a public count and a public level.
 */
package app.meter;

public class Meter {
    public long count;
    private static Meter instance;

    public static Meter getInstance() {
        if (instance == null) {
            instance = new Meter();
        }
        return instance;
    }

    public short level;
}
