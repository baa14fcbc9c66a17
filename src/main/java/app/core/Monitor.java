/*
 * Offers a static touch call whose body does nothing.
 */
package app.core;

public class Monitor {
    public static void touch() {
    }
}
