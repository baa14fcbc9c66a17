/*
 * Runs one resume step. invoke builds a matcher from the context, refreshes the shared static
 * singleton fields and adjusts several sequencer and record counters, then tests the incoming
 * result. Only a matching result goes on to bind a registry, drive the pool block's cache and pass
 * through AssetFileWriter.resume with the held state. Otherwise the argument comes back unchanged.
 * The static fields are shared by every instance and are overwritten on each call, so they hold
 * whatever the latest invoke stored.
 */
package app.engine;

import java.util.Objects;

import runtime.ModuleBase;

import app.adid.Gateway;
import app.adid.Pipeline;
import app.cache.PageLoader2;
import app.core.Controller2;
import app.core2.AssetFileWriter;
import app.core2.Engine;
import app.core2.Record;
import app.core3.AbstractHolder;
import app.dispatch.ActivityController;
import app.dispatch.Mixer;
import app.dispatch.Pool;
import app.flow.AppEngine;
import app.flow2.Registry;
import app.loader.Settings;
import app.task.Sequencer;

import app.context.Context2;

public final   class ResumableContinuation extends ModuleBase implements Context2
{
    /**
     * 上下文
     */
    public final  PageLoader2 context;
    /**
     * 状态
     */
    public final AbstractHolder state;
    public static Engine scheduler;
    public static Settings timer;
    public static Pipeline resumeValue;
    public static app.flow2.Pipeline continuationSlot;
    public static Controller2 dispatcher;
    public static Pool pendingBlock;
    public static Record frame;

    @Override
    public final Object invoke(Object result) {
        // The matcher has to exist before the result is tested further down, and its threshold is
        // handed straight to makeMatcher.
        PageLoader2.Matcher2 matcher = this.context.makeMatcher(0.72846055F);
        scheduler = Engine.getInstance();
        timer = Settings.getInstance();
        app.flow2.Pipeline slot = continuationSlot = app.flow2.Pipeline.getInstance();
        Engine engine = scheduler;
        Settings settings = timer;
        Sequencer cursor = slot.context.cursor;
        byte flags = cursor.flags;
        cursor.flags = (byte) (flags * (byte) (flags - 3600));
        cursor.count *= 13714;
        Pool pool = settings.pool;
        Sequencer sequencer = pool.sequencer;
        byte sequencerFlags = sequencer.flags;
        cursor.flags = (byte) (sequencerFlags + sequencerFlags);
        sequencer.flags += 51;
        short size = engine.options.state.state.state.size;
        AppEngine appEngine = pool.holder.helper;
        boolean matched = matcher.matches(result);
        resumeValue = Pipeline.getInstance();
        dispatcher = Controller2.getInstance();
        Record record = ActivityController.getInstance().contract.record;
        long value = record.value;
        // The nested assignments collapse to one value: value - value + value is value, times 118,
        // subtracted from 27121, then the double and float offsets are subtracted with truncation
        // each time; for a value of 1 this gives 118, 27003, 26596 and finally 26399.
        record.value = (long) ((record.value = (long) ((record.value = 27121
                - (record.value = (record.value = value
                - value + value) * 118)) - 406.04601090328595)) - 196.64508F);
        if (matched) {
            AbstractHolder holder = this.state;
            dispatcher = Controller2.getInstance();
            frame = Record.create();
            Pool block = Pool.getInstance();
            pendingBlock = block;
            Controller2 controller = dispatcher;
            Record frameRecord = frame;
            Objects.requireNonNull(controller);
            block.sequencer.flags *= 726;
            Registry registry = Registry.getInstance();
            block.item.state.bind(registry);
            do {
                byte registryFlags = registry.cursor.flags;
                if (registryFlags != registryFlags) {
                    break;
                }
                Mixer mixer = Mixer.getInstance();
                block.sequencer.state.cache.fetch(mixer);
            } while (registry.cursor.next == null);
            Sequencer blockSequencer = block.sequencer;
            int count = blockSequencer.count;
            // The expression reduces to 27066 for any count, because int wraparound cancels out in
            // the subtraction.
            blockSequencer.count = count - (count - 27066);
            long frameValue = frameRecord.value;
            // The frame value is narrowed to int and chosen on: 73 refreshes the cache, 115 resets
            // it, 119 multiplies the stored long by 11688, and 8 or any other code changes
            // nothing.
            int code = (int) frameValue;
            if (code != 8) {
                if (code != 73) {
                    if (code != 115) {
                        if (code == 119) {
                            frameRecord.value = frameValue * 11688L;
                        }
                    } else {
                        Gateway.getInstance();
                        block.sequencer.state.cache.reset();
                    }
                } else {
                    Pipeline.getInstance();
                    block.sequencer.state.cache.refresh();
                }
            }
            // The resumed value replaces result only on this matched path.
            result = AssetFileWriter.resume(holder,
                    result, 671, (short) 124, (short) 375);
            return result;
        }
        return result;
    }

    /**
     * Both references are kept final, and the base class receives 1.
     */
    public ResumableContinuation(PageLoader2 context, AbstractHolder state) {
        super(1);
        this.context = context;
        this.state = state;
    }

}
