package frames;

public class Frame {
}
