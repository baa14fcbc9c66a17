/*
 * Checks that the one-argument launch of ActivityResultLauncher hands its input to
 * launchWithOptions with null options. The launcher records both arguments of each call, while
 * unregister and getContract do nothing.
 */
package app.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ActivityResultLauncherTest {

    @Test
    public void launchReachesLaunchWithOptionsWithoutOptions() {
        List<Object> calls = new ArrayList<>();
        ActivityResultLauncher<String> launcher = new ActivityResultLauncher<String>() {
            @Override
            public void launchWithOptions(String input, ActivityOptionsCompat options) {
                calls.add(input);
                calls.add(options);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<String, ?> getContract() {
                return null;
            }
        };

        launcher.launch("image/*");

        // Two entries mean launchWithOptions ran exactly once.
        assertEquals(2, calls.size());
        assertEquals("image/*", calls.get(0));
        // No options object is made up when launch is called without one.
        assertNull(calls.get(1));
    }
}
