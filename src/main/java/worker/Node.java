package worker;

public class Node {
}
