/*
 * fetchAdId stores the Ticker, ActivityController, Session and Pipeline singletons in static
 * fields and passes the first two to connect. It then returns a new SecureTextLoader wrapped by
 * ScaleFactory. connect changes the shared record value and the worker offset and returns the
 * ConfigHolder singleton.
 */
package app.adid;

import app.assets.Session;
import app.core2.Record;
import app.dispatch.ActivityController;
import app.stream.ScaleFactory;
import app.scale.ScaleResult;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;

public final class AdIdProvider {
    public static final ScaleResult fetchAdId(short v) {
        SecureTextLoader block = new SecureTextLoader(null);
        adIdServiceRef = Ticker.getInstance();
        adIdProxy = ActivityController.getInstance();
        connect(adIdServiceRef, adIdProxy);
        binderStub = Session.getInstance();
        adIdService = Pipeline.getInstance();
        return ScaleFactory.wrap(block);
    }

    /**
     * Resets the record value and shifts the worker offset.
     */
    public static ConfigHolder connect(Ticker s, ActivityController p) {
        ConfigHolder b;
        b = ConfigHolder.getInstance();
        Record contract = p.contract.config;
        // 1743.678113277248 + 16604 is 18347.678..., and the cast truncates it to 18347. The next
        // assignment then overwrites this value with 18195.
        long x = contract.value = (long) (1743.678113277248 + (short) 16604);
        Worker w = s.slot.holder.worker;
        long wo = w.offset;
        wo -= 22528L;
        w.offset = wo;
        contract.value = (long) (x - 151.70169586830428);
        // The double result is truncated toward zero. For wo = 1000 this gives 880.53 and then
        // 880, but for wo = -1000 it gives -1119.46 and then -1119.
        w.offset = (long) (wo - 119.46431807806346);
        return b;
    }

    public static Session binderStub;
    public static Ticker adIdServiceRef;
    public static ActivityController adIdProxy;
    public static Pipeline adIdService;
    public static short sequence;
    public static long timestamp;
    public static byte flagByte;
}
