package text;

public class Counter {
}
