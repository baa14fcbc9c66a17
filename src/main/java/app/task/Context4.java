/*
 * Keeps one shared Context4. Its node, slot, ctx, handler and link fields all start as the object
 * itself, so any chain of them lands on this same instance. Its next and token fields are filled
 * only by the block handed to Wiring.later.
 */
package app.task;

import app.cache.Token;
import app.shared.Wiring;

public class Context4 {
    private static Context4 instance;
    public Context4 node = this;
    public Context4 slot = this;
    public Context4 ctx = this;
    public Context4 handler = this;
    public byte phase;
    public int count;
    public Context4 link = this;
    public TaskEntry next;
    public Token token;

    public static Context4 getInstance() {
        if (instance == null) {
            instance = new Context4();
            Wiring.later(() -> {
                instance.next = TaskEntry.getInstance();
                instance.token = Token.getInstance();
            });
        }
        return instance;
    }

    public void accept(u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker ticker) {
    }
}
