package context;

import text.Counter;

public class Context {
    private static Context instance;
    // The chain data.counter walks back through this context.
    public Context data = this;
    public Counter counter = Counter.getInstance();

    public static Context getInstance() {
        if (instance == null) {
            instance = new Context();
        }
        return instance;
    }
}
