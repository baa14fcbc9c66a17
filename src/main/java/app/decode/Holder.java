/*
 * Holder pairs a matcher with a handler, and its constructor checks both through ParameterChecks
 * before storing them. lookup forwards a key to the handler, while getMatcher returns the stored
 * matcher.
 */
package app.decode;

import checks.ParameterChecks;
import function.Handler2;
import app.cache.PageLoader2;
import session.StringCodec;

public final class Holder {
    private final Matcher2 matcher;
    private final Handler2 delegate;

    public Holder(Matcher2 matcher, Handler2 delegate) {
        ParameterChecks.check(matcher, StringCodec.decode(new byte[]{}, new byte[]{}));
        ParameterChecks.check(delegate, StringCodec.decode(new byte[]{}, new byte[]{}));
        this.matcher = matcher;
        this.delegate = delegate;
    }

    public final PageLoader2 lookup(Object key, byte b, char c, short s) {
        // The handler's result is cast, so a value that is not a PageLoader2 fails with
        // ClassCastException.
        return (PageLoader2) this.delegate.handle(key);
    }

    public final Matcher2 getMatcher(float f) {
        return this.matcher;
    }

    public interface Matcher2<S> {
        boolean matches(S value);
    }
}
