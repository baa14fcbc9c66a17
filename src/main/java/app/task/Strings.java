package app.task;

public class Strings {
}
