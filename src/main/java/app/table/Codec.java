package app.table;

public class Codec {
}
