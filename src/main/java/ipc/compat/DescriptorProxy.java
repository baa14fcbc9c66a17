package ipc.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy-side base class that forwards calls to a remote binder
 * under a given interface descriptor.
 */
public class DescriptorProxy implements IInterface {

    public DescriptorProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final IBinder remote;

    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Transacts one-way with the given code — no reply expected.
     */
    public final void sendOneway(int code, Parcel data) throws RemoteException {
        try {
            // A one-way transact returns without waiting, so no reply parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // data is recycled even when transact throws, so callers must not reuse it.
            data.recycle();
        }
    }

    /**
     * Creates a Parcel with the interface header written.
     */
    public final Parcel createHeaderParcel() {
        Parcel data = Parcel.obtain();
        // The header must match the remote stub's descriptor for its enforceInterface check to
        // pass.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Transacts and returns reply Parcel; caller must recycle.
     */
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Transacts with the given code and discards the reply.
     */
    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            // Both parcels are recycled on every path, including when readException rethrows.
            reply.recycle();
        }
    }
}
