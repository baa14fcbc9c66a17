package source;

public class SourceFactory {
}
