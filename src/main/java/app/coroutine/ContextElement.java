package app.coroutine;

import platform.PlatformUtil;

import functions.TaskInterface;

/**
 * An element that is a context holding only itself. Every operation except getKey goes to the
 * shared default implementations.
 */
public abstract class ContextElement implements ExecutionContext.Element {
    private final ExecutionContext.Context4<?> key;

    /**
     * A null key is rejected here. The key is final and cannot change after construction.
     */
    public ContextElement(ExecutionContext.Context4<?> context4) {
        PlatformUtil.checkParameter(context4, "key");
        this.key = context4;
    }

    @Override
    public <R> R fold(R r, TaskInterface<? super R, ? super ExecutionContext.Element, ? extends R> taskInterface) {
        return ExecutionContext.Element.DefaultImpls.fold(this, r, taskInterface);
    }

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Context4<E> context4) {
        return ExecutionContext.Element.DefaultImpls.get(this, context4);
    }

    @Override
    public ExecutionContext.Context4<?> getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Context4<?> context4) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, context4);
    }

    @Override
    public ExecutionContext plus(ExecutionContext executionContext) {
        return ExecutionContext.Element.DefaultImpls.plus(this, executionContext);
    }
}
