package registry;

public class TextDecoder {
}
