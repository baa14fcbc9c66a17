package buffer;

public class BufferState {
}
