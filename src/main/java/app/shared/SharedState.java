/*
 * Offers one static touch method, which has an empty body.
 */
package app.shared;

public class SharedState {
    public static void touch() {
    }
}
