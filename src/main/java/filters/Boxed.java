package filters;

import app.cache.Session;

/** The state a state mapper is handed (a machine state, as CoroutineLambda names it). */
public class Boxed<T> extends Session<T> {
    public Boxed(T value) {
        super(value);
    }
}
