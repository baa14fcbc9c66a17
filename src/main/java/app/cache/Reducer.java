package app.cache;

import app.action.Outcome;
import app.event.Event;

public interface Reducer<State, Action> {

    Outcome reduce(boolean flags, short len);

    Object dispatch(Object counter, Event text, boolean create, short record);

}
