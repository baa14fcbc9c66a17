package app.lock;

public class Handle {
}
