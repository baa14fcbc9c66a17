package app.flow;

public class Branch {
}
