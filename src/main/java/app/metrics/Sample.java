/*
 * Supplies one shared sample, made on the first create call and reused.
 */
package app.metrics;

public class Sample {
    private static Sample instance;

    public static Sample create() {
        if (instance == null) {
            instance = new Sample();
        }
        return instance;
    }
}
