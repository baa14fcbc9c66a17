package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;

import helpers.LifecycleHelper;

/**
 * Base of the lifecycle fragment.
 */
public abstract class Continuation extends Fragment {

    /**
     * Mirrors {@link #isRemoving()}, refreshed on every lifecycle event of this fragment.
     */
    public boolean removing;

    private final LifecycleEventObserver removalWatcher = (source, event) -> removing = isRemoving();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment that was fully removed gets a new Lifecycle, so the watcher is added on each attach.
        getLifecycle().addObserver(removalWatcher);
        removing = isRemoving();
    }

    public abstract LifecycleHelper getLifecycleHelper();
}
