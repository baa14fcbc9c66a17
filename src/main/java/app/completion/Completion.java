package app.completion;

public class Completion {
}
