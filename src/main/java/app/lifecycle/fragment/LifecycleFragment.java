/*
 * Headless support fragment that forwards its own lifecycle events to LifecycleCallback objects
 * registered under string tags, one fragment per FragmentActivity. getFragment finds or adds the
 * fragment under a fixed tag and caches it weakly per activity. Each lifecycle method records a
 * numeric state before fanning out to the callbacks. addCallback uses that state to post a replay
 * for late callbacks, which the fan-out skips until the replay runs. Saved state is split into one
 * sub-bundle per tag.
 */
package app.lifecycle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import factories.LifecycleHelperFactory;
import fragments.Continuation;
import helpers.LifecycleHelper;
import ipc.compat.MainHandler;

public final class LifecycleFragment extends Continuation implements LifecycleHost{
    /**
     * Weak keys let a finished activity's entry drop out, and the WeakReference value lets the
     * fragment be collected even while its activity lives.
     */
    private static final WeakHashMap<FragmentActivity, WeakReference<LifecycleFragment>> instances = new WeakHashMap<>();
    /**
     * The tag is both the lookup key and the key of the callback's sub-bundle in saved state.
     */
    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /**
     * Kept from onCreate so that replays for late callbacks can hand them their sub-bundle.
     */
    private Bundle savedBundle;
    /** Callbacks added late whose replay has not run yet; the steps reached meanwhile come with it. */
    final Set<LifecycleCallback> replaying = Collections.synchronizedSet(new HashSet<>());
    /**
     * 0 before onCreate, then 1 to 5 as set by onCreate, onStart, onResume, onPause and onStop.
     * Pause and stop leave a higher number than resume.
     */
    public int state = 0;

    /**
     * Looks in the weak cache, then in the fragment manager by tag. It adds a new fragment only
     * when none is found or the found one is being removed. commit() runs later, so the cache
     * entry lets a second call made before then get the same instance.
     */
    public static LifecycleFragment getFragment(FragmentActivity host)
    {
        LifecycleFragment fragment;
        WeakReference<LifecycleFragment> ref = instances.get(host);
        if ((ref != null) && ((fragment = ref.get()) != null)) {
            return fragment;
        }
        try
        {
            fragment = (LifecycleFragment)host.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
        }
        catch (ClassCastException e)
        {
            throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
        }
        // A fragment that is being removed is not reused.
        if ((fragment == null) || (fragment.removing))
        {
            fragment = new LifecycleFragment();
            host.getSupportFragmentManager().beginTransaction().add(fragment, "SupportLifecycleFragmentImpl").commit();
        }
        instances.put(host,new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter w, String[] args)
    {
        super.dump(prefix, fd, w, args);
        for (LifecycleCallback callback : this.callbacks.values())
        {
            callback.dump(prefix, fd, w, args);
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> clazz)
    {
        // Returns null when the tag is unknown; a callback of another type makes the cast throw
        // ClassCastException.
        return clazz.cast(callbacks.get(tag));
    }

    @Override
    public final boolean isCreated() {
        // Stays true after pause and stop, since those states are above 1.
        return this.state > 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every registered callback gets the result, including ones still waiting for a replay.
        for (LifecycleCallback callback : this.callbacks.values())
        {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.state = 1;
        this.savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet())
        {
            String key = entry.getKey();
            LifecycleCallback value = entry.getValue();
            // On a first creation the bundle is null, so every callback gets null.
            Bundle oldBundle = bundle != null ? bundle.getBundle(key) : null;
            value.onCreate(oldBundle);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // With no bundle to write into, no callback is asked to save.
        if (bundle == null) {
            return;
        }
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet())
        {
            String key = entry.getKey();
            LifecycleCallback value = entry.getValue();
            // Each callback writes into a fresh bundle under its own tag, which onCreate later
            // returns to the same tag.
            Bundle callbackBundle = new Bundle();
            value.onSaveInstanceState(callbackBundle);
            bundle.putBundle(key, callbackBundle);
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : this.callbacks.values()) {
            // A callback still waiting for its replay is skipped, because the replay reads the
            // state when it runs and covers this step.
            if (!replaying.contains(callback)) {
                callback.onStart();
            }
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        // Stop sets 5 rather than going back to 0, so a callback added after this point is
        // replayed through onStop.
        this.state = 5;
        for (LifecycleCallback callback : this.callbacks.values()) {
            if (!replaying.contains(callback)) {
                callback.onStop();
            }
        }
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback callback)
    {
        // A duplicate tag throws, and the existing callback is left in place.
        if (this.callbacks.containsKey(tag))
        {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        this.callbacks.put(tag, callback);
        // A late callback missed the earlier events. The posted runnable replays them on the main
        // thread after this call returns, so the steps until then go to it only through the replay.
        if (this.state > 0) {
            // Marked before posting so that events arriving before the replay runs do not reach it
            // twice.
            replaying.add(callback);
            Looper looper = Looper.getMainLooper();
            new MainHandler(looper).post(new FragmentCallbackRunnable(this, callback, tag));
        }
    }

    @Override
    public final boolean isStarted()
    {
        // Also true while paused (4) and after stop (5).
        return this.state >= 2;
    }

    @Override
    public LifecycleHelper getLifecycleHelper()
    {
        return LifecycleHelperFactory.createHelper(this);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : this.callbacks.values()) {
            if (!replaying.contains(callback)) {
                callback.onResume();
            }
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Example: a callback added now, at state 4, is replayed with onCreate, onStart, onResume
        // and onPause.
        this.state = 4;
        for (LifecycleCallback callback : this.callbacks.values()) {
            if (!replaying.contains(callback)) {
                callback.onPause();
            }
        }
    }

    /**
     * Lets the replay runnables read the bundle from onCreate; null before onCreate or on a first
     * creation.
     */
    public static Bundle getSavedBundle(LifecycleFragment fragment)
    {
        return fragment.savedBundle;
    }
}
