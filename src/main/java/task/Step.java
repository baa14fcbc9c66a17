package task;

public class Step {
}
