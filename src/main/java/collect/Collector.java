package collect;

import app.coroutine.Sink;

/** Takes the values of a stream, one call a value (a flow collector, emitting under the name emit). */
public interface Collector {
    Object emit(Object value, Sink continuation);
}
