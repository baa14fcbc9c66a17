/*
 * Provides one shared Section, created on first request; newSection returns that same instance
 * rather than a new one.
 */
package app.decode;

public class Section {
    private static Section instance;

    public static Section getInstance() {
        if (instance == null) {
            instance = new Section();
        }
        return instance;
    }

    public static Section newSection() {
        return getInstance();
    }

    public void attach(app.engine.DocumentLoader loader, app.assets.ConfigLoader config) {
    }
}
