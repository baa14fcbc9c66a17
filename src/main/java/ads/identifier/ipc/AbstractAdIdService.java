/*
 * Declares the three advertising ID operations as abstract on top of BinderStub, so a local
 * subclass must supply the ID, the tracking setter and the limited-tracking query.
 */
package ads.identifier.ipc;

/**
 * Local-side base for {@link AdIdService} implementations.
 */
public abstract class AbstractAdIdService extends BinderStub implements AdIdService {

    public static final int codeNone;

    static {
        codeNone = 0;
    }

    @Override
    public abstract String getAdId();

    @Override
    public abstract boolean setAdTracking(boolean enabled);

    @Override
    public abstract boolean isAdTrackingLimited();
}
