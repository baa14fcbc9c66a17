/*
 * Calls the remote advertising ID service. Each method builds a request parcel carrying the
 * interface token, sends it through transactForReply with a fixed code (1, 2 or 6), reads one
 * value from the reply and then recycles the reply.
 */
package ads.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC proxy for {@code com.google.android.gms.ads.identifier.internal.IAdvertisingIdService}.
 */
public final class AdIdProxy extends RemoteBinder implements AdIdService {

    public AdIdProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getAdId() throws RemoteException {
        Parcel data = newRequestParcel();
        Parcel reply = transactForReply(1, data);
        String adId = reply.readString();
        reply.recycle();
        return adId;
    }

    @Override
    public final boolean setAdTracking(boolean enabled) throws RemoteException {
        Parcel data = newRequestParcel();
        // Reading the field makes sure Constants is initialised
        int code = Constants.defaultCode;
        // The boolean is sent as an int: 1 for true, 0 for false.
        data.writeInt(enabled ? 1 : 0);
        Parcel reply = transactForReply(2, data);
        // Any nonzero reply counts as success, not just 1.
        boolean success = reply.readInt() != 0;
        reply.recycle();
        return success;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel data = newRequestParcel();
        Parcel reply = transactForReply(6, data);
        // Constants.defaultCode is 0, so this is the same nonzero test that setAdTracking uses.
        boolean limited = reply.readInt() != Constants.defaultCode;
        reply.recycle();
        return limited;
    }
}
