/*
 * Offers a static run method with an empty body.
 */
package assets;

public class Hooks {
    public static void run() {
    }
}
