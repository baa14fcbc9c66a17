package app.assets;

public class ConfigLoader {
}
