/*
 * Empty helper type; LifecycleHelperFactory makes a new one on each call.
 */
package helpers;

public class LifecycleHelper {
}
