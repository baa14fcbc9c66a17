/*
 * Shared page entry created on the first getInstance call, then reused.
 */
package page;

public class PageEntry {
    private static PageEntry instance;

    public static PageEntry getInstance() {
        if (instance == null) {
            instance = new PageEntry();
        }
        return instance;
    }
}
