/*
 * Keeps one shared Transfer. Its target, line, sink, inbound and peer fields all start as the
 * object itself. Its endpoint and state are filled in by a task given to Wiring.later, so they
 * stay null until that task runs. bind does nothing, and status returns the same object.
 */
package transfer;

import session.Endpoint;
import app.core2.Record;
import app.shared.Wiring;

public class Transfer {
    private static Transfer instance;
    public Transfer target = this;
    public Transfer line = this;
    public Transfer sink = this;
    public Transfer inbound = this;
    public Transfer peer = this;
    public Endpoint endpoint;
    public Record state;

    public static Transfer getInstance() {
        if (instance == null) {
            instance = new Transfer();
            Wiring.later(() -> {
                instance.endpoint = Endpoint.getInstance();
                instance.state = Record.getInstance();
            });
        }
        return instance;
    }

    public void bind(app.flow2.Decoder decoder, control.Command command) {
    }

    public Transfer status() {
        return this;
    }
}
