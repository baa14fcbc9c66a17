package app.engine;

public class Flags {
    public static boolean[] flags = new boolean[256];
    public static boolean[] values = flags;
    public static boolean[] enabled = new boolean[235];
    // The flags, read under these names too.
    public static boolean[] bits = flags;
    public static boolean[] state = flags;
}
