package app.decode;

public class Options {
}
