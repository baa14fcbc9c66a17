package app.guard;

public class Result {
}
