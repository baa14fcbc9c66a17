/*
 * Wraps a required input state and builds ViewState results around a handler. reload and
 * createSession each cache several singletons in static fields, rewrite shared Model, Engine and
 * DataNode values with fixed arithmetic, pass the handler to PlatformUtil.checkNotNull and return
 * a Result holding it. Anything thrown inside them leaves through rethrow unchanged. peekState
 * ignores its arguments and returns Models.empty.
 */
package app.cache;

import app.assets.AssetEntry;
import app.assets.Codec;
import app.core.Controller;
import app.counter.Counter;
import app.data.DataNode;
import app.engine.Engine;
import app.engine.EngineState;
import app.flow.FlowState;
import functions.Handler2;
import app.model.Model;
import app.model.Models;
import app.flow3.Registry;
import app.result.Result;
import app.state.ViewState;
import app.task.TaskEntry;
import app.text.StringDecoder;
import platform.PlatformUtil;

public class Session<InputState> {
    public static Registry registry;
    public static float scale;
    public static Controller controller;
    public static short counter;
    public static AssetEntry assetEntry;
    public static EngineState engineState;
    public static TaskEntry task;
    /**
     * Set once in the constructor; getState returns it whatever its arguments.
     */
    private final InputState state;

    public Session(InputState state) {
        PlatformUtil.checkNotNull(state, StringDecoder.decode(""));
        this.state = state;
    }

    public final Object getState(short supplier, byte complete, float counter) {
        return state;
    }

    public final ViewState reload(final Handler2 target, final int flow) {
        try {
            byte[] encoded = {};
            task = TaskEntry.getInstance();
            EngineState current = engineState = EngineState.getInstance();
            Counter.getInstance().count -= (long) 10;
            Model model = current.source.model;
            // Multiplies by 28300 and adds 90, keeping the result in inner; a value of 1 becomes
            // 28390.
            long inner = model.value = (model.value *= (long) 28300) + 90;
            // Then replaces it with the owner target's value plus inner, scaled and truncated to
            // long: 10 plus 28390 gives 26290498.
            model.value = (long) ((model.value = model.owner.target.value
                    + inner) * 925.7217644472503);
            String message = Codec.decode(encoded,
                    new byte[]{});
            assetEntry = AssetEntry.getInstance();
            // The inner assignment is overwritten at once; 14833 times 5930 is 87959690, which
            // wraps to 10378 as a short.
            counter = (short) ((counter = (short) 14833) * 5930);
            PlatformUtil.checkNotNull(target, message);
            Result result = new Result<>(target);
            controller = Controller.getInstance();
            scale = 769.3678F;
            Model engineModel = engineState.source.model;
            // The sum is taken in float and then truncated, so a value of 0 becomes 769.
            engineModel.value = (long) (769.3678F + engineModel.value);
            return result;
        } catch (Throwable thrown) {
            // Throws the original throwable; rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    public final ViewState peekState(final float root, final short flow) {
        return Models.empty;
    }

    public final ViewState createSession(final Handler2 block, final long update, final float key, final char previous) {
        try {
            byte[] encoded = {};
            controller = Controller.getInstance();
            registry = Registry.getInstance();
            AssetEntry entry = assetEntry = AssetEntry.getInstance();
            Model model = registry.scope.context.model;
            long first = model.value;
            long doubled = first + first;
            model.value = doubled;
            // Doubles and then squares the value: 3 becomes 6, then 36.
            long squared = doubled * doubled;
            model.value = squared;
            double offset = 284.7530743974197 - 424.38562F;
            // With squared at 36 and offset about -139.63, this stores -103 times 36, which is
            // -3708; the next line replaces it with 13503.
            model.value = (int) (squared + offset) * squared;
            model.value = (long) (13643 + offset);
            FlowState flowState = entry.flowState;
            byte b = (byte) 19;
            Engine engine = Engine.getInstance();
            DataNode data = engine.root.branch.leaf.data;
            short level = engine.level;
            // b minus 13006 wraps to 69 as a byte, so amount is 88 minus level; the later store
            // subtracts 30694, so a level of 0 ends at -30606.
            int amount = data.amount = (byte) (b + (byte) (b - 13006)) - level;
            // Scales and truncates: a level of 2 becomes 50.
            engine.level = (short) (int) (level * 25.071367335767647);
            byte step = data.step;
            // Doubling wraps within a byte: 100 becomes -56.
            data.step = (byte) (step + step);
            data.amount = amount - 30694;
            PlatformUtil.checkNotNull(block,
                    Codec.decode(encoded, new byte[]{}));
            return new Result<>(block);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type parameter is unchecked, so checked exceptions pass through
        // without a throws clause.
        throw (T) thrown;
    }
}
