package buffer;

public class TallyHolder {
}
