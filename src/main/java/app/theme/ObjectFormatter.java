/*
 * Each buildStep call returns a fresh ObjectFormatter, whatever the three arguments are.
 */
package app.theme;

public class ObjectFormatter {
    public static ObjectFormatter buildStep(int count, byte unit, long seed) {
        return new ObjectFormatter();
    }
}
