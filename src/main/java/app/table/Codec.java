package app.table;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (bytes as UTF-8 text).
 */
public class Codec {
    public static String byteArrayToString(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
