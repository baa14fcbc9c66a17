package app.node;

public class Branch {
}
