package app.assets;

public class SettingsProvider {
}
