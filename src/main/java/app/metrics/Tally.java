/*
 * Holds one shared tally, made on first request, with a total that starts at zero.
 */
package app.metrics;

public class Tally {
    private static Tally instance;

    public static Tally getInstance() {
        if (instance == null) {
            instance = new Tally();
        }
        return instance;
    }

    public long total;
}
