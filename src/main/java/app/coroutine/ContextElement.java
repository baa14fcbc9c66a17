/*
 * Gives context elements a base that keeps one key and forwards fold, get, minusKey and plus to
 * the shared helpers in ExecutionContext.Element.DefaultImpls, passing this element along, so a
 * subclass only has to supply its own data.
 */
package app.coroutine;

import platform.PlatformUtil;

import functions.TaskInterface;

public abstract class ContextElement implements ExecutionContext.Element {
    /**
     * Set once in the constructor and never reassigned, so getKey always returns the value given
     * there.
     */
    private final ExecutionContext.Context4<?> key;

    /**
     * The key goes through PlatformUtil.checkParameter under the name key before it is stored.
     */
    public ContextElement(ExecutionContext.Context4<?> key) {
        PlatformUtil.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, TaskInterface<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Context4<E> key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public ExecutionContext.Context4<?> getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Context4<?> key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }
}
