/*
 * Shared session endpoint created on the first getInstance call, then reused.
 */
package session;

public class Endpoint {
    private static Endpoint instance;

    public static Endpoint getInstance() {
        if (instance == null) {
            instance = new Endpoint();
        }
        return instance;
    }
}
