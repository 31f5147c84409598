/*
 * Opens CrosswalkWebviewActivity under Robolectric with the extras the app's screens pass, then
 * inspects the platform WebView nested inside its Crosswalk view. With homework, resource and user
 * ids in the intent, the page gets a JavaScript bridge, and a setValue call through it lands in
 * the SCORM row for those six ids. With only a url, the page loads and no bridge is registered.
 * Session singletons are set before the activity starts and reset after each test.
 */
package com.quasara.aulaplaneta.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoScormManager;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.TareaAlumnoPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xwalk.core.XWalkView;

/** A homework resource opens with the SCORM bridge, and what the page sets through it is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrosswalkWebviewActivityTest {

    /**
     * Ids shared by the presenters, the stored resource row and the intent extras. The SCORM
     * lookup at the end uses the same six, so a change here must keep them all in step.
     */
    private static final long USER = 7, NIVEL = 1, CURSO = 2, ASIGNATURA = 3, TAREA = 40, RECURSO = 500;

    /** The platform WebView inside the activity's Crosswalk view. */
    private static WebView webViewOf(CrosswalkWebviewActivity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The casts rely on the layout: the Crosswalk view is the first child of the content frame
        // and holds the WebView as its own first child.
        return (WebView) ((XWalkView) content.getChildAt(0)).getChildAt(0);
    }

    private static Intent pagina(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), CrosswalkWebviewActivity.class).putExtra("url", url);
    }

    /**
     * The presenters are singletons that outlive a test, so the logged-in user and the selected
     * homework are cleared to keep them out of the next test.
     */
    @After
    public void olvidarSesion() {
        LoginPresenter.getInstance().idUser = -1L;
        TareaAlumnoPresenter.getInstance().setTareaSelected(null);
    }

    @Test
    public void homeworkResourceStoresWhatThePageSetsThroughTheBridge() {
        Application app = RuntimeEnvironment.getApplication();
        LoginPresenter.getInstance().idUser = USER;
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
        tarea.setAlum_id(USER);
        tarea.setNiv_id(NIVEL);
        tarea.setCur_Id(CURSO);
        tarea.setAsi_id(ASIGNATURA);
        tarea.setMtar_id(TAREA);
        TareaAlumnoPresenter.getInstance().setTareaSelected(tarea);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO();
        recurso.setAlum_id(USER);
        recurso.setNiv_id(NIVEL);
        recurso.setCur_Id(CURSO);
        recurso.setAsi_id(ASIGNATURA);
        recurso.setMtar_id(TAREA);
        recurso.setRec_Id(RECURSO);
        // The resource row is stored before the activity starts, under the same ids the SCORM row
        // is later looked up by.
        RelAluNivCurAsigTareaRecursoManager.getInstance(app).insertOrReplaceInTx(recurso);

        // As TareasAlumnoActivity opens a resource.
        Intent intent = pagina("file:///sdcard/tarea/index.html")
                .putExtra("idtarea", Long.valueOf(TAREA))
                .putExtra("idrecurso", Long.valueOf(RECURSO))
                .putExtra("idtiporecurso", 1L)
                .putExtra("iduser", Long.valueOf(USER));
        WebView webView = webViewOf(Robolectric.buildActivity(CrosswalkWebviewActivity.class, intent).setup().get());
        assertEquals("file:///sdcard/tarea/index.html", shadowOf(webView).getLastLoadedUrl());

        // What offlineScormAPI.js's SetValue does: AndroidScorm.setValue(key, value).
        XWalkView.Despachador puente = (XWalkView.Despachador)
                shadowOf(webView).getJavascriptInterface("__xwalk_" + CrosswalkWebviewActivity.NOMBRE_INTERFAZ_JS);
        // Arguments go in as a JSON array string and the result comes back the same way; [true]
        // means the bridge accepted the value.
        assertEquals("[true]", puente.invoke("setValue", "[\"cmi.suspend_data\",\"pagina=3\"]"));

        assertEquals("pagina=3", RelAluNivCurAsigTareaRecursoScormManager.getInstance(app)
                .getById(USER, NIVEL, CURSO, ASIGNATURA, TAREA, RECURSO).getScorm_suspend_data());
    }

    @Test
    public void unitPageOpensWithoutBridge() {
        // As FileSystemManager.iniciarIntent opens a unit: only the url.
        WebView webView = webViewOf(Robolectric.buildActivity(CrosswalkWebviewActivity.class,
                pagina("file:///sdcard/unidad/unidad.html")).setup().get());
        assertEquals("file:///sdcard/unidad/unidad.html", shadowOf(webView).getLastLoadedUrl());
        // Without the homework extras the bridge name is never registered, so the lookup returns
        // null.
        assertNull(shadowOf(webView).getJavascriptInterface("__xwalk_" + CrosswalkWebviewActivity.NOMBRE_INTERFAZ_JS));
    }
}
