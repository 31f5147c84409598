/*
 * Stand-in for Fabric, the loader of Crashlytics, which no registry serves here.
 * Only the members the app calls; it sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static boolean initialized;

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kits) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
