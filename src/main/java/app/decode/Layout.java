package app.decode;

public class Layout {
}
