package app.runtime;

public class Codec {
}
