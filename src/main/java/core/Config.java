/*
 * Wraps one non-null String with value-based equals and hashCode, alongside static fields holding
 * shared session, context, registry, channel, gateway and tracker references. toString, create,
 * equals and hashCode also refresh these statics and rewrite counter, tracker, node or marker
 * numbers, so calling them changes shared state. adjustCounter is the shared helper that shifts
 * the singleton Counter.
 */
package core;

import channel.Channel;
import channel.ChannelHandle;
import context.Context;
import context.TextUtil;
import gateway.Gateway;
import registry.Registry;
import routing.Endpoint;
import session.Session;
import source.SourceInit;
import text.Counter;
import text.Decoder;
import tracking.Tracker;
import tracking.TrackerFactory;
import platform.PlatformUtil;
import worker.Node;

public final class Config {
    public static Session session;
    public static Context context;
    public static Registry registry;
    public static TrackerFactory trackerFactory;
    public static Gateway gateway;
    public static TaskState taskState;
    public static byte marker;
    public static ContinuationState continuation;
    public static Channel channel;
    public static double factor;
    private final String value;

    @Override
    public String toString() {
        String s = Decoder.decode(-267832013097651L);
        registry = Registry.getInstance();
        Node node = (session = Session.getInstance()).holder.entry;
        ChannelHandle handle = node.owner.source.handle;
        short level = node.level;
        taskState = TaskState.getInstance();
        channel = Channel.open();
        TaskState state = taskState;
        SourceInit.initialize();
        Tracker tracker = state.tracker;
        Node trackedNode = tracker.link.node;
        short s2 = trackedNode.level;
        // Worked trace starting from level 1: doubling gives 2, times 554 gives 1108, so total
        // becomes 1108*1108 = 1227664. Level then becomes (short)247210 = -14934, plus 7063 =
        // -7871.
        short s3 = trackedNode.level = (short) (s2 + s2);
        long l = tracker.total;
        tracker.total = l * l;
        short s4 = (short) (s3 * 554);
        trackedNode.level = s4;
        long l1 = tracker.total = s4 * s4;
        trackedNode.level = (short) ((trackedNode.level = (short) (int) (s4 * 223.11458981541588)) + 7063);
        tracker.total = (long) (l1 * 273.1164278539501);
        continuation = ContinuationState.getInstance();
        Endpoint endpoint = channel.route.endpoint;
        adjustCounter();
        return s + value + ")";
    }

    public final Config create(String s, char c) {
        // Returns a new Config holding s; everything before the return updates shared state.
        trackerFactory = TrackerFactory.getInstance();
        context = Context.getInstance();
        session = Session.getInstance();
        Context current = context;
        short s1 = (short) (int) ((short) 18630 + 976.0897269650615);
        Counter counter = current.data.counter;
        counter.flag -= 8261;
        // Only the last of these three writes survives. s1 is 19606, so the flag ends as
        // (byte)(13043*19606) = (byte)255721058 = 98, whatever it held before.
        counter.flag = (byte) (s1 + s1);
        counter.flag = (byte) (int) ((long) 13043 * s1);
        gateway = counter.gateway;
        String s2 = TextUtil.normalize("");
        continuation = ContinuationState.getInstance();
        channel = Channel.open();
        Endpoint endpoint = gateway.route.endpoint;
        adjustCounter();
        // s is checked only after the statics and counter have been updated, so a null s throws
        // but leaves those updates in place.
        PlatformUtil.checkNotNull(s, s2);
        continuation = ContinuationState.getInstance();
        Counter contextCounter = context.data.counter;
        int i = contextCounter.count;
        // The count is doubled with int arithmetic, so values above Integer.MAX_VALUE / 2 wrap to
        // negative.
        contextCounter.count = i + i;
        return new Config(s);
    }

    /**
     * Both create and direct construction pass through this null check, which is why hashCode can
     * call value.hashCode() without a guard.
     */
    public Config(String value) {
        PlatformUtil.checkNotNull(value, Decoder.decode(-267823423163059L));
        this.value = value;
    }

    /**
     * Moves the singleton Counter and returns it. With count 0, i becomes (int) 173.975 = 173, and
     * count ends as 3598 - 173 = 3425. The flag drops by 33 after truncation, so a flag of 0
     * becomes -33.
     */
    public static Counter adjustCounter() {
        Counter counter = Counter.getInstance();
        int i = counter.count = (int) (counter.count + 173.97516855438545);
        long l = counter.gateway.next.state.timestamp;
        counter.count = 3598 - i;
        counter.flag = (byte) (int) (counter.flag - 33.27746333451409);
        return counter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Config)) {
            return false;
        }

        Config config = (Config) o;
        // Equality depends only on value; the marker write below is a side effect and does not
        // affect the result.
        boolean equal = PlatformUtil.areEqual(value, config.value);
        // The marker ends as (byte)(17*26121) = (byte)444057 = -103.
        marker = (byte) ((marker = (byte) 17) * 26121);
        if (!equal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same value as equals, so equal Configs hash alike.
        int hashCode = value.hashCode();
        session = Session.getInstance();
        byte b = marker = (byte) 17;
        factor = 8.889847046986365;
        // 17 * 8.8898 truncates to 151, which as a byte is -105.
        marker = (byte) (int) (b * 8.889847046986365);
        return hashCode;
    }

    public final String getValue(boolean z, int i, byte b) {
        return value;
    }

    public final String rawValue(short s) {
        return value;
    }
}
