package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Stand-in for Google Play services' LifecycleCallback, not the real one: the served class names its
 * methods differently, so this holds exactly the members the lifecycle fragment calls, each a no-op that
 * subclasses override.
 */
public class LifecycleCallback {

    /** On create, with this callback's saved bundle or null. */
    public void 平谐诚明治(Bundle savedInstanceState) {
    }

    /** On start. */
    public void 自谐国() {
    }

    /** On resume. */
    public void 强信和() {
    }

    /** On pause. */
    public void ߪ() {
    }

    /** On stop. */
    public void 友自业法敬诚() {
    }

    /** On save instance state, into this callback's own bundle. */
    public void 民信(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
