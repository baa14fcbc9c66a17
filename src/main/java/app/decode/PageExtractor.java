package app.decode;

public class PageExtractor {
}
