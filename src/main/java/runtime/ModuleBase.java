package runtime;

public abstract class ModuleBase {
}
