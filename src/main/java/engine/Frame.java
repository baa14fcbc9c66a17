package engine;

public class Frame {
}
