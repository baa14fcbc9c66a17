package app.registry;

public class Registry {
}
