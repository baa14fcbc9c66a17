/*
 * Each create call returns a new TallyHolder with its own Tally.
 */
package buffer;

public class TallyHolder {
    public tracking.Tally tally = new tracking.Tally();

    public static TallyHolder create() {
        return new TallyHolder();
    }
}
