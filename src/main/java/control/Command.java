/*
 * Keeps one lazily created Command; obtain and getInstance both return the same instance.
 */
package control;

public class Command {
    private static Command instance;

    public static Command getInstance() {
        if (instance == null) {
            instance = new Command();
        }
        return instance;
    }

    public static Command obtain() {
        return getInstance();
    }
}
