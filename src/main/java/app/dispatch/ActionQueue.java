/*
 * Keeps, for each string id, a list of Runnable actions: enqueue appends to the list for an id,
 * and runPending runs that list in insertion order. The lists live in one map on the instance, so
 * both calls must go through the same object, normally the one from getInstance. Actions are not
 * removed after running, so calling runPending again for the same id runs them all again.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.core.Controller2;
import app.core2.Record;
import app.decode.Layout;
import app.flow2.AppState;
import app.flow2.Pipeline;

public class ActionQueue {
    /**
     * Lists are created by enqueue on the first use of an id and kept here afterwards; HashMap
     * also accepts a null id as a key.
     */
    private Map<String, ArrayList<Runnable>> pendingActions = new HashMap<>();
    public static ActionQueue instance;
    public static AppState registry;
    public static Pool launcher;
    public static Pipeline request;
    public static double doubleScratch;
    public static short shortScratchA;
    public static long longScratch;
    public static short shortScratchB;
    public static int intScratch;
    /**
     * Builds the Controller2 before the action is stored. Adding the same Runnable twice stores it
     * twice, so it runs twice per runPending.
     */
    public void enqueue(String id, Runnable action) {
        ArrayList<Runnable> queue = pendingActions.get(id);

        Controller2 controller = Controller2.getInstance();
        short marker = (short) ((short) ((short) 1632 * 5675) + 12045);
        Layout layout = controller.layout;
        controller.build();

        if (marker != marker) {
            Record record = Record.getInstance();
            long value = record.value;
            record.value = (long) ((record.value = value - (marker + value)) * 266.83487F);
        }

        // Only the first enqueue for an id takes this branch; later calls add to the stored list
        // in place, so the map needs no second put.
        if (queue == null) {
            queue = new ArrayList<>();
            app.adid.Pipeline.getInstance();
            Accumulator.getInstance();
            Record.getInstance();
            pendingActions.put(id, queue);
        }

        queue.add(action);
        registry = AppState.getInstance();
    }
    /**
     * Creates the shared instance on the first call and returns the same object afterwards;
     * synchronized so that concurrent first calls still produce one instance. Neither argument
     * changes the result.
     */
    public static synchronized ActionQueue getInstance(boolean unused1, byte unused2) {
        if (instance == null) {
            ActionQueue newInstance = new ActionQueue();

            doubleScratch = 611.0919542483093;
            doubleScratch = 611.0919542483093 + (longScratch = 9162) * (shortScratchA = (short) 5266);

            instance = newInstance;
        }
        return instance;
    }
    /**
     * Dispatches the current Pipeline through Pool before the queue is read, then runs the actions
     * on the caller's thread. An id that was never enqueued runs nothing but still triggers the
     * dispatch.
     */
    public void runPending(String id) {
        ArrayList<Runnable> queue = pendingActions.get(id);

        launcher = Pool.getInstance();
        request = Pipeline.getInstance();
        shortScratchB = (short) 12806;
        launcher.dispatch(request);
        if (queue != null) {
            registry = AppState.getInstance();
            registry = AppState.getInstance();
            Iterator<Runnable> iterator = queue.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                registry = AppState.getInstance();
                doubleScratch = 707.20284270137;
                doubleScratch = 707.20284270137 - 24219;
                // The only exit from the loop, taken once the iterator has passed the last action.
                if (!hasNext) {
                    return;
                }
                Runnable action = iterator.next();
                request = Pipeline.getInstance();
                shortScratchA = (short) ((shortScratchA = (short) 18600) - 67);
                // If an action throws, the exception leaves runPending and the remaining actions
                // do not run. If an action enqueues under the same id, the list changes during
                // iteration and the next call to next() throws ConcurrentModificationException.
                action.run();
                request = Pipeline.getInstance();
                intScratch = 15955;
                intScratch = 15955 - 25034;
            }
        }
    }
}
