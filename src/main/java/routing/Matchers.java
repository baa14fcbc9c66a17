package routing;

public interface Matchers {
    /** A predicate on keys. */
    interface Matcher2 {
        boolean matches(Object key);
    }
}
