/*
 * Marker type without fields or methods; RegisterHead holds one instance of it.
 */
package marker;

public class Marker {
}
