package flow;

public class Session {
}
