/*
 * Provides one shared FlowResult whose value field starts out pointing at the object itself.
 */
package app.flow;

public class FlowResult {
    private static FlowResult instance;
    public Object value = this;

    public static FlowResult getInstance() {
        if (instance == null) {
            instance = new FlowResult();
        }
        return instance;
    }
}
