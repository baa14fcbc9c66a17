package filters;

/** Something that tells whether a state is one it runs in: matcher gives the test. */
public interface FilterSource {
    Matcher matcher(float weight);

    interface Matcher {
        boolean matches(Object value);
    }
}
