package app.source;

public class Origin {
}
