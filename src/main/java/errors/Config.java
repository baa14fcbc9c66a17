package errors;

/**
 * Thrown where a member is not implemented.
 */
public class Config extends Error {
    public Config(String message) {
        super(message);
    }
}
