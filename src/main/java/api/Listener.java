/*
 * Declares an empty class that carries no fields or methods.
 */
package api;

public class Listener {
}
