package coroutine;

public class Suspension {
}
