package app.common;

public class ByteData {
}
