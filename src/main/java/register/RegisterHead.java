/*
 * Shared register head created on the first instance call, owning a fresh ShortCell and a fresh
 * Marker made with it; Register links to it.
 */
package register;

import cell.ShortCell;
import marker.Marker;

public class RegisterHead {
    private static RegisterHead instance;
    public ShortCell cell = new ShortCell();
    public Marker target = new Marker();

    public static RegisterHead instance() {
        if (instance == null) {
            instance = new RegisterHead();
        }
        return instance;
    }
}
