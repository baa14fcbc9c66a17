package app.keys;

/**
 * Key stream of a hidden-string decoder stand-in: it gives the key 0,
 * so the text it would decode passes through unchanged.
 */
public class KeySource {
    public KeySource(String seed) {
    }

    public long next(char tag, long salt) {
        return 0L;
    }
}
