/*
 * beat is a static entry point whose body does nothing.
 */
package pulse;

public class Pulse {
    public static void beat() {
    }
}
