/*
 * Provides one shared AppState, created on first request and returned alike by obtain, create and
 * instance. Its decoder comes from Decoder.getInstance at construction, and owner starts as the
 * object itself. context, layout, settings and state are set later, in a Wiring.later callback.
 * readMetrics returns the shared Metrics on each call.
 */
package app.flow2;

import app.decode.Layout;
import app.shared.Wiring;

public class AppState {
    public void bind(Object registry) {
    }

    public short size;
    public Decoder decoder = Decoder.getInstance();
    public Object owner = this;
    public short count;
    public app.flow3.Registry registry;
    public static AppState obtain() {
        return getInstance();
    }

    public static AppState create() {
        return getInstance();
    }

    public void close() {
    }

    public long offset;
    public app.task.Sequencer state;
    private static AppState instance;
    public long counter;
    public byte flags;
    public int mode;
    public StateHolder context;
    public Layout layout;
    public IntentResultResult settings;

    public static AppState getInstance() {
        if (instance == null) {
            // The instance is stored before the callback is registered, so when Layout.getInstance
            // leads back to AppState.getInstance, it returns this object instead of building a
            // second one.
            instance = new AppState();
            Wiring.later(() -> {
                instance.context = StateHolder.getInstance();
                instance.layout = Layout.getInstance();
                instance.settings = IntentResultResult.getInstance();
                instance.state = app.task.Sequencer.getInstance();
            });
        }
        return instance;
    }

    public static AppState instance() {
        return getInstance();
    }

    public void clear() {
    }

    public app.metrics.Metrics readMetrics() {
        return app.metrics.Metrics.getInstance();
    }

    public void prepare() {
    }

    public void reset() {
    }

    public void refresh() {
    }
}
