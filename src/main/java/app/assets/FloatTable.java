package app.assets;

public class FloatTable {
}
