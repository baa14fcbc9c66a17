/*
 * Keeps shared references and numbers in public static fields, each null or zero until assigned,
 * alongside small helper methods.
 */
package app.registry;

import java.nio.charset.StandardCharsets;

import app.adid.Counter;
import app.adid.Seed;
import app.invoke.TokenFactory;
import app.probe.Gauge;
import app.probe.Sampler;
import app.source.Origin;

public class Registry {
    public static Counter counterRef;
    public static Origin gaugeSource;
    public static Seed nodeA;
    public static Seed nodeB;
    public static Seed nodeC;
    public static Seed nodeD;
    public static TokenFactory token;
    public static Sampler sample;
    public static Tracker tracker;
    public static Tracker trackerAlt;
    public static int tick;
    public static int mark;
    public static double weight;
    public static double ratio;
    public static Gauge gauge;

    public static Gauge gaugeOf(Origin origin) {
        // The origin is not consulted: every call goes to the one Tracker that Tracker.next makes
        // on first use and returns the gauge that tracker currently holds.
        return Tracker.next().gauge;
    }

    public static void record(Sampler sample, Tracker tracker) {
    }

    /** Hidden-string decoder stand-in: passes the bytes through as UTF-8 text. */
    public static String bytesToString(byte[] data, byte[] key) {
        // Byte sequences in data that are not valid UTF-8 become replacement characters rather
        // than raising an exception.
        return new String(data, StandardCharsets.UTF_8);
    }
}
