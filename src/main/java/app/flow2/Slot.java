/*
 * Lazily creates one Slot and returns that same object on every call.
 */
package app.flow2;

public class Slot {
    private static Slot instance;

    public static Slot getInstance() {
        if (instance == null) {
            instance = new Slot();
        }
        return instance;
    }
}
