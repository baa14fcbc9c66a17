/*
 * Keeps one PageState, created on the first getInstance call.
 */
package app.engine;

public class PageState {
    private static PageState instance;

    public static PageState getInstance() {
        if (instance == null) {
            instance = new PageState();
        }
        return instance;
    }
}
