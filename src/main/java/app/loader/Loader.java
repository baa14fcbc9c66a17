package app.loader;

public class Loader {
}
