/*
 * Offers a static tick method with an empty body.
 */
package app.tick;

public class Ticker {
    public static void tick() {
    }
}
