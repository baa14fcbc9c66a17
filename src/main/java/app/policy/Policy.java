package app.policy;

public class Policy {
}
