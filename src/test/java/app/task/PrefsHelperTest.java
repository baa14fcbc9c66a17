/*
 * Checks that PrefsHelper.hasPreference is true only for a string stored in the preferences file
 * named by ContextKeys.PREFS_NAME. One key is written there and another to a different file. A
 * missing key and the key from the other file must both give false.
 */
package app.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.ContextKeys;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void trueOnlyForAStringStoredUnderTheName() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(ContextKeys.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("token", "x").apply();
        context.getSharedPreferences("other_prefs", Context.MODE_PRIVATE).edit()
                .putString("elsewhere", "y").apply();

        assertTrue(PrefsHelper.hasPreference(context, "token"));
        assertFalse(PrefsHelper.hasPreference(context, "missing"));
        assertFalse(PrefsHelper.hasPreference(context, "elsewhere"));
    }
}
