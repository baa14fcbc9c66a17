package app.result;

public class Failures {
}
