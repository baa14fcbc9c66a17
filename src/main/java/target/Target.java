/*
 * create returns a new Target on every call; the class holds no state.
 */
package target;

public class Target {
    public static Target create() {
        return new Target();
    }
}
