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
    public final boolean onTransact(int stubCode, Parcel stubData, Parcel stubReply, int stubFlags) throws RemoteException {
        // 0xFFFFFF is LAST_CALL_TRANSACTION. Higher codes, such as INTERFACE_TRANSACTION or
        // DUMP_TRANSACTION, are reserved for Binder, and codes of 0xFFFFFF or below go through the
        // descriptor check.
        if (stubCode > 0xFFFFFF) {
            // System Binder codes: try Binder.onTransact first
            if (super.onTransact(stubCode, stubData, stubReply, stubFlags)) {
                return true;
            }
        } else {
            // Interface codes: check the caller's descriptor
            stubData.enforceInterface(getInterfaceDescriptor());
        }
        // System codes reach here only after Binder has declined them.
        return onCustomTransact(stubCode, stubData, stubReply, stubFlags);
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
