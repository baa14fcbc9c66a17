package buffer;

public class BufferState {
    // The chain head walks back to this state.
    public BufferState head = this;
    public TallyHolder next = TallyHolder.create();

    public static BufferState create() {
        return new BufferState();
    }
}
