/*
 * Resumes by recording the incoming result and handing itself to helper.dispatch with code 155,
 * then returns whatever dispatch produced. Before it returns, it fetches the Accumulator and
 * TaskHolder singletons into shared static fields and touches the AppState singleton.
 */
package app.adid;

import app.base.BaseTask;
import app.dispatch.Accumulator;
import app.coroutine.Sink;
import app.dispatch.TaskHolder;
import app.flow2.AppState;
import app.task.ResumableTask;

/**
 * Suspend state machine continuation.
 */
public final class AdIdLoader extends ResumableTask {
    public int stateFlags;
    public Object pendingResult;
    public Object pendingTask;
    public Object cachedResult;

    public AdIdLoader(BaseTask.Helper helper, Sink sink) {
        super(sink);
        this.helper = helper;
    }

    public final BaseTask.Helper helper;

    @Override
    public final Object resumeWith(Object result) {
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower flag bits
        // unchanged.
        stateFlags |= Integer.MIN_VALUE;
        pendingResult = result;
        Object outcome = helper.dispatch(null, this, 155);
        bindingStub = Accumulator.getInstance();
        adIdProviderRef = TaskHolder.getInstance();
        AppState.getInstance();
        return outcome;
    }

    public static Accumulator bindingStub;
    public static TaskHolder adIdProviderRef;
}
