package checks;

import platform.PlatformUtil;

/**
 * Null checks of parameters: a null value throws, naming the parameter.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void check(Object value, String name) {
        PlatformUtil.checkParameter(value, name);
    }
}
