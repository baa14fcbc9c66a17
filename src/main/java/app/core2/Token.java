/*
 * Keeps one shared token, reached through getInstance or obtain, whose inner Record is set only by
 * the deferred Wiring.later block.
 */
package app.core2;

import app.shared.Wiring;

public class Token {
    private static Token instance;
    public Record inner;

    public static Token getInstance() {
        if (instance == null) {
            instance = new Token();
            Wiring.later(() -> {
                instance.inner = Record.getInstance();
            });
        }
        return instance;
    }

    public static Token obtain() {
        return getInstance();
    }
}
