package gauge;

import app.coroutine.Sink;

/** A machine's dispatch, under the name invokeAction: hands the action in, resuming the continuation once it is taken. */
public interface CacheReducer {
    Object invokeAction(Object action, Sink continuation, boolean flag, short tag);
}
