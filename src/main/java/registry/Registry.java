package registry;

public class Registry {
}
