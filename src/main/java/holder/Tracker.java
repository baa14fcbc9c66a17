/*
 * touch takes no arguments, and its body does nothing.
 */
package holder;

public class Tracker {
    public static void touch() {
    }
}
