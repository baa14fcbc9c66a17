package request;

/**
 * A request a dispatcher reads its state from.
 */
public interface Request {
    Object getState(short mode, byte flags, float weight);
}
