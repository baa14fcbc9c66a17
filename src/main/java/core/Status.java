package core;

/**
 * The unit value of the tasks that name it Status.
 */
public final class Status {
    public static final Status INSTANCE = new Status();
    public static final Status data = INSTANCE;

    private Status() {
    }
}
