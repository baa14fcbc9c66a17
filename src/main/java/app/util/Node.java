package app.util;

public class Node<T> {
}
