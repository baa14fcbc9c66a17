package session;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (bytes as UTF-8 text).
 */
public class StringCodec {
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
