/*
 * Shared meter created on the first instance call, linked to the shared TallyNode that is obtained
 * at construction.
 */
package meter;

import tally.TallyNode;

public class Meter {
    private static Meter instance;
    public TallyNode link = TallyNode.instance();

    public static Meter instance() {
        if (instance == null) {
            instance = new Meter();
        }
        return instance;
    }
}
