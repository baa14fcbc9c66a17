package app.events;

public class Task {
}
