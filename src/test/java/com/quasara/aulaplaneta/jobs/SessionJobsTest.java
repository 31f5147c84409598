/*
 * Robolectric tests that drive the login screen through the Host helpers and check what follows:
 * which screen opens, which alert or toast shows, what lands in the "AulaPlanetaPrefs"
 * preferences, the ALUMNOS and PROFESORES rows, and whether ServiceHelper holds a token. Each test
 * starts from loginScreen, then uses submit for a log-in that should open a screen or refused for
 * one that should stop at an alert. A log-out goes through a confirmation that confirmLogout
 * answers with Yes. The preferences and the token are read straight from shared app state after
 * each step, so the order of the calls within a test matters.
 */
package com.quasara.aulaplaneta.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.quasara.aulaplaneta.Host;
import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.HomeProfesorActivity;
import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.managers.database.AlumnosManager;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Session jobs: log in online and offline, automatic log-in, cancel, log out, expired session. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, used to move a stored last-login
     * time 31 days back.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Casts whatever screen opens first, so a different activity fails here with a
     * ClassCastException; a null from Host.next passes through as null.
     */
    private static InicioActivity loginScreen() throws Exception {
        Host.launch();
        return (InicioActivity) Host.next(10);
    }

    /**
     * Returns the next started screen, or null if none opens within the wait; callers assert its
     * type.
     */
    private static Activity submit(InicioActivity login, String user, String pass) throws Exception {
        Host.submitLogin(login, user, pass);
        return Host.next(10);
    }

    /** Submits, waits for the alert the login shows, closes it and returns its text; no screen must open. */
    private static String refused(InicioActivity login, String user, String pass) throws Exception {
        Host.submitLogin(login, user, pass);
        // The wait ends only when a visible alert that is not a progress dialog exists, so the
        // spinner shown while the request runs does not end it.
        Host.until(() -> latestAlert() != null, 10);
        String text = latestAlert();
        // Dismissing matters: latestAlert ignores hidden dialogs, so a second refused call on the
        // same screen waits for a new alert instead of returning this one again.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // getNextStartedActivity also removes the intent it returns, so each call checks only
        // screens started since the last check.
        assertNull("no screen may open", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return text;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AulaPlanetaPrefs", 0);
    }

    /** The message of the alert on screen (progress dialogs aside), or null. */
    private static String latestAlert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it must be excluded or the login's own progress
        // spinner would be read as the refusal message.
        return alert == null || alert instanceof ProgressDialog || !alert.isShowing() ? null : shadowOf(alert).getMessage().toString();
    }

    /** Answers Yes to the log-out question and returns the login screen it opens. */
    private static Activity confirmLogout() throws Exception {
        // The positive button is the Yes of the log-out question; the login screen should open
        // right after.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return Host.next(5);
    }

    /** Lets a home screen's first loads end. */
    private static void settle() throws Exception {
        // Waits for the shared dialog of BaseFragmentActivity to hide, which marks the end of the
        // first loads.
        Host.until(() -> !BaseFragmentActivity.getDialog().isShowing(), 10);
        // This condition never holds, so the call simply runs out its whole limit of 1 and lets
        // late callbacks finish.
        Host.until(() -> false, 1);
    }

    private static void assertLoggedOut(Activity screen) {
        assertTrue("login screen expected, got " + screen, screen instanceof InicioActivity);
        // The default is null, so an empty string proves the key was written as empty, not just
        // missing.
        assertEquals("", prefs().getString("user", null));
        assertEquals("", prefs().getString("pass", null));
        assertNull(ServiceHelper.getToken());
    }

    @Test
    public void studentAndTeacherLogInOnlineAndLogOutByTheMenuAndByBack() throws Exception {
        InicioActivity login = loginScreen();

        Activity home = submit(login, "alumno1", "alumno1-clave");
        assertTrue("student home expected, got " + home, home instanceof HomeAlumnoActivity);
        ALUMNOS alumno = AlumnosManager.getInstance(home).existeAlumno("alumno1");
        assertEquals(30L, (long) alumno.getAlum_id());
        // The database keeps the SHA-1 of the password, while the preferences keep the typed text,
        // as the next lines show.
        assertEquals(Utils.toSHA1("alumno1-clave"), alumno.getAlum_password());
        assertEquals(TipoEntidadEnum.ALUMNO.getValue(), prefs().getInt("entidad", -1));
        assertEquals("alumno1-clave", prefs().getString("pass", null));
        assertNotNull(ServiceHelper.getToken());
        // master tables: their hashes are kept once their rows are stored
        assertTrue(Host.until(() -> !prefs().getString("HASH_TIPO_MEDIA", "").isEmpty()
                && !prefs().getString("HASH_COMPETENCIAS", "").isEmpty(), 5));
        settle();

        // action bar: user button, then "log out" in the menu it opens
        home.getActionBar().getCustomView().findViewById(R.id.actionbar_boton_user).performClick();
        // This menu item only exists after the user button has opened the menu, so the order of
        // the two clicks matters.
        home.findViewById(R.id.actionbar_gris_menu2).performClick();
        Activity again = confirmLogout();
        assertLoggedOut(again);

        home = submit((InicioActivity) again, "profesor1", "profesor1-clave");
        assertTrue("teacher home expected, got " + home, home instanceof HomeProfesorActivity);
        PROFESORES profesor = ProfesorManager.getInstance(home).existeProfesor("profesor1");
        assertEquals(20L, (long) profesor.getProf_id());
        assertEquals(Utils.toSHA1("profesor1-clave"), profesor.getProf_password());
        assertEquals(TipoEntidadEnum.PROFESOR.getValue(), prefs().getInt("entidad", -1));
        settle();

        // Back on a home screen asks the same log-out question as the menu.
        home.onBackPressed();
        assertLoggedOut(confirmLogout());
    }

    @Test
    public void wrongPasswordAndUnknownUserGetTheAlertAndAnEmptyFieldSendsNothing() throws Exception {
        InicioActivity login = loginScreen();
        String wrong = login.getString(R.string.texto_alerta_autenticacion);

        assertEquals(wrong, refused(login, "alumno1", "otra-clave"));
        assertEquals(wrong, refused(login, "nadie", "alumno1-clave"));

        // Clears the recorded dialogs so that any dialog found below can only come from this
        // submission.
        ShadowDialog.reset();
        Host.submitLogin(login, "alumno1", "");
        // With an empty password no progress dialog is created at all.
        assertNull("nothing sent, no progress shown", ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedCredentialsLogInAgainWhenTheLoginScreenOpens() throws Exception {
        Activity home = submit(loginScreen(), "alumno1", "alumno1-clave");
        assertTrue(home instanceof HomeAlumnoActivity);

        // the app is started again: nothing is typed
        InicioActivity login = loginScreen();
        // Opening the login screen again fills the user field from the stored credentials, and a
        // home screen follows without any submit.
        assertEquals("alumno1", login.editTextUser.getText().toString());
        Activity next = Host.next(10);
        assertTrue("student home expected, got " + next, next instanceof HomeAlumnoActivity);
    }

    @Test
    public void offlineLoginChecksTheStoredUserAndItsAgeThenReauthenticatesOnline() throws Exception {
        InicioActivity login = loginScreen();
        Activity home = submit(login, "alumno1", "alumno1-clave");
        assertTrue(home instanceof HomeAlumnoActivity);
        settle();
        home.onBackPressed();
        login = (InicioActivity) confirmLogout();
        // The network goes off only after the online log-in, so the student row and its timestamp
        // already exist for the offline checks.
        Host.network(false);

        // Offline, a wrong password gets the same alert as online.
        assertEquals(login.getString(R.string.texto_alerta_autenticacion), refused(login, "alumno1", "otra-clave"));

        AlumnosManager alumnos = AlumnosManager.getInstance(login);
        ALUMNOS alumno = alumnos.existeAlumno("alumno1");
        // Keeps the real timestamp so it can be put back after the expiry case.
        long lastLogin = alumno.getAlum_timestampLastLogin();
        alumno.setAlum_timestampLastLogin(System.currentTimeMillis() - 31 * DAY);
        alumnos.insertOrReplaceInTx(alumno);
        // With the last log-in 31 days back, the correct password gets the expired-session text
        // instead of the home screen.
        assertEquals(login.getString(R.string.texto_sesioncaducada), refused(login, "alumno1", "alumno1-clave"));

        alumno.setAlum_timestampLastLogin(lastLogin);
        alumnos.insertOrReplaceInTx(alumno);
        home = submit(login, "alumno1", "alumno1-clave");
        assertTrue("offline student home expected, got " + home, home instanceof HomeAlumnoActivity);
        assertEquals(2, prefs().getInt("estado_descarga_tareas", -1));
        // The offline path opens the home screen without a server token.
        assertNull(ServiceHelper.getToken());

        // network back: the reload gets a session first instead of being turned away
        Host.network(true);
        ((HomeAlumnoActivity) home).recargar(null);
        // recargar runs asynchronously; the test waits until a token exists and the recargando
        // flag has cleared.
        assertTrue(Host.until(() -> ServiceHelper.getToken() != null && !HomeAlumnoActivity.recargando, 10));
        // A null here shows the reload did not send the user back to the login screen.
        assertNull("no return to the login screen", Host.next(1));
    }

    @Test
    public void recoverPasswordOpensTheResetPage() throws Exception {
        InicioActivity login = loginScreen();
        login.findViewById(R.id.botonRecPass).performClick();
        // The recovery button starts an ACTION_VIEW intent rather than a screen of the app.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://registro.example/EnviarContrasenya.aspx"), browser.getData());
    }

    @Test
    public void cancellingTheLoginDropsTheLateAnswer() throws Exception {
        InicioActivity login = loginScreen();
        Host.submitLogin(login, "alumno1", "alumno1-clave");
        // Right after submitting, the latest dialog is the login's progress dialog; its negative
        // button cancels.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ((AlertDialog) progress).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Waits 3 for a home screen; the answer that still arrives after the cancel must not open
        // one.
        assertNull("no home after cancel", Host.next(3));
        assertFalse(progress.isShowing());
        assertNull(ServiceHelper.getToken());
        // The default is "", so this passes whether the password was never stored or was stored
        // empty.
        assertEquals("", prefs().getString("pass", ""));
    }

    @Test
    public void rejectedSessionReturnsToTheLoginScreenWithItsMessage() throws Exception {
        Activity home = submit(loginScreen(), "alumno1", "alumno1-clave");
        assertTrue(home instanceof HomeAlumnoActivity);
        settle();

        // the server restarts and forgets its sessions: the next call gets 401
        StubServer.stop();
        Host.server();
        ((HomeAlumnoActivity) home).recargar(null);
        Activity screen = Host.next(10);
        assertTrue("login screen expected, got " + screen, screen instanceof InicioActivity);
        // The login screen is started with the extra "unauthorized" set to 1, and a toast carries
        // the expired-session text.
        assertEquals(1, screen.getIntent().getIntExtra("unauthorized", 0));
        assertEquals(screen.getString(R.string.sesion_expirada), ShadowToast.getTextOfLatestToast());
        // Stored credentials must not log in again on this rejected-session path.
        assertNull("no automatic log-in after the rejection", Host.next(2));
    }
}
