package app.decode;

public class CancelStaleFrame {
}
