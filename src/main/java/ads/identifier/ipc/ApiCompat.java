/*
 * Holds a shared volatile Monitor instance and an empty API 28 method.
 */
package ads.identifier.ipc;

import android.annotation.TargetApi;

public final class ApiCompat {

    public static volatile Monitor lock = new Monitor();

    @TargetApi(28)
    public static void noop() {}
}
