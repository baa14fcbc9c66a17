/*
 * Holds a Node made fresh with each Branch.
 */
package app.flow;

public class Branch {
    public Node node = new Node();
}
