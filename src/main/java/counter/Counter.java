/*
 * One shared counter, built on the first call to instance, holding a fresh MeterCell that every
 * caller then shares.
 */
package counter;

import meter.MeterCell;

public class Counter {
    private static Counter instance;
    public MeterCell cell = new MeterCell();

    public static Counter instance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}
