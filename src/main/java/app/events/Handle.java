package app.events;

public class Handle {
}
