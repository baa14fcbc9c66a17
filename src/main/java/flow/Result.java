package flow;

public class Result {
}
