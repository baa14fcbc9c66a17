package app.loader;

import app.flow2.Pipeline;
import app.shared.Wiring;

/**
 * Shared ledger of the loader, and a hidden-string decoder stand-in: its decoding calls pass
 * their input through without decoding.
 */
public class Ledger {
    private static Ledger instance;
    public Pipeline pipeline;

    public static Ledger get() {
        if (instance == null) {
            instance = new Ledger();
            Wiring.later(() -> {
                instance.pipeline = Pipeline.getInstance();
            });
        }
        return instance;
    }

    public static Ledger instance() {
        return get();
    }

    public static String create(String text) {
        return text;
    }

    public static String of(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }
}
