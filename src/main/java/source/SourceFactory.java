/*
 * create makes a new SourceFactory each time it is called.
 */
package source;

public class SourceFactory {
    public static SourceFactory create() {
        return new SourceFactory();
    }
}
