package gateway;

public class GatewayState {
}
