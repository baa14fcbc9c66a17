/*
 * Static fields shared across this package, which start at Java defaults (null or zero), plus two
 * helpers. build returns the shared Factory, and mode returns the settings it is given, unchanged.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.core3.Factory;
import app.flow2.AppState;
import app.loader.Settings;

/** Shared scratch state of this package. */
public class SharedState {
    public static AppState sink;
    public static double ratio;
    public static byte counterByte;
    public static Factory instance;
    public static int sequenceCounter;
    public static Settings sourceState;
    public static short shortValue;

    public static Factory build() {
        return Factory.getInstance();
    }

    public static Settings mode(Settings settings) {
        return settings;
    }
}
