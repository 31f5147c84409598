/*
 * Robolectric tests of how ErroresJSON treats response codes. comprobar_Error must report an error
 * for every code except 200. getErrorMessage must map 417 and 401 to their own string resources
 * and give other codes the service-unavailable text.
 */
package com.quasara.aulaplaneta.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.quasara.aulaplaneta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErroresJSONTest {

    /**
     * Uses the Robolectric application, so the expected texts are read from the same resources
     * that getErrorMessage is given.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void onlyOkIsNoError() {
        assertFalse(ErroresJSON.comprobar_Error(200));
        assertTrue(ErroresJSON.comprobar_Error(400));
        assertTrue(ErroresJSON.comprobar_Error(417));
        // No constant, and a resultado without codigo (Gson leaves 0): neither is a success.
        assertTrue(ErroresJSON.comprobar_Error(405));
        assertTrue(ErroresJSON.comprobar_Error(0));
    }

    @Test
    public void messageFollowsTheCodeAndUnknownCodesGetTheGenericOne() {
        assertEquals(context.getString(R.string.error_no_existen_tareas), ErroresJSON.getErrorMessage(context, 417));
        assertEquals(context.getString(R.string.texto_alerta_autenticacion), ErroresJSON.getErrorMessage(context, 401));
        // Both 400 and 405 expect this generic text, so either assertion fails if that code gets a
        // message of its own.
        String generico = context.getString(R.string.error_servicio_no_disponible);
        assertEquals(generico, ErroresJSON.getErrorMessage(context, 400));
        assertEquals(generico, ErroresJSON.getErrorMessage(context, 405));
    }
}
