/*
 * Offers a prepare call whose body does nothing.
 */
package app.assets;

public class StringDecoder {
    public static void prepare() {
    }
}
