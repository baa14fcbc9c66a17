package page;

public class PageSource {
}
