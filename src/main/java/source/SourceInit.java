package source;

import app.coroutine.Sink;
import channel.ChannelHandle;
import core.SentinelValues;
import stream.SuspendAction;

/** A stream that emits nothing, with the handle its holders read. */
public class SourceInit implements stream.Source {
    public ChannelHandle handle = new ChannelHandle();

    public static void initialize() {
    }

    @Override
    public Object collect(SuspendAction collector, Sink continuation) {
        return SentinelValues.UNIT;
    }
}
