package app.adid;

public class ConfigRecord {
}
