package app.result;

/**
 * Makes the shared streams sessions hand their requests to.
 */
public class Config {
    public static StringDecoder holder(int replay, Object capacity, Object overflow, int mask) {
        return new StringDecoder();
    }
}
