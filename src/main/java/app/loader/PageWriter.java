/*
 * Handles a `PageChannel` by changing counters on shared singletons and recording the registry in
 * a static field. It then binds the channel with `PlatformUtil` and sends a new `PageLoader` built
 * around the stored delegate.
 */
package app.loader;

import app.adid.Worker;
import functions.Handler2;
import app.core2.Engine;
import app.flow2.Registry;
import core.SentinelValues;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import runtime.ModuleBase;
import platform.PlatformUtil;

public final class PageWriter extends ModuleBase implements Handler2 {
    public static Ticker scratchHelper;
    public static Engine scratchRecord;
    public static Context4 lastRecord;
    public static Registry activeConfig;
    /**
     * Each `PageLoader` sent by `writePage` wraps this delegate.
     */
    public final PageLoader3 delegate;

    public PageWriter(PageLoader3 delegate) {
        super(1);
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object channel) {
        // The result of `writePage` is void, so this always returns the sentinel.
        writePage((PageChannel) channel, (byte) 6, false, 52);
        return SentinelValues.INSTANCE;
    }

    public final void writePage(PageChannel channel, byte b, boolean z, int i) {
        String parameterName = Strings.decode("");
        scratchHelper = Ticker.getInstance();
        scratchRecord = Engine.getInstance();
        Context4 context = lastRecord = Context4.getInstance();

        Engine engine = scratchRecord;

        Registry indexed = Registry.getInstance();
        Worker worker = engine.slot.worker;
        Sequencer cursor = indexed.cursor;
        byte counter = cursor.counter;
        // For example, a counter of -3 gives an offset of 9.
        worker.offset = counter * counter;
        long offset = worker.offset;

        Sequencer stream = context.chunk.sequence;
        stream.index = (int) (stream.index + 817.6499f);

        cursor.index -= 3880;

        worker.offset = ((long) (offset - 172.02675f));

        worker.state.session.code += 35;

        // 30745 mod 256 is 25, so the counter effectively rises by 25 with byte wraparound.
        cursor.counter = (byte) (counter + 30745);

        activeConfig = indexed;

        // Binding happens before sending, so the channel is bound when the loader arrives.
        PlatformUtil.bind(channel, parameterName);

        activeConfig.cursor.counter *= 9034;
        // The loader gets a null continuation, and `z` is passed through as false from `invoke`.
        channel.send(new PageLoader(delegate, null), z);
    }
}
