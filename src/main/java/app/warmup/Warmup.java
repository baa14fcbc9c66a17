/*
 * Offers a static touch method with an empty body.
 */
package app.warmup;

public class Warmup {
    public static void touch() {
    }
}
