package gateway;

import routing.Endpoint;

public class Gateway {
    private static Gateway instance;
    // The chains next.state and header.body.next.state walk back through this gateway.
    public Gateway next = this;
    public Gateway header = this;
    public Gateway body = this;
    public GatewayState state = GatewayState.create();
    public Endpoint route = Endpoint.getInstance();

    public static Gateway getInstance() {
        if (instance == null) {
            instance = new Gateway();
        }
        return instance;
    }
}
