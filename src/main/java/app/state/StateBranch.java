package app.state;

public class StateBranch {
}
