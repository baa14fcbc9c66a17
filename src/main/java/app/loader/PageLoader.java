package app.loader;

public class PageLoader {
}
