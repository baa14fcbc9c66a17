package app.registry;

public class RegistryRoot {
}
