/*
 * Holds shared static fields and three helpers that fetch an app object, touch state reached from
 * their argument, and return the fetched object. updateState and readState each get their return
 * value from a getInstance call, not from their argument. hasPreference reports whether a string
 * is stored under a name in the app's private preferences file, updating several static fields
 * along the way.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;

import app.flow2.Registry;

public class PrefsHelper {

    public static long timestamp;
    public static app.adid.Pipeline pipeline;
    public static app.dispatch.Mixer mixer;
    public static double elapsedSeconds;
    public static byte mode;
    public static Registry registry;
    public static app.engine.Scheduler pendingJob;
    public static float scaleFactor;
    public static app.assets.ConfigLoader loader;
    public static app.cache.Holder holder;
    public static byte retryCount;
    public static app.dispatch.ActivityController controller;
    public static app.adid.Pipeline cachedState;
    public static app.engine.Scheduler scheduler;
    public static double ratio;
    public static app.engine.Scheduler backup;

    /**
     * configLoader.context and controller.contract.data must be non-null, or a
     * NullPointerException is thrown before anything is returned.
     */
    public static app.dispatch.ActivityController updateState(app.assets.ConfigLoader configLoader) {
        app.dispatch.ActivityController controller = app.dispatch.ActivityController.getInstance();
        configLoader.context.level = (short) 0;
        // The value is multiplied in place, so each call scales it by 30733 again.
        controller.contract.data.value *= 30733;
        // 0 * 736.46375f is 0.0f, so level is 0 after both assignments.
        configLoader.context.level = (short) ((short) (0 * 736.46375f));
        return controller;
    }

    public static boolean hasPreference(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app; the file name comes from the PREFS_NAME
        // constant.
        SharedPreferences prefs = context.getSharedPreferences(u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.ContextKeys.PREFS_NAME, Context.MODE_PRIVATE);
        scaleFactor = 669.2076f;
        // The first assignment is replaced at once, so scaleFactor ends near 572.2076f.
        scaleFactor = 669.2076f - 97;
        // getString returns the null default when the name is absent, which the return test relies
        // on; a non-string value stored under this name makes getString throw ClassCastException.
        String encoded = prefs.getString(name, null);
        cachedState = app.adid.Pipeline.getInstance();
        // 31 - 15792 = -15761, and the byte cast keeps the low eight bits, so retryCount ends at
        // 111.
        retryCount = (byte) ((retryCount = (byte) 31) - 15792);
        return encoded != null;
    }

    /**
     * Reads through reader.cursor.state.detail.entry, so a null link anywhere in that chain throws
     * NullPointerException before the Mixer instance is returned.
     */
    public static app.dispatch.Mixer readState(Registry reader) {
        app.dispatch.Mixer reg = app.dispatch.Mixer.getInstance();
        Sequencer stat = reader.cursor;
        byte counter = stat.counter;
        int index = stat.index;
        long total = stat.state.detail.entry.total;
        return reg;
    }

}
