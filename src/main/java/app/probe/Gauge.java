/*
 * A plain holder of one short level, which starts at zero.
 */
package app.probe;

public class Gauge {
    public short level;
}
