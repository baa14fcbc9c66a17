package app.hooks;

public class Hooks {
}
