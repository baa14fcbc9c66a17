package context;

public class TextUtil {
}
