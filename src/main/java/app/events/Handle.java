package app.events;

/**
 * The {@link Task} a page-load step runs first.
 */
public interface Handle extends Task {
}
