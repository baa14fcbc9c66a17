package core;

public class Completion {
}
