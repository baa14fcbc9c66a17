package page;

public class PageEntry {
}
