package app.reduce;

/** A node read as a cache holder too. */
public class Node extends app.cache.Holder {
    private static Node instance;

    public static Node getInstance() {
        if (instance == null) {
            instance = new Node();
        }
        return instance;
    }
}
