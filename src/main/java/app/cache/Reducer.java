package app.cache;

import app.action.Outcome;
import app.event.Event;
import continuation.Callback;
import stream.Source;

public interface Reducer<State, Action> {
    // The machine's state stream and dispatch under the names its implementation writes.
    Source output(boolean flag, short tag);

    Object emit(Object value, Callback callback, boolean flag, short tag);

    Outcome reduce(boolean flags, short len);

    Object dispatch(Object action, Event event, boolean create, short record);

}
