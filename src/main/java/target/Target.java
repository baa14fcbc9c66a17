package target;

public class Target {
}
