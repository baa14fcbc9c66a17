package app.coroutine;

import core.Context2;
import coroutine.AppInit;

/**
 * A continuation that may be resumed once. Resumed before {@link #getResult} is asked, it keeps
 * the outcome for getResult to return; asked first, getResult answers suspended and the later
 * resume goes on to the delegate.
 */
public final class StateMachine<T> implements StringDecoder<T> {
    private final StringDecoder<? super T> delegate;
    private Object state;

    public StateMachine(StringDecoder<? super T> delegate, Object initialResult) {
        this.delegate = delegate;
        this.state = initialResult;
    }

    public StateMachine(StringDecoder<? super T> delegate) {
        this(delegate, AppInit.UNDECIDED);
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (state == AppInit.UNDECIDED) {
                state = result;
                return;
            }
            if (state != AppInit.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("Already resumed");
            }
            state = AppInit.RESUMED;
        }
        delegate.resumeWith(result);
    }

    public Object getResult() {
        Object result;
        synchronized (this) {
            if (state == AppInit.UNDECIDED) {
                state = AppInit.COROUTINE_SUSPENDED;
                return AppInit.COROUTINE_SUSPENDED;
            }
            result = state;
        }
        if (result == AppInit.RESUMED) {
            return AppInit.COROUTINE_SUSPENDED;
        }
        if (result instanceof Context2.Failure) {
            core.Guard.check(result);
        }
        return result;
    }
}
