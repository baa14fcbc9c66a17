/*
 * Keeps one Token, made on the first request; next returns that same instance, not a new one.
 */
package state;

public class Token {
    private static Token instance;

    public static Token getInstance() {
        if (instance == null) {
            instance = new Token();
        }
        return instance;
    }

    public static Token next() {
        return getInstance();
    }
}
