package flow;

/**
 * What a request context makes of a page object.
 */
public abstract class Result {
    /** An opened page and the object it was opened from. */
    public static class Page {
        public final Object item;

        public Page(Object item) {
            this.item = item;
        }
    }
}
