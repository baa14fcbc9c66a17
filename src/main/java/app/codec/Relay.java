/*
 * Keeps one shared relay, made on the first current call; its state comes from
 * AppState.getInstance at construction.
 */
package app.codec;

import app.flow2.AppState;

public class Relay {
    private static Relay instance;
    public AppState state = AppState.getInstance();

    public static Relay current() {
        if (instance == null) {
            instance = new Relay();
        }
        return instance;
    }
}
