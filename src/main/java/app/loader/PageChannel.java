package app.loader;

public class PageChannel {
}
