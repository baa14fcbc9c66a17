/*
 * Holds one value fixed at construction and returns it from get, letting a plain object act as a
 * HandleHolder.
 */
package app.flow2;

import handle.HandleHolder;
import runtime.ModuleBase;

public final class Resolver1 extends ModuleBase implements HandleHolder {
    public final Object value;

    public Resolver1(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
