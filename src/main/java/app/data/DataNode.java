package app.data;

public class DataNode {
}
