package app.model;

public class Node {
}
