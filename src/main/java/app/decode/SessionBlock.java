package app.decode;

public class SessionBlock {
}
