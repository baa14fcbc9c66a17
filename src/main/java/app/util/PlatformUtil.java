package app.util;

public class PlatformUtil {
}
