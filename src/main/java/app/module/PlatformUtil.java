package app.module;

public class PlatformUtil {
}
