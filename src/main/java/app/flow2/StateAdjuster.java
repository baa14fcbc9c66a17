/*
 * Static adjust has an empty body, so calling it changes nothing.
 */
package app.flow2;

public class StateAdjuster {
    public static void adjust() {
    }
}
