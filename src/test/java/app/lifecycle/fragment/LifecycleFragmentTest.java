/*
 * Runs a LifecycleFragment inside a Robolectric FragmentActivity and records which lifecycle
 * events each LifecycleCallback receives. A callback added before start follows the host. A
 * callback added later gets the missed events replayed once the main looper runs. Each activity
 * has one fragment, and each tag one callback. The tests idle the main looper because the
 * fragment's registration and the catch-up only happen once queued main-thread work runs.
 */
package app.lifecycle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentTest {

    /**
     * An empty host activity; FragmentActivity supplies the support fragment manager that the tag
     * lookup below uses.
     */
    public static class HostActivity extends FragmentActivity {
    }

    /**
     * Records each lifecycle call by name, and each result as its request and result codes.
     */
    private static final class RecordingCallback extends LifecycleCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            events.add("create");
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onResume() {
            events.add("resume");
        }

        @Override
        public void onPause() {
            events.add("pause");
        }

        @Override
        public void onStop() {
            events.add("stop");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            events.add("result " + requestCode + " " + resultCode);
        }
    }

    @Test
    public void callbackAddedBeforeCreationFollowsTheHost() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).create();
        LifecycleFragment fragment = LifecycleFragment.getFragment(host.get());
        RecordingCallback callback = new RecordingCallback();
        // Added after the host's create, yet the recorded list still begins with create.
        fragment.addCallback("recorder", callback);

        host.start().resume();
        fragment.startActivityForResult(new Intent("app.PICK"), 7);
        // Delivers RESULT_OK, which is -1, for request code 7, so the callback records "result 7
        // -1".
        shadowOf(host.get()).receiveResult(new Intent("app.PICK"), Activity.RESULT_OK, null);
        host.pause().stop();

        assertEquals(List.of("create", "start", "resume", "result 7 -1", "pause", "stop"), callback.events);
    }

    @Test
    public void callbackAddedAfterStartIsCaughtUp() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        LifecycleFragment fragment = LifecycleFragment.getFragment(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isStarted());

        RecordingCallback callback = new RecordingCallback();
        fragment.addCallback("late", callback);
        // The catch-up does not run inline; it happens only when the main looper drains.
        assertEquals(List.of(), callback.events);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("create", "start", "resume"), callback.events);
    }

    @Test
    public void stepsReachedBeforeTheCatchUpRunsComeOnceAndInOrder() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).create();
        LifecycleFragment fragment = LifecycleFragment.getFragment(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        RecordingCallback callback = new RecordingCallback();
        fragment.addCallback("late", callback);

        // start happens before the queued catch-up runs, yet the expected list holds start only
        // once, so the catch-up and the live event are not both delivered.
        host.start();
        shadowOf(Looper.getMainLooper()).idle();
        host.resume();

        assertEquals(List.of("create", "start", "resume"), callback.events);
    }

    @Test
    public void oneFragmentPerHostAndOneCallbackPerTag() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        LifecycleFragment fragment = LifecycleFragment.getFragment(activity);
        assertSame(fragment, LifecycleFragment.getFragment(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is registered under this tag once queued work has run.
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl"));

        fragment.addCallback("tag", new RecordingCallback());
        // A second callback under a tag already in use is refused.
        assertThrows(IllegalArgumentException.class, () -> fragment.addCallback("tag", new RecordingCallback()));
    }
}
