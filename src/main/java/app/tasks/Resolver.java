package app.tasks;

public class Resolver {
}
