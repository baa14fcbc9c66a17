package routing;

public class Endpoint {
    private static Endpoint instance;
    // The chain route.endpoint walks back to this endpoint.
    public Endpoint endpoint = this;

    public static Endpoint getInstance() {
        if (instance == null) {
            instance = new Endpoint();
        }
        return instance;
    }
}
