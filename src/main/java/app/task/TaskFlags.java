/*
 * Holds a shared table of 256 boolean flags, all initially false.
 */
package app.task;

public class TaskFlags {
    public static boolean[] flags = new boolean[256];
}
