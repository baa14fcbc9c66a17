/*
 * Supplies one shared registry entry, made on the first create call and reused after that.
 */
package app.registry;

public class RegistryEntry {
    private static RegistryEntry instance;

    public static RegistryEntry create() {
        if (instance == null) {
            instance = new RegistryEntry();
        }
        return instance;
    }
}
