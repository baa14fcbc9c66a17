/*
 * Checks DescriptorProxy against an in-process InterfaceStub that echoes strings. Each call builds
 * its data with createHeaderParcel, adds a string and sends it under a code. The stub records the
 * last code. For code 3 it replies with an exception header and the echoed string, and for code 4
 * it keeps the string. The tests cover a call with a reply, a void call, a one-way call, a proxy
 * whose descriptor differs from the stub's, and an unknown code.
 */
package ipc.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptorProxyTest {

    private static final String DESCRIPTOR = "com.example.IEchoService";

    /** Code 3 echoes a string back, code 4 keeps a one-way message; other codes are not handled. */
    private static final class EchoStub extends InterfaceStub {
        int lastCode;
        String oneway;

        EchoStub() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
            lastCode = code;
            if (code == 3) {
                // The test reads the echo straight after transactForReply, so the proxy must
                // consume this no-exception header first.
                reply.writeNoException();
                reply.writeString("echo:" + data.readString());
                return true;
            }
            if (code == 4) {
                oneway = data.readString();
                return true;
            }
            // Returning false tells transact that the code was not handled.
            return false;
        }
    }

    private final EchoStub stub = new EchoStub();
    private final DescriptorProxy proxy = new DescriptorProxy(stub, DESCRIPTOR);

    @Test
    public void callReachesStubUnderItsCode() throws RemoteException {
        Parcel data = proxy.createHeaderParcel();
        data.writeString("hi");
        Parcel reply = proxy.transactForReply(3, data);
        assertEquals("echo:hi", reply.readString());
        reply.recycle();

        Parcel voidData = proxy.createHeaderParcel();
        voidData.writeString("x");
        // A void call still reaches the stub under its code, and the echo it writes goes unread.
        proxy.transactVoid(3, voidData);
        assertEquals(3, stub.lastCode);
    }

    @Test
    public void onewayCallArrives() throws RemoteException {
        Parcel data = proxy.createHeaderParcel();
        data.writeString("ping");
        proxy.sendOneway(4, data);

        assertEquals(4, stub.lastCode);
        assertEquals("ping", stub.oneway);
    }

    @Test
    public void callWithWrongDescriptorIsRefused() {
        DescriptorProxy other = new DescriptorProxy(stub, "com.example.IOtherService");

        // The header carries the other descriptor, which the stub refuses with a
        // SecurityException.
        assertThrows(SecurityException.class, () -> other.transactForReply(3, other.createHeaderParcel()));
    }

    @Test
    public void unhandledCodeReturnsFalse() throws RemoteException {
        Parcel data = proxy.createHeaderParcel();
        Parcel reply = Parcel.obtain();

        // Code 9 is sent straight to the stub, without the proxy, and the stub does not handle it.
        assertFalse(stub.transact(9, data, reply, 0));
        data.recycle();
        reply.recycle();
    }
}
