package continuation;

import app.completion.Completion;

/** The continuation a machine's emit hands its outcome to. */
public interface Callback extends Completion {
}
