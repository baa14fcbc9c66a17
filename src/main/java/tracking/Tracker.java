/*
 * Keeps one Tracker, which holds the shared Link and a running total. touch only makes sure the
 * instance exists, and refresh does nothing.
 */
package tracking;

public class Tracker {
    public channel.Link link = channel.Link.getInstance();
    public long total;

    public void refresh() {
    }

    private static Tracker instance;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public static void touch() {
        getInstance();
    }
}
