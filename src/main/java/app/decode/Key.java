package app.decode;

public class Key {
}
