package values;

/** A change of a machine's state, as a state mapper gives it. */
public interface Outcome {
}
