package engine;

public class Stage {
}
