/*
 * Keeps one shared link, made on the first next call; its meter is the shared Meter taken when the
 * link is built.
 */
package app.chain;

import app.meter.Meter;

public class Link {
    private static Link instance;
    public Meter meter = Meter.getInstance();

    public static Link next() {
        if (instance == null) {
            instance = new Link();
        }
        return instance;
    }
}
