package app.lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class BaseCallbackRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final LifecycleFragment fragment;
    public final String tag;

    public BaseCallbackRunnable(LifecycleFragment Fragment, LifecycleCallback callback, String str) {
        this.fragment = Fragment;
        this.callback = callback;
        this.tag = str;
    }

    // Replays the lifecycle steps the fragment has already gone through on a newly added callback.
    @Override // java.lang.Runnable
    public final void run() {
        LifecycleFragment Fragment = fragment;
        // State and saved bundle are read at run time, so the replay covers steps reached after
        // posting.
        if (Fragment.state > 0) {
            Bundle savedBundle = LifecycleFragment.getSavedBundle(Fragment);
            callback.平谐诚明治(savedBundle != null ? savedBundle.getBundle(tag) : null);
        }
        // The checks add up: state 5 replays all five calls in lifecycle order.
        if (fragment.state >= 2) {
            callback.自谐国();
        }
        if (fragment.state >= 3) {
            callback.强信和();
        }
        if (fragment.state >= 4) {
            callback.ߪ();
        }
        if (fragment.state >= 5) {
            callback.友自业法敬诚();
        }
    }
}
