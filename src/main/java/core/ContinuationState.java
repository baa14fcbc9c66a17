/*
 * Lazily created singleton whose methods work on the Worker fetched when it is built. They read
 * and rewrite the tracker, link and node reached through worker.state and through a TaskState
 * argument. apply branches on a node's level. prepare and select loop until a target or endpoint
 * appears. build returns the source of a task node's owner.
 */
package core;

import app.assets.AppRegistry;
import app.assets.ByteTable;
import channel.Channel;
import channel.Link;
import gateway.GatewayState;
import query.Query;
import app.engine.Flags;
import snapshot.Snapshot;
import stream.Source;
import source.SourceFactory;
import app.core2.CharTable;
import target.Target;
import text.ShortTable;
import tracking.Tracker;
import worker.Node;
import app.adid.Worker;

public class ContinuationState {
    public static ContinuationState instance;

    public Worker worker = Worker.getInstance();

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static ContinuationState getInstance() {
        if (instance == null) {
            instance = new ContinuationState();
        }
        return instance;
    }

    public GatewayState apply(TaskState taskState, double d, int i) {
        GatewayState gatewayState = GatewayState.create();
        Tracker tracker = worker.state.tracker;
        Node node = taskState.tracker.link.node;
        short s = node.level;
        // Worked example: a level of 89 and i of 9 set the worker tracker's total to 80.
        tracker.total = s - i;
        // Only levels 46, 89 and 116 take a branch; any other level goes straight to the shared
        // tail.
        if (s != 46) {
            if (s != 89) {
                if (s == 116) {
                    boolean z = Flags.values[226];
                    node.target = Target.create();
                    Tracker current;
                    // Runs only when the flag read above is true, and stops once the worker
                    // tracker's node owner is non-null.
                    do {
                        if (!z) {
                            break;
                        }
                        current = worker.state.tracker;
                    } while ((z
                            ? current.link.node.owner
                            : Long.valueOf(current.total)) == null);
                }
            } else {
                gatewayState.handle = SourceFactory.create();
                Node current;
                // The level is rewritten at least once, from the worker tracker's total times d,
                // and the loop ends when the task node's target is non-null.
                do {
                    current = taskState.tracker.link.node;
                    current.level = (short) (int) (worker.state.tracker.total
                            * d);
                } while (current.target == null);
            }
        } else {
            byte b = ByteTable.values[161];
        }
        short s1 = worker.state.tracker.link.node.level;
        // The owner is replaced after whichever branch ran, so every call leaves the task node
        // owned by the AppRegistry instance.
        taskState.tracker.link.node.owner = AppRegistry.getInstance();
        double d1 = 10290L;
        int i1 = d1 > Double.NaN ? 1 : d1 == Double.NaN ? 0 : -1;
        return gatewayState;
    }

    public Link prepare() {
        Tracker tracker = worker.state.tracker;
        tracker.link.node.level -= 8137;
        char c = CharTable.values[80];
        tracker.refresh();
        short s = ShortTable.values[173];
        // When the table value equals 13449 the loop is skipped. Otherwise each pass adds 18 to
        // the total, stopping once the node has a target.
        while (s != 13449) {
            Tracker current = worker.state.tracker;
            current.total += 18L;
            if (current.link.node.target != null) {
                break;
            }
        }
        return worker.state.tracker.link;
    }

    public Channel select(Query query) {
        Channel channel = Channel.open();
        Tracker tracker;
        // Each outer pass scales the level by the total, swaps in a fresh node, and steps the
        // worker until the channel has an endpoint. It then multiplies the total by 13546,
        // repeating while the query's criteria value is null.
        do {
            Tracker current = worker.state.tracker;
            Link link = current.link;
            Node node = link.node;
            node.level = (short) (int) (current.total * node.level);
            link.node = Node.create();
            do {
                char c = CharTable.values[20];
                worker.state.tracker.refresh();
                worker.step();
            } while (channel.route.endpoint == null);
            tracker = worker.state.tracker;
            tracker.total *= 13546L;
        } while (query.criteria.value == null);
        tracker.link.node.level *= 101;
        Snapshot snapshot = Snapshot.capture();
        TaskState taskState = TaskState.getInstance();
        // The node that finally receives the snapshot and task state is whichever one the worker
        // tracker holds after the loops.
        worker.state.tracker.link.node.attach(snapshot,
                taskState);
        return channel;
    }

    public Source build(TaskState taskState) {
        worker.state.tracker.refresh();
        byte b = ByteTable.values[111];
        Tracker tracker = taskState.tracker;
        // Sets the task tracker's total to the table byte minus its old total; a byte of 5 and a
        // total of 2 give 3.
        tracker.total = b - tracker.total;
        return tracker.link.node.owner.source;
    }
}
