package app.result;

public class Frame {
}
