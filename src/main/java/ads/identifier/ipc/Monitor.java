/*
 * Declares no members; ApiCompat keeps one instance in a static field.
 */
package ads.identifier.ipc;

public final class Monitor {
}
