/*
 * Wraps one Entry, made by Entry.create, for each Node that create builds.
 */
package app.flow2;

import support.Entry;

public class Node {
    public Entry entry = Entry.create();

    public static Node create() {
        return new Node();
    }
}
