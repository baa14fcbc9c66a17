package app.decode;

import app.base.BaseTask;
import app.cache.PageLoader2;
import app.coroutine.Sink;
import app.misc.Listener;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.TaskInterface;

/**
 * The task {@link SessionManager} launches for an opened session: it collects the session's pages
 * from the manager's handle and hands each to the manager's policy, through {@link PageLoader}.
 */
public final class SessionBlock extends BaseTask implements TaskInterface {
    /**
     * The session whose pages are collected; it is passed unchanged to PageLoader at label 0.
     */
    public final PageLoader2 session;
    public final SessionManager manager;
    /**
     * The value handed to create; at label 0 it is cast to Listener for PageLoader, so it must be
     * one.
     */
    public Object scope;
    /**
     * 0 before the first run and 1 once the PageLoader call has started; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    public SessionBlock(PageLoader2 session, SessionManager manager, Sink completion) {
        super(2, completion);
        this.session = session;
        this.manager = manager;
    }

    @Override
    public Sink create(Object value, Sink<?> completion) {
        // A new block is made on every call, so one invocation never sees another's label or
        // scope.
        SessionBlock block = new SessionBlock(session, manager, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionBlock) create(scope, (Sink) completion)).invokeSuspend(SentinelValues.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                Guard.check(result);
                PageExtractor extractor = new PageExtractor(
                        SessionManager.getHandle$assetloader_core(manager),
                        SessionManager.getPolicy$assetloader_core(manager));
                // label is set to 1 before the call, so if PageLoader suspends, the resume enters
                // case 1 instead of starting the load again.
                label = 1;
                Object outcome = new PageLoader(session, extractor, null).invoke((Listener) scope, this);
                // If PageLoader finishes without suspending, its result is dropped and the block
                // ends with UNIT, the same value case 1 returns after a resume.
                if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                    return outcome;
                }
                return SentinelValues.UNIT;
            case 1:
                Guard.check(result);
                return SentinelValues.UNIT;
            default:
                throw new IllegalStateException();
        }
    }
}
