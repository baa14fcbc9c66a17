/*
 * Supplies one origin, made when the class loads and returned by obtain.
 */
package app.source;

public class Origin {
    private static final Origin instance = new Origin();

    public static Origin obtain() {
        return instance;
    }
}
