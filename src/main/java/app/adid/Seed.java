/*
 * Makes its single instance when the class loads; next returns that same instance on every call.
 */
package app.adid;

public class Seed {
    private static final Seed instance = new Seed();

    public static Seed next() {
        return instance;
    }
}
