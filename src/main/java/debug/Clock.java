package debug;

public class Clock {
}
