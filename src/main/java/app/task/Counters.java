/*
 * Holds public byte and int counters, both starting at zero.
 */
package app.task;

public class Counters {
    public byte byteValue;
    public int intValue;
}
