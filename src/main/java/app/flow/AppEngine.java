package app.flow;

public class AppEngine {
}
