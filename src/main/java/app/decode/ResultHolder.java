/*
 * Wraps a Reducer as a Handler2. handle passes its argument to process with a fixed long, and
 * process runs PlatformUtil.require on the argument before returning the stored Reducer, whatever
 * the argument was.
 */
package app.decode;

import app.cache.Reducer;
import function.Handler2;
import app.loader.Ledger;
import runtime.ModuleBase;
import platform.PlatformUtil;

public final class ResultHolder extends ModuleBase implements Handler2 {
    public final Reducer handler;

    public ResultHolder(Reducer handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object handle(Object argument) {
        return process(argument, 2425293095724642335L);
    }

    public final Reducer process(Object argument, long nonce) {
        PlatformUtil.require(argument, Ledger.create(""));
        return handler;
    }
}
