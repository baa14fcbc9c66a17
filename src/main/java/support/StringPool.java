package support;

public class StringPool {
}
