package counter;

public class Counter {
}
