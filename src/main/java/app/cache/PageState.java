package app.cache;

public class PageState<T> {
}
