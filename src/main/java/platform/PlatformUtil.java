package platform;

public class PlatformUtil {
}
