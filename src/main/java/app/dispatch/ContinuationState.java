/*
 * Drives a registry's router through decoding, engine setup and snapshot dispatch, and rescales
 * worker offsets and gauge levels along the way. open resolves an AppState through the shared
 * Decoder, then calls configure and dispatches a fresh Snapshot. execute repeatedly reads Settings
 * snapshots and then notifies the station gauge's listener. process and configure each adjust one
 * counter and hand a value to a handler or listener. All of these methods work on singletons or
 * pooled objects, so changes persist between calls.
 */
package app.dispatch;

import java.util.Objects;

import app.adid.ConfigHolder;
import app.adid.Pipeline;
import app.adid.Worker;
import app.assets.FloatTable;
import app.core2.Engine;
import app.core3.AppContext;
import app.decode.Layout;
import app.engine.DocumentLoader;
import app.engine.Flags;
import app.engine.Scheduler;
import app.flow2.AppState;
import app.flow2.Decoder;
import app.flow2.LongTable;
import app.flow3.Coefficients;
import app.flow3.Registry;
import app.gauge.Gauge;
import app.metrics.Metrics;
import app.monitor.Monitor;
import app.loader.Settings;
import app.station.Station;

public class ContinuationState {
    public static ContinuationState instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ContinuationState getInstance() {
        if (instance == null) {
            instance = new ContinuationState();
        }
        return instance;
    }

    /**
     * Fetched once per ContinuationState and returned unchanged by open.
     */
    public Decoder config = Decoder.getInstance();

    public Decoder open(DocumentLoader accumulator) {
        Scheduler queue = Scheduler.getInstance();
        DocumentLoader accumulator2 = DocumentLoader.getInstance();
        Registry registry = Registry.obtain();
        AppState appState = config.resolve(accumulator2, registry);
        registry.router.route.worker.offset *= 106L;
        appState.layout = Layout.create();
        // The body runs once when the Scheduler instance exists. Offset 1000 becomes 123.76,
        // truncates to 123, times 9345 gives 1149435, and plus 21368 gives 1170803.
        do {
            Worker worker = registry.router.route.worker;
            worker.offset = (worker.offset = (worker.offset = (long) (worker.offset
                    - 876.24217610529)) * 9345L) + 21368L;
        } while (queue == null);

        Engine engine = configure(DocumentLoader.getInstance());
        // The snapshot is released only after dispatch and after its layout has been read.
        Snapshot snapshot = Snapshot.capture();
        registry.router.dispatch(registry, engine, snapshot);
        Layout layout = snapshot.appState.layout;
        snapshot.release();
        return config;
    }

    public AppContext execute(Registry registry) {
        AppContext appContext = AppContext.create();
        Worker worker = registry.router.route.worker;
        long previous = worker.offset;
        // Sets offset to level + 2 × the old offset, so level 3 and old offset 10 give 23.
        worker.offset = appContext.station.gauge.level + previous + previous;
        Monitor monitor = Monitor.getInstance();
        double coefficient = Coefficients.values[27];
        appContext.station.gauge.bind(monitor);
        Gauge gauge = appContext.station.gauge;
        short scaled = gauge.level *= 22201;
        gauge.level = (short) (int) (LongTable.values[199]
                * scaled);
        Settings settings = Settings.getInstance();
        ContinuationState parent = appContext.parent;
        Station station = appContext.station;
        // Throws NullPointerException before the loop if the context has no parent.
        Objects.requireNonNull(parent);
        Pipeline.getInstance();
        boolean enabled = Flags.enabled[195];
        Snapshot snapshot;
        // Runs once unless flag 195 is set, in which case it repeats until the settings snapshot
        // has a layout.
        do {
            Registry nextRegistry = Registry.obtain();
            Metrics metrics = settings.current.appState.readMetrics();
            AppState appState = settings.snapshot.appState;
            Gauge stationGauge = station.gauge;
            Objects.requireNonNull(appState);
            getInstance();
            if (metrics.count == 85) {
                AppState currentState = settings.current.appState;
                ConfigHolder holder = nextRegistry.holder;
                currentState.refresh();
            }
            snapshot = settings.snapshot;
            Metrics snapshotMetrics = snapshot.metrics;
            // Weight 1 gives 871.8427 − 1, which truncates to 870, so the count is multiplied by
            // 870.
            snapshotMetrics.count *= (int) (871.8427F - snapshotMetrics.weight);
        } while (snapshot.appState.layout == null && enabled);
        DocumentLoader.getInstance();
        Pipeline.getInstance();
        Gauge finalGauge = station.gauge;
        // The listener receives the level produced by the narrowing above.
        finalGauge.listener.onChanged(finalGauge.level);
        return appContext;
    }

    public Continuation process() {
        Continuation continuation = Continuation.obtain();
        // Each call adds 16 to the shared continuation's header timeout.
        continuation.state.header.timeout += 16L;
        Pipeline.getInstance();
        float factor = FloatTable.values[270];
        Pipeline pipeline = Pipeline.getInstance();
        continuation.handler.apply(factor, pipeline);
        return continuation;
    }

    public Engine configure(DocumentLoader accumulator) {
        Engine engine = Engine.getInstance();
        Worker worker = engine.core.worker;
        // The offset grows by 28563 + 10875 = 39438 in total.
        worker.offset = (worker.offset += 28563L) + 10875L;
        Pipeline.getInstance();
        Gauge gauge = engine.core.worker.state.target;
        gauge.listener.onChanged(gauge.level);
        return engine;
    }
}
