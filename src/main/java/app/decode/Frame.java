package app.decode;

public class Frame {
}
