package source;

public class Sources {
}
