/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package app.marker;

public class ConstructorMarker {
}
