/*
 * Supplies one shared report; create and getInstance both return the object made on the first
 * call.
 */
package app.result;

public class Report {
    private static Report instance;

    public static Report getInstance() {
        if (instance == null) {
            instance = new Report();
        }
        return instance;
    }

    public static Report create() {
        return getInstance();
    }
}
