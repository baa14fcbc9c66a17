package app.invoke;

public class TokenFactory {
}
