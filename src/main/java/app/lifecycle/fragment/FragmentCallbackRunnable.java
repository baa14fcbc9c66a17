package app.lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class FragmentCallbackRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final LifecycleFragment fragment;
    public final String tag;

    public FragmentCallbackRunnable(LifecycleFragment fragment, LifecycleCallback callback, String tag) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    // Replays the lifecycle steps the fragment has already gone through on a newly added callback.
    @Override
    public final void run() {
        // state is read when this runs, not when it was posted, so steps reached in between are
        // included too; the fragment held them back from this callback until now.
        fragment.replaying.remove(callback);
        if (fragment.state > 0) {
            Bundle savedBundle = LifecycleFragment.getSavedBundle(fragment);
            callback.onCreate(savedBundle != null ? savedBundle.getBundle(tag) : null);
        }
        // The checks add up: a stopped fragment (5) replays all five calls in order.
        if (fragment.state >= 2) {
            callback.onStart();
        }
        if (fragment.state >= 3) {
            callback.onResume();
        }
        if (fragment.state >= 4) {
            callback.onPause();
        }
        if (fragment.state >= 5) {
            callback.onStop();
        }
    }
}
