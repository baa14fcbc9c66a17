/*
 * Tests AdIdProxy under Robolectric, which supplies working Binder and Parcel classes. One test
 * goes through a local AdvertisingIdService. One goes through a Binder that writes an exception
 * into every reply. One sends a RemoteBinder a call with the wrong interface token.
 */
package ads.identifier.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.identifier.service.AdvertisingIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdProxyTest {

    @Test
    public void readsIdAndBothTrackingStatesFromService() throws RemoteException {
        AdIdProxy proxy = new AdIdProxy(new AdvertisingIdService("38400000-8cf0-11bd-b23e-10b96e40000d"));

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.getAdId());
        // setAdTracking reports success, and the limited flag then reads back as the value just
        // set, first true and then false.
        assertTrue(proxy.setAdTracking(true));
        assertTrue(proxy.isAdTrackingLimited());
        assertTrue(proxy.setAdTracking(false));
        assertFalse(proxy.isAdTrackingLimited());
    }

    @Test
    public void exceptionWrittenByRemoteIsRethrown() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply carries an exception instead of a result, so the proxy must throw it
                // again with the same message when it reads the reply.
                reply.writeException(new IllegalStateException("remote failed"));
                return true;
            }
        };

        IllegalStateException e = assertThrows(IllegalStateException.class, new AdIdProxy(remote)::getAdId);
        assertEquals("remote failed", e.getMessage());
    }

    @Test
    public void callWithWrongTokenIsRefused() {
        RemoteBinder proxy = new RemoteBinder(new AdvertisingIdService("id"));
        Parcel data = Parcel.obtain();
        // This token differs from the one the service checks, so the transaction has to fail with
        // SecurityException.
        data.writeInterfaceToken("com.example.IOtherService");

        assertThrows(SecurityException.class, () -> proxy.transactForReply(1, data));
    }
}
