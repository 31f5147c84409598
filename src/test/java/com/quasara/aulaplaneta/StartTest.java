/*
 * Launches the app from its launcher entry and checks the first screen after the splash. That
 * screen must be the login screen, showing the build's version label and empty user and password
 * fields, and by then the splash must already be finishing.
 */
package com.quasara.aulaplaneta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quasara.aulaplaneta.activities.InicioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesTheLoginScreen() throws Exception {
        Activity splash = Host.launch();
        Activity screen = Host.next(10);
        assertTrue("login screen expected, got " + screen, screen instanceof InicioActivity);
        InicioActivity login = (InicioActivity) screen;
        // The expected label is built from BuildConfig, so it follows the version name of
        // whichever build runs the test.
        assertEquals("V-" + BuildConfig.VERSION_NAME + "(I)", ((TextView) login.findViewById(R.id.version)).getText().toString());
        assertEquals("", login.editTextUser.getText().toString());
        assertEquals("", login.editTextPass.getText().toString());
        assertTrue(splash.isFinishing());
    }
}
