package app.loader;

/**
 * Where a {@link PageWriter} sends the page loads it makes.
 */
public interface PageChannel {
    void send(Object value, boolean flag);
}
