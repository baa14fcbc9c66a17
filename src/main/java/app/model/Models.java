package app.model;

import app.adid.CachedHolder;
import app.state.ViewState;

public class Models {
    /** The change that leaves a machine's state as it is. */
    public static final ViewState empty = new CachedHolder();
}
