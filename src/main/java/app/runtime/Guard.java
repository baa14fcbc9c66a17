package app.runtime;

public class Guard {
}
