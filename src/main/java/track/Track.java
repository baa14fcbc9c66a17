package track;

public class Track {
}
