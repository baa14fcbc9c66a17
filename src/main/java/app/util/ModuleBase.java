package app.util;

public abstract class ModuleBase {
}
