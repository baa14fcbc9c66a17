package app.reduce;

public class Node {
    private static Node instance;

    public static Node getInstance() {
        if (instance == null) {
            instance = new Node();
        }
        return instance;
    }
}
