package app.util;

import app.cache.Reducer;

/**
 * Holds the reducer a page loader collects from.
 */
public class Node<T> {
    public Reducer reducer;
}
