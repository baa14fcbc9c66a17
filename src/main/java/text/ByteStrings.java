package text;

public class ByteStrings {
}
