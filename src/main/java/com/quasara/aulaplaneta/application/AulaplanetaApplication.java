/*
 * Holds process-wide state: a static instance set in onCreate, one lazily built Google Analytics
 * tracker per TrackerName, a cached connectivity flag and access to the shared preferences file.
 * onCreate installs a default uncaught-exception handler and then initialises Crashlytics. The
 * handler logs the error through GlobalPresenter and relaunches into CrashActivity. onCreate also
 * records each newly created activity in a weak reference, which the crash handler passes on.
 * restartIsDownloading resets the download state of four database managers in turn.
 */
package com.quasara.aulaplaneta.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.quasara.aulaplaneta.activities.CrashActivity;
import com.quasara.aulaplaneta.common.ApplicationUtils;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.model.LogError;
import com.quasara.aulaplaneta.presenter.GlobalPresenter;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Aplicacion general
 */
public class AulaplanetaApplication extends MultiDexApplication {

    /**
     * Property ID passed to newTracker in getTracker; every tracker created there uses this same
     * ID.
     */
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    private static final String TAG = "AulaplanetaApplication";

    public enum TrackerName {
        APP_TRACKER // Tracker used only in this app.
    }

    /**
     * Set in onCreate, so getInstance returns null until the application object has been created;
     * CargarBitmapAdapterAsyncTask reaches the application context through it.
     */
    private static AulaplanetaApplication INSTANCE = null;

    /*
     * La actividad que se cargó en el onCreate que se utilizará para retomar
     */
    private WeakReference<Activity> lastActivityCreated = new WeakReference<>(
            null);

    /**
     * One tracker per TrackerName, filled on first request by getTracker and accessed only inside
     * that synchronized method.
     */
    private HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Cached connectivity state. It starts as true and keeps that value until an
     * updateInternetStatus call finds no connected network.
     */
    public boolean isAppConnected = true;

    public static AulaplanetaApplication getInstance() {
        return INSTANCE;
    }

    private static final boolean LOG_ACTIVITY_LIFECYCLE = false;

    public void onCreate() {
        super.onCreate();
        // Assigned first in onCreate so that getInstance is valid for the rest of the process,
        // including inside the crash handler below.
        AulaplanetaApplication.INSTANCE = this;

        /*
         * Esto sirve para que cuando ocurra una excepcion, se guarde en mensajes info y se muestre un mensaje de error al usuario y se cierre la app.
         */
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "App has crashed, executing UncaughtExceptionHandler", throwable);
                // Saving the error is wrapped so that a failure inside GlobalPresenter is only
                // logged and the crash screen is still launched.
                try {
                    LogError item = new LogError();
                    item.setMensaje(GlobalPresenter.getInstance().formatErrorMessage("UncaughtException", item.getTimestamp(), "UncaughtException", "Local", throwable.getMessage(),
                            LogError.TiposMensaje.Error.toString()));
                    item.setException(0);
                    item.setNivel(LogError.TiposMensaje.Error.toString());
                    GlobalPresenter.getInstance().saveError(item);
                } catch (Exception e) {
                    Log.e("[AulaplanetaApplication]", "Error while sending error", e);
                }
                // The full stack trace is rendered to a string so it can travel as the EXCEPTION
                // extra to CrashActivity.
                final StringWriter result = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(result);
                throwable.printStackTrace(printWriter);
                String stacktrace = result.toString();
                Intent intent = new Intent(AulaplanetaApplication.this, CrashActivity.class);
                // NEW_TASK is needed to start an activity from the application context; together
                // with CLEAR_TASK it removes the activities of the existing task so only
                // CrashActivity remains.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("EXCEPTION", stacktrace);
                Activity lastActivity = lastActivityCreated.get();
                Log.e(TAG, "lastActivityCreated: " + (lastActivity != null ? lastActivity.getLocalClassName() : null));
                // Both the intent and the weak reference to the last created activity go to
                // ApplicationUtils.killAppAndLaunchIntentOnRestart; the reference may already be
                // empty if that activity was collected.
                ApplicationUtils.killAppAndLaunchIntentOnRestart(AulaplanetaApplication.this, intent, lastActivityCreated);
            }
        });


        Fabric.with(this, new Crashlytics());

        // Only onActivityCreated does any work; the other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A fresh WeakReference on each creation, so the crash handler sees the most
                // recently created activity without keeping it from being garbage collected.
                lastActivityCreated = new WeakReference<>(activity);
            }
        });

    }

    /**
     * Creates the tracker the first time an id is requested and returns the stored one afterwards.
     * Logging is limited to errors and dry run is off, so hits are actually sent.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.ERROR);
            analytics.setDryRun(false);
            Tracker t = analytics.newTracker(PROPERTY_ID);
            mTrackers.put(trackerId, t);

        }
        return mTrackers.get(trackerId);
    }

    public SharedPreferences getSettings() {
        // Private preferences file that CargarBitmapAdapterAsyncTask also opens by name to read
        // UPDATE_ARBOL_CURRICULAR; both places must keep the same file name.
        return getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);
    }

    public boolean updateInternetStatus() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, which is treated as
        // disconnected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean attached = false;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            attached = true;
        }

        // Stores the fresh result in isAppConnected, so the field and the return value agree after
        // every call.
        if (isAppConnected != attached) {
            isAppConnected = attached;
        }

        return attached;
    }

    /**
     * Returns the value from the last updateInternetStatus call, or true if it was never called;
     * it does not query the system.
     */
    public boolean isInternetAvaible() {
        return isAppConnected;
    }

    /* (non-Javadoc)
    * @see android.app.Application#attachBaseContext(android.content.Context)
    */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext and before onCreate runs, so classes in
        // secondary dex files can be loaded from onCreate onwards.
        MultiDex.install(this);
    }

    /**
     * Reinicia el estado de descarga de las tareas, guiones y cuadernos de alumno y profesor.
     */
    public void restartIsDownloading() {
        // Each of the four managers is obtained with the application context and reset in turn
        // with restartDownloading.
        final RelAluNivCurAsigTareaManager manager = RelAluNivCurAsigTareaManager.getInstance(this);
        manager.restartDownloading();

        final RelAluNivCurAsigCuaderManager manager2 = RelAluNivCurAsigCuaderManager.getInstance(this);
        manager2.restartDownloading();

        final RelProfNivCurAsigCuaderManager managerProfCuaederno = RelProfNivCurAsigCuaderManager.getInstance(this);
        managerProfCuaederno.restartDownloading();

        final RelProfNivCurAsigGuionManager managerProfGuion = RelProfNivCurAsigGuionManager.getInstance(this);
        managerProfGuion.restartDownloading();
    }

}
