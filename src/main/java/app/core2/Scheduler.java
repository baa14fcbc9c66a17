package app.core2;

public class Scheduler {
}
