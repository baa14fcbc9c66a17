package session;

public class Endpoint {
}
