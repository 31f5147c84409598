/*
 * Drives whole-app jobs through Host, which launches the app, logs in and switches the network,
 * and through Robolectric shadows for alarms, dialogs, services and the process. A crash stores
 * its reports in the app's "AulaPlanetaPrefs" preferences, and a later login screen removes them
 * once they are sent. Robolectric only records started MonitorService intents, so tests run the
 * service themselves and then check the LOGS table through LogsManager.
 */
package com.quasara.aulaplaneta.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quasara.aulaplaneta.Host;
import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.CrashActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.greendao.bbdd.LOGS;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.registerlog.MonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** App-wide jobs: crash capture, error-report upload, usage logs, connectivity. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("AulaPlanetaPrefs", 0);
    }

    /**
     * Falls back to an empty set when no crash has stored anything under the key.
     */
    private static Set<String> storedErrors() {
        return prefs().getStringSet("prefs_error_messages", Collections.<String>emptySet());
    }

    /** A worker thread of the app fails with an exception nobody catches. */
    private static void crash(String message) throws InterruptedException {
        // The thread sets no handler of its own, so the exception goes to the default
        // uncaught-exception handler.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        worker.start();
        // join returns only once the thread, and with it its uncaught-exception handling, has
        // finished, so the stored report can be checked at once.
        worker.join();
    }

    private static HomeAlumnoActivity studentHome() throws Exception {
        HomeAlumnoActivity home = (HomeAlumnoActivity) Host.logIn("alumno1", "alumno1-clave", 10);
        // Waits for the home screen's progress dialog to close, so the tests start once its
        // loading has ended.
        Host.until(() -> !BaseFragmentActivity.getDialog().isShowing(), 10);
        return home;
    }

    /** Runs the MonitorService the app started last, as Android would, and waits for its work. */
    private static void runStartedMonitorService() throws Exception {
        Intent started = shadowOf(app()).getNextStartedService();
        assertNotNull("MonitorService was not started", started);
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1);
        // The condition is never true, so this always waits the whole limit, giving the service's
        // background work time to finish.
        Host.until(() -> false, 2);
    }

    @Test
    public void uncaughtExceptionBeforeAnyScreenIsStoredAndOpensCrashActivity() throws Exception {
        crash("boom");

        Set<String> stored = storedErrors();
        assertEquals(1, stored.size());
        String report = stored.iterator().next();
        // Exactly one report, tagged UncaughtException and ending with the exception's message
        // after "Error:".
        assertTrue(report, report.contains("UncaughtException") && report.endsWith("Error:boom"));
        Activity screen = Host.next(5);
        assertTrue("crash screen expected, got " + screen, screen instanceof CrashActivity);
        String expected = screen.getString(R.string.texto_errorgeneral);
        assertTrue(Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && expected.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()), 5));
        // The crash path ends by killing the app's own process, which Robolectric only records.
        assertTrue(Host.until(() -> ShadowProcess.wasKilled(android.os.Process.myPid()), 5));
    }

    @Test
    public void errorReportsStoredByACrashAreSentFromTheNextLoginScreenAndDeleted() throws Exception {
        Host.launch();
        assertTrue(Host.next(10) instanceof InicioActivity);
        crash("on the login screen");
        assertTrue(Host.next(5) instanceof CrashActivity);
        assertEquals(1, storedErrors().size());

        // the app is started again
        Host.launch();
        assertTrue(Host.next(10) instanceof InicioActivity);
        // The second launch sends the stored report; the set empties once it has been
        // acknowledged.
        assertTrue("report not acknowledged", Host.until(() -> storedErrors().isEmpty(), 10));
    }

    @Test
    public void usageLogsAreSentByMonitorServiceAndByItsRetryAlarm() throws Exception {
        HomeAlumnoActivity home = studentHome();
        List<LOGS> logs = LogsManager.getLogs(app());
        // The newest entry is the log-in just made, at the end of the list.
        LOGS login = logs.get(logs.size() - 1);
        assertEquals(Constants.LOGIN_ONLINE, login.getAccion());
        assertEquals("alumno1", login.getUserName());
        runStartedMonitorService();
        // An empty table means every stored log was sent and then removed.
        assertTrue(LogsManager.getLogs(app()).isEmpty());

        // an offline log-in is logged while the service finds no network: it retries later
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        InicioActivity again = (InicioActivity) Host.next(5);
        Host.network(false);
        Host.submitLogin(again, "alumno1", "alumno1-clave");
        assertTrue(Host.next(10) instanceof HomeAlumnoActivity);
        // Shadow of the alarm service, read after the offline service run for the retry alarm it
        // schedules.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        runStartedMonitorService();
        assertEquals(Constants.LOGIN_OFFLINE, LogsManager.getLogs(app()).get(0).getAccion());
        // With no network the log stays, and the scheduled alarm is the retry; firing it after the
        // network returns must start another service run that sends the log.
        ShadowAlarmManager.ScheduledAlarm retry = alarms.peekNextScheduledAlarm();
        assertNotNull("no retry scheduled", retry);

        Host.network(true);
        alarms.fireAlarm(retry);
        runStartedMonitorService();
        assertTrue(LogsManager.getLogs(app()).isEmpty());
    }

    @Test
    public void losingAndRegainingTheNetworkUpdatesTheActionBarAndTheOnlineFlag() throws Exception {
        HomeAlumnoActivity home = studentHome();
        View banner = home.getActionBar().getCustomView().findViewById(R.id.ll_no_conection_message);
        assertEquals(View.GONE, banner.getVisibility());

        Host.network(false);
        // Checked right after Host.network with no wait, so the flag, the preference and the
        // banner must change while that call runs.
        assertFalse(AulaplanetaApplication.getInstance().isInternetAvaible());
        assertFalse(prefs().getBoolean("isOnline", true));
        assertEquals(View.VISIBLE, banner.getVisibility());

        Host.network(true);
        assertTrue(AulaplanetaApplication.getInstance().isInternetAvaible());
        assertTrue(prefs().getBoolean("isOnline", false));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
