package filters;

/** A state handed to a state mapper. */
public class Boxed<T> {
    public final T value;

    public Boxed(T value) {
        this.value = value;
    }
}
