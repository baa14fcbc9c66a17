package app.runtime;

public class Status {
}
