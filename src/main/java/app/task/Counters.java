package app.task;

public class Counters {
}
