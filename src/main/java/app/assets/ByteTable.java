package app.assets;

public class ByteTable {
}
