package util;

public class PlatformUtil {
}
