package app.adid;

import app.state.ViewState;

/**
 * A page that is already cached; the page cache hands it on unchanged. As a state change it
 * leaves the state as it is.
 */
public class CachedHolder<S> extends ViewState<S> {
}
