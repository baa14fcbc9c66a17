/*
 * Runnable that brings one LifecycleCallback up to the step its LifecycleFragment has reached. It
 * reads the fragment's state at run time and calls the matching steps in lifecycle order. onCreate
 * gets the sub-bundle stored under the callback's tag.
 */
package app.lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class BaseCallbackRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final LifecycleFragment fragment;
    public final String tag;

    public BaseCallbackRunnable(LifecycleFragment fragment, LifecycleCallback callback, String tag) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    // Replays the lifecycle steps the fragment has already gone through on a newly added callback.
    @Override
    public final void run() {
        // Any positive state means the fragment was created. The callback gets its tag's
        // sub-bundle, or null when the fragment had no saved bundle.
        if (fragment.state > 0) {
            Bundle savedBundle = LifecycleFragment.getSavedBundle(fragment);
            callback.onCreate(savedBundle != null ? savedBundle.getBundle(tag) : null);
        }
        if (fragment.state >= 2) {
            callback.onStart();
        }
        if (fragment.state >= 3) {
            callback.onResume();
        }
        // Example: at state 4 (paused) the calls are onCreate, onStart, onResume, onPause, and the
        // onStop check fails.
        if (fragment.state >= 4) {
            callback.onPause();
        }
        if (fragment.state >= 5) {
            callback.onStop();
        }
    }
}
