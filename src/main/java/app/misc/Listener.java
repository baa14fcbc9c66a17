package app.misc;

/**
 * The scope tasks are launched in ({@link TaskFactory#launch}).
 */
public class Listener {
}
