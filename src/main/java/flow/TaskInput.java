package flow;

/**
 * The input a task worker opens before handing it on.
 */
public interface TaskInput {
    Object open(short mode, byte flags, float weight);
}
