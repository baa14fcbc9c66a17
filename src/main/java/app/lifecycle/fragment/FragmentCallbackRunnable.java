package app.lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class FragmentCallbackRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final LifecycleFragment fragment;
    public final String tag;

    public FragmentCallbackRunnable(LifecycleFragment fragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = fragment;
        this.callback = lifecycleCallback;
        this.tag = str;
    }

    // Replays the lifecycle steps the fragment has already gone through on a newly added callback.
    @Override // java.lang.Runnable
    public final void run() {
        LifecycleFragment fragment = this.fragment;
        // state is read when this runs, not when it was posted, so steps reached in between are
        // included too; the fragment held them back from this callback until now.
        fragment.replaying.remove(callback);
        if (fragment.state > 0) {
            Bundle savedBundle = LifecycleFragment.getSavedBundle(fragment);
            callback.平谐诚明治(savedBundle != null ? savedBundle.getBundle(tag) : null);
        }
        // The checks add up: a stopped fragment (5) replays all five calls in order.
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
