package app.state;

public class Registry {
}
