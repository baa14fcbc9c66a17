package app.flow2;

import app.decode.Layout;
import app.shared.Wiring;

public class AppState {
    private static AppState instance;
    public long counter;
    public byte flags;
    public int mode;
    public StateHolder context;
    public Layout layout;
    public IntentResultResult settings;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
            Wiring.later(() -> {
                instance.context = StateHolder.getInstance();
                instance.layout = Layout.getInstance();
                instance.settings = IntentResultResult.getInstance();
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
