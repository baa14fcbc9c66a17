/*
 * Declares a Listener type with no fields or methods.
 */
package app.events;

public class Listener {
}
