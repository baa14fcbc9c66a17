package app.tick;

public class Ticker {
}
