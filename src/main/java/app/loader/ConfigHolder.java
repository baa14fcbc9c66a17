package app.loader;

public class ConfigHolder {
}
