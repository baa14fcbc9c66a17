/*
 * A plain holder of two untyped fields, payload and value, both starting null.
 */
package app.model;

public class Node {
    public Object payload;
    public Object value;
}
