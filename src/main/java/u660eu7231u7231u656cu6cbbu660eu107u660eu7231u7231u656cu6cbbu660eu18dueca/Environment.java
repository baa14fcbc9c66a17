/*
 * Builds a Pipe by wrapping a new Emitter, created with null, through Pipes.wrap.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.stream.Pipe;
import app.stream.Pipes;

public final class Environment {
    public static final Pipe of(byte flag) {
        return Pipes.wrap(new Emitter(null));
    }
}
