package app.base;

import app.coroutine.Sink;

/**
 * A suspend lambda: a continuation that also is the block it runs. Subclasses write their step
 * under one of the names resume, invokeSuspend or execute, and their copy-maker under one of the
 * create names; each name hands on to the next, so any one of them is the step.
 */
public abstract class BaseTask extends Sink {
    /** How many arguments the block takes, its continuation included. */
    public final int arity;

    public BaseTask(int arity, Sink completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    public Object invokeSuspend(Object result) {
        return execute(result);
    }

    public Object execute(Object result) {
        throw new IllegalStateException("No step is written for " + getClass().getName());
    }

    /** Makes a fresh copy of this block that runs with the given argument and completion. */
    public Sink create(Object value, Sink<?> completion) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    public Sink createSink(Object value, Sink<?> completion) {
        return create(value, completion);
    }

    public Sink createLambda(Object value, Sink completion) {
        return create(value, completion);
    }

    public Sink wrap(Object value, Sink<?> completion) {
        return create(value, completion);
    }

    public Sink createContinuation(Object value, Sink<?> completion) {
        return create(value, completion);
    }

    /** The owner of a suspend call's steps: runs the call on behalf of its continuation. */
    public interface Helper {
        Object dispatch(Object argument, Object continuation, int code);
    }
}
