/*
 * Stand-in for Crashlytics crash reporting, which no registry serves here.
 * Only the members the app calls; it keeps the keys set and sends nothing anywhere.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics extends Kit {
    private static final Map<String, String> keys = new HashMap<>();

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }
}
