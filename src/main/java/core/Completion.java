package core;

/**
 * The unit value of the tasks that name it Completion.
 */
public final class Completion {
    public static final Completion DONE = new Completion();

    private Completion() {
    }
}
