/*
 * Shared session created on the first getInstance call; code starts at zero, and bind takes a
 * ballot and a vault.
 */
package flow;

public class Session {
    private static Session instance;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public short code;

    public void bind(app.net.Ballot ballot, u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault vault) {
    }
}
