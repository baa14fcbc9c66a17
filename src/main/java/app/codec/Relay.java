package app.codec;

public class Relay {
}
