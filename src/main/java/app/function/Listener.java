/*
 * Empty class with no fields or methods.
 */
package app.function;

public class Listener {
}
