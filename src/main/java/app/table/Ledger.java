/*
 * Keeps one Ledger, created on the first getInstance call.
 */
package app.table;

public class Ledger {
    private static Ledger instance;

    public static Ledger getInstance() {
        if (instance == null) {
            instance = new Ledger();
        }
        return instance;
    }
}
