/*
 * Shared tables object created on the first getInstance call; openTransfer hands back the shared
 * Transfer.
 */
package registry;

public class Tables {
    private static Tables instance;

    public static Tables getInstance() {
        if (instance == null) {
            instance = new Tables();
        }
        return instance;
    }

    /**
     * Because it is static, one array of 134 zeros is shared by all callers rather than held by
     * each instance.
     */
    public static double[] lookupTable = new double[134];
    public Tables header = this;
    public byte mode;

    public transfer.Transfer openTransfer() {
        return transfer.Transfer.getInstance();
    }
}
