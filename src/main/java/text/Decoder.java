package text;

public class Decoder {
}
