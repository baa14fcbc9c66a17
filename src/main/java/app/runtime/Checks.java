package app.runtime;

import platform.PlatformUtil;

/**
 * Null checks of parameters: a null value throws, naming the parameter.
 */
public final class Checks {
    private Checks() {
    }

    public static void report(Object value, String name) {
        PlatformUtil.checkParameter(value, name);
    }
}
