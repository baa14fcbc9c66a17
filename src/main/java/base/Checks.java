package base;

import platform.PlatformUtil;

/**
 * Null checks of values: a null value throws, naming it.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        PlatformUtil.checkNotNull(value, name);
    }
}
