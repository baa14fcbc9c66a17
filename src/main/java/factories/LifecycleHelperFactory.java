package factories;

public class LifecycleHelperFactory {
}
