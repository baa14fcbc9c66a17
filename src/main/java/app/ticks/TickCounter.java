package app.ticks;

public class TickCounter {
}
