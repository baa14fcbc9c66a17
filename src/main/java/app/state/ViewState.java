package app.state;

import app.core3.AbstractHolder;

/** A change of a machine's state, as a state's handlers give it. */
public abstract class ViewState<S> extends AbstractHolder<S> {
}
