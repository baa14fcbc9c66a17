/*
 * Declares the three remote advertising ID operations; any of them may throw RemoteException when
 * the binder call fails.
 */
package ads.identifier.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for {@code com.google.android.gms.ads.identifier.internal.IAdvertisingIdService}.
 */
public interface AdIdService extends IInterface {
    String getAdId() throws RemoteException;

    boolean setAdTracking(boolean enabled) throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
