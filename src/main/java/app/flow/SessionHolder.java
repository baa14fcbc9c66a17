package app.flow;

public class SessionHolder {
}
