/*
 * Declares an empty interface with no methods in package app.decode.
 */
package app.decode;

public interface ControlHelper {
}
