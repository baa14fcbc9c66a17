package app.ticks;

public class Tick {
}
