package app.source;

public class Source {
}
