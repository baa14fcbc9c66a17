/*
 * Provides one shared IntentResultResult, created on first request, whose cursor field starts out
 * pointing at the object itself.
 */
package app.flow2;

public class IntentResultResult {
    private static IntentResultResult instance;

    public static IntentResultResult getInstance() {
        if (instance == null) {
            instance = new IntentResultResult();
        }
        return instance;
    }

    public void process(IntentResultResult result) {
    }

    public IntentResultResult cursor = this;

    public void transfer(app.core2.Engine engine, long value) {
    }
}
