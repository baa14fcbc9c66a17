/*
 * Keeps one worker Node holding a level, the shared AppRegistry as owner, and a target that starts
 * null. create returns the same instance, and attach does nothing.
 */
package worker;

import app.assets.AppRegistry;
import target.Target;

public class Node {
    private static Node instance;
    public short level;
    public AppRegistry owner = AppRegistry.getInstance();
    public Target target;

    public static Node getInstance() {
        if (instance == null) {
            instance = new Node();
        }
        return instance;
    }

    public static Node create() {
        return getInstance();
    }

    public void attach(snapshot.Snapshot snapshot, core.TaskState taskState) {
    }
}
