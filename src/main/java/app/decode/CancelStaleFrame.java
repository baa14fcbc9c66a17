package app.decode;

import app.coroutine.Sink;

/**
 * Suspension state of {@link SessionManager#cancelStale$assetloader_core}: it keeps the label,
 * the manager saved across the join and the outcome it is resumed with.
 */
public final class CancelStaleFrame extends Sink {
    public final SessionManager owner;
    public Object result;
    public int label;
    public Object saved;

    public CancelStaleFrame(SessionManager owner, Sink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object resume(Object result) {
        this.result = result;
        // The high bit tells cancelStale that this frame is resumed, not a fresh completion.
        label |= Integer.MIN_VALUE;
        return owner.cancelStale$assetloader_core(null, this, false, (short) 0);
    }
}
