package com.quasara.aulaplaneta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import com.quasara.aulaplaneta.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.Callable;

/**
 * The host's part for tests and the start: the web API stand-in on 127.0.0.1 with the app's API
 * base pointing at it, the launcher started from the manifest, and the activities the app starts
 * brought up the way Android would.
 */
public final class Host {

    private Host() {
    }

    /** Starts the web API stand-in (once) and points the app's API base at it. */
    public static String server() throws Exception {
        String base = StubServer.start();
        System.setProperty("aulaplaneta.baseUrl", base);
        return base;
    }

    /** Creates the manifest's launcher activity, on a device whose storage is mounted, and runs it up to resumed. */
    public static Activity launch() throws Exception {
        server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most the given seconds. */
    public static boolean until(Callable<Boolean> condition, int seconds) throws Exception {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Waits for the app to start an activity and brings it up as Android would, or returns null
     * when none is started in time.
     */
    public static Activity next(int seconds) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, seconds);
        if (started[0] == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
