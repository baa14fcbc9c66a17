package app.cache;

public abstract class PageLoader {
}
