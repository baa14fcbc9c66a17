/*
 * Shared register created on the first instance call, linked to the shared RegisterHead at
 * construction.
 */
package register;

public class Register {
    private static Register instance;
    public RegisterHead link = RegisterHead.instance();

    public static Register instance() {
        if (instance == null) {
            instance = new Register();
        }
        return instance;
    }
}
