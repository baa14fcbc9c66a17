package app.loader;

public class Settings {
}
