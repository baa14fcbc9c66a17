package app.node;

public class Node {
}
