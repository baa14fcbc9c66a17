package app.flow;

public class Flow {
}
