package app.assets;

public class Codec {
    /** The same decoder, under the name decode. */
    public static String decode(byte[] data, byte[] key) {
        return xorToString(data, key);
    }

    /** Hidden-string decoder stand-in: passes the bytes through as UTF-8 text. */
    public static String xorToString(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
