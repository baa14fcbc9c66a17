/*
 * Provides one shared Engine with a level and a FlowNode root made along with it.
 */
package app.engine;

public class Engine {
    public short level;
    public app.flow.FlowNode root = new app.flow.FlowNode();
    private static Engine instance;

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }
}
