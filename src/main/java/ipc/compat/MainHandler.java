package ipc.compat;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper.
 */
public class MainHandler extends Handler {

    /**
     * Messages are handled on the given looper's thread, not on the thread that created the
     * handler.
     */
    public MainHandler(Looper looper) {
        super(looper);
    }
}
