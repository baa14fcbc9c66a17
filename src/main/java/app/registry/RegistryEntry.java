package app.registry;

public class RegistryEntry {
}
