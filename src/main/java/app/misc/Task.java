package app.misc;

public class Task {
}
