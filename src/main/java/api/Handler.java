package api;

public interface Handler {
}
