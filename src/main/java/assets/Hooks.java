package assets;

public class Hooks {
}
