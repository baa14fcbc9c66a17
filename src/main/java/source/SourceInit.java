package source;

public class SourceInit {
}
