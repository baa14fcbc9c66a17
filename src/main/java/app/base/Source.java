package app.base;

public class Source {
}
