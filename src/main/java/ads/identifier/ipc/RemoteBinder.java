package ads.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy-side base class that forwards calls to a remote binder.
 */
public class RemoteBinder implements IInterface {

    public RemoteBinder(IBinder remote) {
        this.remote = remote;
    }

    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Creates a new outbound Parcel with the IAdvertisingIdService interface token.
     */
    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token must match the descriptor the remote stub enforces, or the remote side rejects
        // the call.
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return data;
    }

    /**
     * Dispatches an IPC call and returns the reply Parcel.
     * Reads the exception header from the reply and recycles the outbound Parcel.
     */
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply header.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so callers must not use it after this call.
            data.recycle();
        }
    }
}
