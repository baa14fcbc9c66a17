package ads.identifier.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the advertising-id service of another app (Google Play services), not the real one.
 * Enforces the same interface token and answers code 1 with the id it was given, code 2 by storing
 * the flag and answering success, code 6 with the stored flag; each reply starts with the exception
 * header. Other codes go to {@link Binder#onTransact}.
 */
public class AdvertisingIdService extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final String adId;
    private boolean flag;

    public AdvertisingIdService(String adId) {
        this.adId = adId;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeString(adId);
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                flag = data.readInt() != 0;
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            case 6:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
