/*
 * Implements a matcher that says yes to a key only when the engine accepts it and the handler then
 * returns Boolean true. Each call also writes several static fields of SharedState (session,
 * context, result, counter, node, marker) and changes counter and timestamp numbers reached
 * through them. Other code reading SharedState therefore sees the effects of every match attempt,
 * whatever its outcome.
 */
package core;

import channel.Codec;
import context.Context;
import app.flow.AppEngine;
import handler.Handler2;
import routing.Matchers;
import session.Session;
import text.Counter;
import text.Decoder;
import platform.PlatformUtil;
import worker.Node;

public final class AppInit implements Matchers.Matcher2 {
    public final AppEngine engine;
    public final Handler2 handler;

    @Override
    public final boolean matches(Object key) {
        final AppEngine engine = this.engine;
        final Handler2 handler = this.handler;
        String s = Decoder.decode(-269283712043699L);
        SharedState.session = Session.getInstance();
        SharedState.result = SharedState.wrap(SharedState.context = Context.getInstance());
        PlatformUtil.checkNotNull(engine, s);
        SharedState.counter = SharedState.nextCounter();
        byte[] bs = {-111, 96, 43, 63, -27, -63, 104, 32, 53, -19, -39, 72, 60, 18, -30, -26, 117, 46, 47, -23};
        Counter counter = SharedState.context.data.counter;
        byte b = counter.flag;
        // The flag is replaced by its own square cast to byte, so a flag of 20 becomes (byte) 400
        // = -112.
        counter.flag = (byte) (b * b);
        String s1 = Codec.decode(bs, new byte[]{});
        Counter shared = SharedState.counter;
        shared.count = (int) (shared.gateway.next.state.timestamp
                + shared.count);
        PlatformUtil.checkNotNull(handler, s1);
        SharedState.bind(SharedState.node = Node.create(), SharedState.session);
        String s2 = Decoder.decode(-268961589496499L);
        SharedState.counter.gateway.next.state.timestamp *= (long) 32;
        PlatformUtil.checkNotNull(key, s2);
        SharedState.result.header.body.next.state.timestamp += (long) 32624;
        boolean accepted = engine.accepts(key);
        SharedState.nextCounter();
        if (accepted) {
            Object result = handler.apply(key);
            SharedState.node = Node.create();
            byte b1 = (byte) 49;
            SharedState.marker = b1;
            SharedState.marker = (byte) (b1 * b1);
            // The handler's result must be a Boolean: any other type fails here with
            // ClassCastException, and a null fails when it is unboxed by the if below.
            Boolean matched = (Boolean) result;
            Counter.getInstance();
            SharedState.marker *= 120;
            if (matched) {
                return true;
            }
        }
        return false;
    }

    public AppInit(AppEngine engine, Handler2 handler) {
        this.engine = engine;
        this.handler = handler;
    }
}
