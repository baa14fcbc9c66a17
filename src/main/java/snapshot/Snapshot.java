/*
 * capture makes a new Snapshot on each call, never a shared one.
 */
package snapshot;

public class Snapshot {
    public static Snapshot capture() {
        return new Snapshot();
    }
}
