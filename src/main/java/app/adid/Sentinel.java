/*
 * A single shared holder built with a null argument to its base class.
 */
package app.adid;

public final class Sentinel extends app.core3.AbstractHolder {

    public static final Sentinel INSTANCE = new Sentinel();

    public Sentinel() {
        super(null);
    }
}
