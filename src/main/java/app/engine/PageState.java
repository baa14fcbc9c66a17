package app.engine;

public class PageState {
}
