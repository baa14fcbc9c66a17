package ipc.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder stubs.
 * System Binder codes are offered to {@link Binder#onTransact} first; interface
 * codes are checked against the descriptor before being handed to subclasses.
 */
public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        // attachInterface makes queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION, such as INTERFACE_TRANSACTION or DUMP_TRANSACTION,
        // are reserved for Binder, and the codes up to it go through the descriptor check.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // System Binder codes: try Binder.onTransact first
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Interface codes: check the caller's descriptor
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes reach here only after Binder has declined them.
        return onCustomTransact(code, data, reply, flags);
    }

    /**
     * Entry point for subclass-specific transact dispatch.
     * Called for interface codes and for system codes that
     * {@code super.onTransact()} did not handle.
     *
     * @param code      the transaction code
     * @param data      the incoming Parcel
     * @param reply     the outgoing Parcel
     * @param flags     Binder transaction flags
     * @return {@code true} if the transaction was handled
     */
    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
