package app.runtime;

public class Checks {
}
