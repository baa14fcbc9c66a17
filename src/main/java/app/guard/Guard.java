package app.guard;

public class Guard {
}
