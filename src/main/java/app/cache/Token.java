package app.cache;

public class Token {
}
