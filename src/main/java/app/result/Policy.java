package app.result;

public class Policy {
}
