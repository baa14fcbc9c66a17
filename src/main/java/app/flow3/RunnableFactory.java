/*
 * Single shared factory whose header points to itself. Its state field gets
 * PermitCounter.getInstance() only when the Wiring.later block runs.
 */
package app.flow3;

import app.adid.PermitCounter;
import app.shared.Wiring;

public class RunnableFactory {
    /**
     * This field is public, unlike the private instance fields of the other singletons here.
     */
    public static RunnableFactory instance;
    public RunnableFactory header = this;
    public PermitCounter state;

    public static RunnableFactory getInstance() {
        if (instance == null) {
            instance = new RunnableFactory();
            Wiring.later(() -> {
                instance.state = PermitCounter.getInstance();
            });
        }
        return instance;
    }
}
