package app.handle;

public class Handle {
}
