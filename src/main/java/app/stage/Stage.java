/*
 * Supplies one shared stage, made on first request, which owns a new Channel of its own.
 */
package app.stage;

import app.mixer.Channel;

public class Stage {
    private static Stage instance;
    public Channel channel = new Channel();

    public static Stage getInstance() {
        if (instance == null) {
            instance = new Stage();
        }
        return instance;
    }
}
