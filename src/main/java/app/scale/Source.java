package app.scale;

public class Source {
}
