package app.task;

/**
 * Shared table of long settings.
 */
public class Clock {
    public static long[] config = new long[151];
}
