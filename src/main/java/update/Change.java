/*
 * Keeps one Change, created the first time getInstance is called.
 */
package update;

public class Change {
    private static Change instance;

    public static Change getInstance() {
        if (instance == null) {
            instance = new Change();
        }
        return instance;
    }
}
