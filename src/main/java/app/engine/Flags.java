package app.engine;

public class Flags {
    public static boolean[] flags = new boolean[256];
    public static boolean[] enabled = new boolean[235];
}
