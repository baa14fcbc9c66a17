package app.adid;

public class ConfigHolder {
}
