/*
 * run is a static entry point whose body does nothing.
 */
package metrics;

public class Warmup {
    public static void run() {
    }
}
