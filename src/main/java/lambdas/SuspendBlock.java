package lambdas;

import app.base.BaseTask;
import app.coroutine.Sink;

/**
 * A suspend lambda whose step is written as invokeSuspend.
 */
public abstract class SuspendBlock extends BaseTask {
    public SuspendBlock(int arity, Sink completion) {
        super(arity, completion);
    }
}
