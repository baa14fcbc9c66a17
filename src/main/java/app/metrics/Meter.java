/*
 * Supplies one shared meter whose measure call returns zero for whatever worker it is given.
 */
package app.metrics;

public class Meter {
    private static Meter instance;

    public static Meter getInstance() {
        if (instance == null) {
            instance = new Meter();
        }
        return instance;
    }

    public int measure(app.adid.Worker worker) {
        return 0;
    }
}
