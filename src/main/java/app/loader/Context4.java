package app.loader;

public class Context4 {
}
