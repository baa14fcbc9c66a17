package app.reduce;

public class Node {
}
