package text;

import java.nio.charset.StandardCharsets;

/** A hidden-string decoder stand-in: the bytes come back as UTF-8 text. */
public class ByteStrings {
    public static String of(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
