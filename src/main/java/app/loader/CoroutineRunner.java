/*
 * Filtering source: invoke wraps the incoming collector in a FilterCollector bound to the same
 * config, updates several shared metric and state objects, then hands the wrapped collector and
 * the caller's completion to the upstream source. The upstream's suspended marker is returned
 * unchanged so the caller can suspend, and any other upstream result becomes Done.INSTANCE.
 */
package app.loader;

import app.coroutine.Sink;
import coroutine.SuspendIntrinsicsKt;
import app.metrics.Counter;
import app.metrics.Gauge;
import app.nodes.Node;
import app.assets.Registry;
import app.registry.RegistryRoot;
import app.result.Done;
import app.state.StateLeaf;
import app.state.StateRoot;
import stream.Source;
import stream.SuspendAction;
import app.ticks.Tick;

/**
 * Source that hands the collector, wrapped so that only values accepted by the
 * config's filter reach it, to the upstream source.
 */
public final class CoroutineRunner implements Source {

    /**
     * Reassigned on every invoke call and shared by all instances, so each holds whatever the
     * latest call obtained.
     */
    public static Gauge gauge;
    public static StateRoot stateRoot;
    public static Registry registry;
    public final Source upstream;
    public final ConfigHolder config;

    public CoroutineRunner(Source upstream, ConfigHolder config) {
        this.upstream = upstream;
        this.config = config;
    }

    @Override
    public Object invoke(SuspendAction collector, Sink completion) {
        FilterCollector<?> wrappedCollector = new FilterCollector<>(collector, config);
        // Updates shared counters before delegating.
        gauge = Gauge.create();
        StateRoot root = StateRoot.create();
        stateRoot = root;
        Counter counter = root.chain.head.body.counter;
        // The compound assignment yields the new total, so previous is the total already lowered
        // by 60.
        long previous = counter.total -= (long) 60;
        Node node = root.node;
        Tick tick = node.parent.tickSource.tick;
        long raised = tick.value + 5219;
        tick.value = raised;
        int count = node.count;
        // count - (count - 119) is always 119 in int arithmetic, so node.count becomes (int)(119 *
        // raised) before its difference with previous is scaled.
        long product = (long) ((counter.total = (node.count = (int) ((node.count = count - (count - 119))
                * raised)) - previous) * 383.98412830079474);
        counter.total = product;
        long next = tick.value = raised + 17728;
        byte flag = node.flag;
        node.flag = (byte) (flag - (byte) (int) (flag * 307.2783364128694));
        // counter.total is cleared to 0 here, so the flag takes the low byte of next.
        node.flag = (byte) (int) ((counter.total = product - product) + next);
        registry = Registry.obtain();
        StateLeaf leaf = stateRoot.node.parent.leaf;
        Node registryNode = RegistryRoot.current().primary.slot.node;
        byte raisedFlag = registryNode.flag += 125;
        int scaled = registryNode.count * raisedFlag;
        registryNode.count = scaled;
        // The inner assignments reduce the flag to 0, so it always ends as (byte)(int)(0 -
        // 584.22...) = (byte)-584 = -72.
        registryNode.flag = (byte) (int) ((registryNode.flag = (byte) ((registryNode.flag = (byte) (scaled - scaled)) * scaled))
                - 584.2296933436643);
        Object outcome = upstream.invoke(wrappedCollector, completion);
        return outcome == SuspendIntrinsicsKt.getSuspended()
                ? outcome : Done.INSTANCE;
    }


}
