package app.lifecycle.fragment;

import android.app.Activity;
import android.content.ContextWrapper;

import fragments.StringDecoder;
import util.Preconditions;

public class LifecycleActivityHelper {
    public final Object host;

    public LifecycleActivityHelper(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public LifecycleActivityHelper(ContextWrapper cw) {
        // ContextWrapper hosts are not supported; this constructor always throws.
        throw new UnsupportedOperationException();
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    public final StringDecoder getLifecycleHost() {
        // Throws ClassCastException unless the activity is also a StringDecoder.
        return (StringDecoder) this.host;
    }
}
