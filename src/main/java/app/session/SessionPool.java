/*
 * Holds one shared session pool whose entry field points to itself and whose config record is set
 * through Wiring after the pool is made.
 */
package app.session;

import app.adid.ConfigRecord;
import app.shared.Wiring;

public class SessionPool {
    private static SessionPool instance;
    public SessionPool entry = this;
    public ConfigRecord record;

    public static SessionPool getInstance() {
        if (instance == null) {
            instance = new SessionPool();
            Wiring.later(() -> {
                instance.record = ConfigRecord.getInstance();
            });
        }
        return instance;
    }
}
