package flow;

public class TaskInput {
}
