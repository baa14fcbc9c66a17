package app.shared;

import java.util.ArrayDeque;

/**
 * Sets the fields of shared holders after they are made. A holder's getInstance makes its object
 * at once and hands the setting of its fields here; that runs when no other holder is being set,
 * so holders that point at each other all exist before any of them is walked.
 */
public final class Wiring {
    private static final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private static boolean running;

    private Wiring() {
    }

    public static void later(Runnable wiring) {
        pending.add(wiring);
        if (running) {
            return;
        }
        running = true;
        try {
            Runnable next;
            while ((next = pending.poll()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
