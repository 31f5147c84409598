/*
 * Static helpers for restarting the app, telling the production build from others, and keeping
 * connection flags. restart launches an intent and then kills its own process. The production
 * check compares the build's base URL with the production constant. The connection flags live in
 * the "AulaPlanetaPrefs" preferences file. saveConnectionStatus writes the "isOnline" and
 * "isOnData" keys; isOnData reads "isOnline" and getPrefsIsOnline reads any key by name.
 */
package com.quasara.aulaplaneta.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.quasara.aulaplaneta.BuildConfig;

import java.lang.ref.WeakReference;

public class ApplicationUtils {

    private static final String TAG = ApplicationUtils.class.getSimpleName();

        /**
         * Runs on a new thread: it starts the intent from the application context, clears the weak
         * reference and then kills the current process. Nothing after the start call in that
         * thread runs past the kill.
         */
        public static void killAppAndLaunchIntentOnRestart(final Context context,
                                                                 final Intent intent,
                                                                 final WeakReference<Activity> lastActivityCreated){
        new Thread() {

            @Override
            public void run() {
                // Launch the default intent
                context.getApplicationContext().startActivity(intent);

                Activity lastActivity = lastActivityCreated.get();
                if (lastActivity != null){
                    // Only the reference is cleared; the activity itself is not finished here.
                    lastActivityCreated.clear();
                }

                // Kill flow
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        }.start();

    }

    /**
     * Comprueba si la entrada proviene de la url de produccion
     * @return boolean
     */
    public static boolean isProdVersion(){
        boolean res = false;
        try {
            // A null URL_BASE makes equals throw. The empty handler turns that into false.
            res = BuildConfig.URL_BASE.equals(Constants.URL_PRO);
        }catch (NullPointerException e){
        }
        return res;
    }

    public static boolean isOnData(Context context){
        SharedPreferences pref = context.getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);

        // If the stored "isOnline" flag is false or missing, this returns false without asking the
        // system about the network.
        if (pref == null || !pref.getBoolean("isOnline", false))
            return false;

        boolean res = false;

        ConnectivityManager cm= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile network is checked. On a device with no mobile network getNetworkInfo
        // gives null and the result stays false.
        NetworkInfo net=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (net != null) {
            res = net.isConnected();
        }

        return res;
    }

    public static void saveConnectionStatus(Context context, boolean isOnData, boolean isOnline){
        SharedPreferences pref = context.getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);
        // Two separate editors each apply on their own, asynchronously.
        pref.edit().putBoolean("isOnline", isOnline).apply();
        pref.edit().putBoolean("isOnData", isOnData).apply();
    }

    /**
     * Obtiene el estado de la conectividad
     * @return boolean
     */
    public static boolean getPrefsIsOnline(Context context, String prefsKeyName){
        Log.e(TAG, "[getPrefsIsOnline] init prefsKeyName" + prefsKeyName);

        boolean res = false;
        SharedPreferences pref = context.getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);
        // A missing key reads as true here, whereas isOnData treats a missing "isOnline" as false.
        res = pref.getBoolean(prefsKeyName, true);

        Log.e(TAG, "[getPrefsIsOnline] end value: " + res);
        return res;
    }
}
