package app.core2;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder stand-in: it passes its input bytes through as UTF-8 text without
 * decoding.
 */
public class StringCodec {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
