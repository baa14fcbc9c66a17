/*
 * Adapts an app.io.AssetFileWriter to Holder.Matcher2 by forwarding matches to it and returning
 * its answer unchanged. Before forwarding, it checks the target and the value with
 * PlatformUtil.check and writes several SharedState static fields. After forwarding, it replaces
 * SharedState.instance and passes the settings it captured earlier to SharedState.mode.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.assets.AssetLoader;
import app.core3.Factory;
import app.decode.Holder;
import app.flow2.AppState;
import app.loader.Ledger;
import app.loader.Settings;
import platform.PlatformUtil;

public final class AssetFileWriter implements Holder.Matcher2 {
    public final app.io.AssetFileWriter target;

    @Override
    public final boolean matches(Object value) {
        app.io.AssetFileWriter t = this.target;
        // The target is checked here, on every call, and not in the constructor.
        PlatformUtil.check(t, Ledger.of(""));
        SharedState.sink = AppState.getInstance();
        SharedState.ratio = 72.80474135113957;
        SharedState.ratio = 500.0511727999467;
        SharedState.counterByte = 6;
        SharedState.ratio = SharedState.counterByte + 500.0511727999467;
        byte[] _data = {42, 36, -33, 119, 93};
        SharedState.instance = Factory.create();
        // previous is 4, so the next statements leave counterByte at (byte)(11821 - 4), which is
        // 41.
        byte previous = SharedState.counterByte = (byte) 4;
        SharedState.sequenceCounter = 11821;
        SharedState.counterByte = (byte) (11821 - previous);
        SharedState.build();
        // s is the message passed along with value to PlatformUtil.check below.
        String s = AssetLoader.xorToString(_data, new byte[]{});
        SharedState.sourceState = Settings.instance();
        SharedState.shortValue = (short) 16356;
        short base = SharedState.shortValue;
        SharedState.shortValue = (short) (int) (base + 849.8077F);
        SharedState.ratio = 720.075551373235;
        SharedState.ratio = 990.7627648523838;
        SharedState.counterByte = 105;
        SharedState.ratio = (SharedState.counterByte + 990.7627648523838) * 990.7627648523838;
        PlatformUtil.check(value, s);
        // Only the target's answer reaches the caller; the SharedState writes around it do not
        // change it.
        boolean result = t.matches(value);
        SharedState.instance = Factory.create();
        SharedState.mode(SharedState.sourceState);
        return result;
    }

    public AssetFileWriter(app.io.AssetFileWriter target) {
        this.target = target;
    }
}
