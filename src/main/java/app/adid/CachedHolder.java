package app.adid;

import app.core3.AbstractHolder;

/**
 * A page that is already cached; the page cache hands it on unchanged.
 */
public class CachedHolder<S> extends AbstractHolder<S> {
}
