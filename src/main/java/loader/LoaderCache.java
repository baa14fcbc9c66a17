/*
 * prime is a static entry point whose body does nothing.
 */
package loader;

public class LoaderCache {
    public static void prime() {
    }
}
