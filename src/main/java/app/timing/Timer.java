package app.timing;

public class Timer {
}
