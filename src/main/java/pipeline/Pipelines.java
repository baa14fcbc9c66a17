/*
 * Each create call gives a new channel, separate from the one shared through Pipeline.getInstance.
 */
package pipeline;

/** Makes channels. */
public class Pipelines {
    public static <T> Pipeline<T> create(int capacity, Object overflow, Object onUndelivered, int mask) {
        return new Pipeline<>();
    }
}
