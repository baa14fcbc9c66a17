package app.nodes;

public class Node {
}
