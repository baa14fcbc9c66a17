package page;

/**
 * Where a decryptor fetches the value it hands on.
 */
public interface PageSource {
    Object fetch(short mode, byte flags, float weight);
}
