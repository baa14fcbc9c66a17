/*
 * Holds a suspended task's state so it can be resumed. resume stores the incoming value in result,
 * sets the top bit of label and re-enters the outer TaskDelegate's state machine, passing itself,
 * then returns that call's value. Before returning, it rewrites the offset of a shared
 * PermitCounter.
 */
package app.task;

import app.adid.PermitCounter;
import app.adid.Pipeline;
import app.completion.Completion;
import app.coroutine.Sink;
import app.dispatch.Accumulator;
import app.flow3.RunnableFactory;

public final class ContinuationState extends Sink {
    public static Accumulator accumulator;
    public Object savedA, result;
    public int label;
    public Object savedB, savedC, savedD;
    public Object savedE, savedF;

    public ContinuationState(TaskDelegate outer, Completion ctx) {
        super(ctx);
        this.outer = outer;
    }

    @Override
    public final Object resume(Object lastResult) {
        result = lastResult;
        // flag the continuation as resumed before re-entering the task
        label |= 0x80000000;
        // Passing this lets the state machine read result and label.
        Object r = outer.runStateMachine(null, this, (short)687, 1907702421621490656L, (char)21);

        accumulator = Accumulator.getInstance();
        Pipeline.getInstance();
        PermitCounter prev = RunnableFactory.getInstance().header.instance.state;
        long diffA = prev.offset * 122L;
        prev.offset = diffA;
        int sum = (int)((int)(diffA + diffA) + 21749 - 376.93982360180314);
        prev.offset = (long)(diffA + 813.9835764446279);
        // This write replaces both earlier offset writes.
        prev.offset = sum * sum;

        return r;
    }

    public final TaskDelegate outer;
}
