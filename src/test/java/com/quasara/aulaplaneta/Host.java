package com.quasara.aulaplaneta;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import java.util.concurrent.Callable;
import java.util.stream.Stream;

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

    /** Creates the manifest's launcher activity, on a device whose storage is mounted (1 GiB free), and runs it up to resumed. */
    public static Activity launch() throws Exception {
        server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // every path: the app's singletons may keep the files folder of an earlier test's application
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /**
     * Connects the device (a tablet: no mobile data) to Wi-Fi or leaves it with no network, and sends the system's
     * CONNECTIVITY_CHANGE broadcast to the receivers, as Android does when the network changes.
     */
    public static void network(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A copy of the stand-in's data in a new temporary folder, which the stand-in then serves (call
     * it before the server starts), so that a test can change what the server holds.
     */
    public static File serverData() throws Exception {
        File copy = Files.createTempDirectory("server-data").toFile();
        copy(Paths.get("stubs/server-data"), copy.toPath());
        System.setProperty("aulaplaneta.stubData", copy.getPath());
        return copy;
    }

    /** Copies a folder with all it holds. */
    public static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The first view of the given type in a view tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the user and password on the login screen and submits them. */
    public static void submitLogin(InicioActivity login, String user, String pass) {
        login.editTextUser.setText(user);
        login.editTextPass.setText(pass);
        login.findViewById(R.id.botonSubmit).performClick();
    }

    /** Starts the app from the launcher, logs in and returns the screen it opens within the given seconds, or null. */
    public static Activity logIn(String user, String pass, int seconds) throws Exception {
        launch();
        submitLogin((InicioActivity) next(10), user, pass);
        return next(seconds);
    }

    /** Taps a button of the alert dialog on screen and lets the app act on it. */
    public static void answer(int button) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.getButton(button).performClick();
        until(() -> true, 1);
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

    /**
     * Plays the system's download manager (Robolectric's only records requests): fetches each
     * pending request's URI (with its headers) to its destination, marks it successful and sends DOWNLOAD_COMPLETE.
     * Returns how many downloads it completed.
     */
    public static int completeDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(SystemDownloads.class, "downloads");
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        int done = 0;
        for (long id = 0, seen = 0; seen < manager.getRequestCount() && id < 10000; id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request == null) {
                continue;
            }
            seen++;
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            if (shadow.getStatus() != 0) {
                continue;
            }
            File target = new File(shadow.getDestination().getPath());
            target.getParentFile().mkdirs();
            URLConnection connection = new URL(shadow.getUri().toString()).openConnection();
            for (Pair<String, String> header : shadow.getRequestHeaders()) {
                connection.addRequestProperty(header.first, header.second);
            }
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            shadow.setTotalSize(target.length());
            shadow.setBytesSoFar(target.length());
            shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done++;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    /**
     * The system's downloads provider as far as DownloadManager.openDownloadedFile reaches it:
     * content://downloads/.../<id> opens the destination file of that request.
     */
    public static final class SystemDownloads extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = shadowOf(manager).getRequest(ContentUris.parseId(uri));
            if (request == null) {
                throw new FileNotFoundException(uri.toString());
            }
            ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(shadowOf(request).getDestination().getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            // Its streams close the file themselves; Android's own close of the descriptor needs
            // java.io opened to Robolectric, which this JVM does not do.
            return new ParcelFileDescriptor(file) {
                @Override
                public void close() {
                }
            };
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * BitmapFactory.decodeFile as on Android: a file it can't decode (here a thumbnail the app's
     * worker is still writing while a list binds) gives null, where Robolectric's decoder throws.
     * Every test runs with it (robolectric.properties).
     */
    @Implements(BitmapFactory.class)
    public static class Decoder extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeFile(String path) {
            return decodeFile(path, null);
        }

        @Implementation
        protected static Bitmap decodeFile(String path, BitmapFactory.Options options) {
            try {
                return ShadowBitmapFactory.decodeFile(path, options);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
