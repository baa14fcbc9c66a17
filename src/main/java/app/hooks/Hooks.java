/*
 * tick has an empty body, so calling it has no effect.
 */
package app.hooks;

public class Hooks {
    public static void tick() {
    }
}
