package app.keys;

public class KeySource {
}
