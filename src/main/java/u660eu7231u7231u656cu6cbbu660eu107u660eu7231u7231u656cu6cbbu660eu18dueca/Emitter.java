package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.base.BaseTask;
import app.coroutine.Sink;
import core.SentinelValues;
import functions.TaskInterface;

/** The block of an environment's pipe: it emits nothing and ends. */
public final class Emitter extends BaseTask implements TaskInterface {
    public Emitter(Sink completion) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return SentinelValues.UNIT;
    }
}
