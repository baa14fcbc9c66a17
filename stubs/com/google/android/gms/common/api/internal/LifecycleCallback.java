package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Stand-in for Google Play services' LifecycleCallback, not the real one: the served class has no onPause
 * and is built with one of its own fragments, so this holds exactly the members the lifecycle fragment
 * calls, each a no-op that subclasses override.
 */
public class LifecycleCallback {

    /** On create, with this callback's saved bundle or null. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** On save instance state, into this callback's own bundle. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
