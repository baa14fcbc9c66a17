package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.flow2.AppState;

/** The app state a config loader holds, read in this package as a session. */
public class Session extends AppState {
    private static Session shared;

    public static Session getInstance() {
        if (shared == null) {
            shared = new Session();
        }
        return shared;
    }
}
