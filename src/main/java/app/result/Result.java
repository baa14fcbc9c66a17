package app.result;

import app.state.ViewState;
import functions.Handler2;

/** A change of a machine's state that the block makes of the current state. */
public class Result<S> extends ViewState<S> {
    public final Handler2 block;

    public Result(Handler2 block) {
        this.block = block;
    }
}
