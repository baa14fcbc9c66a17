/*
 * Gathers static references shared across the program, each null or zero until something assigns
 * it. The wrap method reads context.data.counter.gateway from the given context, and nextCounter
 * returns Counter.getInstance().
 */
package core;

import context.Context;
import gateway.Gateway;
import session.Session;
import text.Counter;
import worker.Node;

public class SharedState {
    public static Session session;
    public static Gateway result;
    public static Context context;
    public static Counter counter;
    public static Node node;
    public static byte marker;

    /**
     * A null context throws NullPointerException when its data field is read.
     */
    public static Gateway wrap(Context context) {
        return context.data.counter.gateway;
    }

    public static Counter nextCounter() {
        return Counter.getInstance();
    }

    public static void bind(Node node, Session session) {
    }
}
