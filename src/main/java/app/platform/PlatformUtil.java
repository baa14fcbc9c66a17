package app.platform;

public class PlatformUtil {
}
