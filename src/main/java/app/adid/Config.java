package app.adid;

/**
 * Shared table of int settings.
 */
public class Config {
    public static int[] text = new int[150];
}
