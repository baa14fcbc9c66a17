/*
 * Holds the activity a lifecycle helper works for and returns it as a plain Activity or as a
 * FragmentActivity; only the Activity constructor can build one.
 */
package app.lifecycle.fragment;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import util.Preconditions;

public class LifecycleActivityHelper {
    public final Object host;

    public LifecycleActivityHelper(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public LifecycleActivityHelper(ContextWrapper cw) {
        // Hosts given as a ContextWrapper are not supported, so this constructor always throws.
        throw new UnsupportedOperationException();
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    public final FragmentActivity getLifecycleHost() {
        // Throws ClassCastException unless the activity is also a FragmentActivity.
        return (FragmentActivity) this.host;
    }
}
