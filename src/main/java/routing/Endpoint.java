package routing;

public class Endpoint {
}
