package base;

public abstract class ModuleBase {
}
