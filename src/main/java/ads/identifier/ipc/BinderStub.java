package ads.identifier.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub whose methods are not implemented and always throw.
 */
public class BinderStub extends Binder implements IInterface {

    /**
     * throw null raises NullPointerException, and because these methods are final, subclasses
     * cannot replace them.
     */
    @Override
    public final IBinder asBinder() {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
