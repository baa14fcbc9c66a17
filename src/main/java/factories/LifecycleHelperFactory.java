/*
 * Makes a fresh LifecycleHelper on every call to createHelper, never a shared one.
 */
package factories;

import fragments.Continuation;
import helpers.LifecycleHelper;

public class LifecycleHelperFactory {

    public static LifecycleHelper createHelper(Continuation fragment) {
        return new LifecycleHelper();
    }
}
