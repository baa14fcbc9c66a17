/*
 * Declares a Node type with no fields or methods.
 */
package app.flow;

public class Node {
}
