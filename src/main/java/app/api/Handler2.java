package app.api;

public interface Handler2 {
}
