/*
 * Declares a Payload type with no fields or methods.
 */
package app.emit;

public class Payload {
}
