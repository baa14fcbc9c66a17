/*
 * Operations a lifecycle host offers its callbacks: registering them and finding them by tag,
 * reaching the activity, asking how far the lifecycle has gone, and starting activities for a
 * result.
 */
package app.lifecycle.fragment;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void addCallback(String tag, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> clazz);

    Activity getActivity();

    boolean isCreated();

    boolean isStarted();

    void startActivityForResult(Intent intent, int i);
}
