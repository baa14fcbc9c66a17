package app.constants;

public class DoubleTable {
}
