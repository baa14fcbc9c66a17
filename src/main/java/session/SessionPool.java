/*
 * Shared session pool created on the first getInstance call; decoder and frame both stay null
 * until the Wiring.later callback assigns them, decoder first.
 */
package session;

import app.flow2.Decoder;
import app.decode.Frame;
import app.shared.Wiring;

public class SessionPool {
    private static SessionPool instance;
    public Decoder decoder;
    public Frame frame;

    public static SessionPool getInstance() {
        if (instance == null) {
            instance = new SessionPool();
            Wiring.later(() -> {
                instance.decoder = Decoder.getInstance();
                instance.frame = Frame.getInstance();
            });
        }
        return instance;
    }

    public static void trim() {
    }
}
