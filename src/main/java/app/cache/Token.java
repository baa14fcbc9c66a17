/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.cache;

public class Token {
    private static Token instance;

    public static Token getInstance() {
        if (instance == null) {
            instance = new Token();
        }
        return instance;
    }
}
