package app.page;

/**
 * What a page config makes of a page object.
 */
public abstract class PageResult {
    /** A loaded page entry and the object it was loaded from. */
    public static class Entry {
        public final Object item;

        public Entry(Object item) {
            this.item = item;
        }
    }
}
