/*
 * Robolectric tests of the petition bookkeeping that AlumnoServices uses through GlobalService. A
 * launch attempted while offline must throw NoConnectivityException before either callback runs.
 * Removing a petition must re-enable the dialog's negative button and keep the dialog's id unless
 * that id is the one removed. The current-petitions collection is static and outlives each test,
 * so it is emptied after every test.
 */
package com.quasara.aulaplaneta.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;

import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GlobalServiceTest {

    @After
    public void tearDown() {
        // The collection returned by getCurrentPetitions() is shared by all tests, so ids added in
        // one test would otherwise still be there in the next.
        GlobalService.getCurrentPetitions().clear();
    }

    @Test
    public void offlineThrowsAndLaunchesNothing() {
        // Turns the application-wide connectivity flag off directly instead of simulating a lost
        // network.
        AulaplanetaApplication.getInstance().isAppConnected = false;
        final AtomicInteger runs = new AtomicInteger();
        Runnable counted = new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        try {
            // The same counting Runnable is passed for both callbacks, so a run of either one
            // shows up in a single counter. Reaching fail means no exception was thrown.
            AlumnoServices.getInstance().checkBeforeLaunchPetition(counted, counted, null);
            fail("offline must throw NoConnectivityException");
        } catch (NoConnectivityException expected) {
            assertEquals(0, runs.get());
        }
    }

    @Test
    public void deletingAPetitionKeepsTheIdOfALaterOneOnTheDialog() {
        // Like the SCORM upload's: no Cancel button, and the services still lock and unlock it.
        ServiceProgressDialog dialog = new ServiceProgressDialog(RuntimeEnvironment.getApplication());
        // The button is disabled first, so the later isEnabled check proves that
        // deletePetitionAndEnableCancelDialog enabled it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
        GlobalService.getCurrentPetitions().add("first");
        GlobalService.getCurrentPetitions().add("retry");
        dialog.setPetitionID("retry");

        // "first" is not the dialog's id, so this call must remove it from the list and leave
        // "retry" on the dialog. Only deleting "retry" itself, below, must reset the dialog's id
        // to the empty string.
        AlumnoServices.getInstance().deletePetitionAndEnableCancelDialog("first", dialog, null);
        assertFalse(GlobalService.getCurrentPetitions().contains("first"));
        assertEquals("retry", dialog.getPetitionID());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());

        AlumnoServices.getInstance().deletePetitionAndEnableCancelDialog("retry", dialog, null);
        assertTrue(GlobalService.getCurrentPetitions().isEmpty());
        assertEquals("", dialog.getPetitionID());
    }
}
