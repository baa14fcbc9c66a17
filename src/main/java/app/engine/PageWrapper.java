package app.engine;

public class PageWrapper {
}
