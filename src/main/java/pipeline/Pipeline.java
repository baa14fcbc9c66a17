package pipeline;

import core.Slot;
import app.shared.Wiring;

public class Pipeline<T> {
    private static Pipeline instance;
    public Pipeline head = this;
    public Pipeline next = this;
    public Slot slot;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
            });
        }
        return instance;
    }

    public static Pipeline create() {
        return getInstance();
    }

    public void flush() {
    }
}
