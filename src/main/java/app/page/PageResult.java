package app.page;

public class PageResult {
}
