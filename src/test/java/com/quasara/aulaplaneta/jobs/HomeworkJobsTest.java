/*
 * Runs the student's homework screens end to end in Robolectric, with Host handling login, network
 * switching, dialog answers and completion of system downloads. Tests reach TareasAlumnoActivity
 * through login and tareas, act through its buttons and lists, and read results back from the
 * database managers via tarea, recurso and scorm. The server data folder is fetched once and
 * extended by tareasExtra; one test edits its data.json and restores it afterwards. Each test
 * works on its own homework ids, so shared database and download state cannot spoil another test's
 * assertions.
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
import android.app.Instrumentation;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasara.aulaplaneta.Host;
import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.CrosswalkWebviewActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.adapters.RecursosTareasAdapter;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
import com.quasara.aulaplaneta.items.ActividadTareaItem;
import com.quasara.aulaplaneta.items.TareaAlumnoItem;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoScormManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xwalk.core.XWalkView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The student's homework jobs (list, download, resource in the web view,
 * sending results, delete, reload) from the screens through the app's own classes against the web
 * API stand-in. The stand-in's data is the shipped one plus five homework of one SCO each for
 * alumno1 (7101-7105, due after 7001 and 7002, so the list has two pages); 7101-7104 have content,
 * 7105 has none, so the server can't build its package. The app's singletons (database, download
 * queue) outlive each test, as on one device: each test uses its own homework.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {

    /**
     * Student, level, course and subject of the extra homework; ALUMNO is student 30, the one
     * listed under alumnos in tareasExtra, and tarea looks rows up by it.
     */
    private static final long ALUMNO = 30, NIVEL = 1, CURSO = 11, LENGUA = 102;
    /**
     * Server data folder. It is null until the first login, which fills it and adds the extra
     * homework, so tareasExtra runs only while it is null.
     */
    private static File datos;

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void listShowsEachHomeworkWithItsDetailsAndResourcesInPages() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        ListView lista = lista(tareas);
        // Pages hold five rows; seven homework in all give a first page of five.
        assertEquals(5, lista.getAdapter().getCount());
        assertEquals("Lectura del cuento", fila(lista, 0).getNombre());
        assertEquals("Repaso números", fila(lista, 1).getNombre());
        assertTrue(fila(lista, 0).isChecked());
        // Opening the list selects its first row, 7002, and shows its detail on the right.
        assertEquals(7002, tareas.idTareaAbierta);
        assertEquals("Escucha el cuento", texto(tareas, R.id.textViewDescripcionTarea));
        assertEquals("0% completado", texto(tareas, R.id.TextViewPorcentajeTarea));
        assertEquals(Arrays.asList("Audio: el cuento"), recursos(tareas));

        // performItemClick takes the row's view, its position and its id; the row index doubles as
        // the id here.
        lista.performItemClick(lista.getChildAt(1), 1, 1);
        // The detail loads after the click, so the wait is for the new id and its two resources.
        assertTrue(Host.until(() -> tareas.idTareaAbierta == 7001 && recursos(tareas).size() == 2, 10));
        assertEquals("Repaso números", texto(tareas, R.id.textView_titulo_tarea));
        assertEquals("Haz las dos actividades", texto(tareas, R.id.textViewDescripcionTarea));
        assertEquals(Arrays.asList("Test de números", "Vídeo: los números naturales"), recursos(tareas));

        siguiente(tareas);
        lista = lista(tareas);
        assertEquals(2, lista.getAdapter().getCount());
        // The second page holds the remaining two of seven, 7104 and 7105, which are due last.
        assertEquals(Arrays.asList("Tarea extra 7104", "Tarea extra 7105"), Arrays.asList(fila(lista, 0).getNombre(), fila(lista, 1).getNombre()));
        assertEquals(7104, tareas.idTareaAbierta);
        assertEquals("Tarea extra 7104", texto(tareas, R.id.textView_titulo_tarea));
        ((Button) tareas.findViewById(R.id.botonAnterior)).performClick();
        assertEquals(5, lista(tareas).getAdapter().getCount());
        // Going back returns to the first page and reopens its first row.
        assertEquals(7002, tareas.idTareaAbierta);
    }

    @Test
    public void downloadUnpacksThePackageWithTheOfflineScormApiInEachPage() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        descargar(tareas, 7001);

        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA fila = tarea(7001);
        // Finished means downloaded and no longer downloading.
        assertTrue(fila.getIsDownloaded());
        assertFalse(fila.getIsDownloading());
        File carpeta = new File(fila.getPath());
        String api = leer(new File(carpeta, "files/js/offlineScormAPI.js"));
        assertTrue(api.contains("win.API_1484_11"));
        String etiqueta = "<script type=\"text/javascript\" src=\"../../files/js/offlineScormAPI.js\"></script>";
        for (String pagina : new String[] {"DNNPlayerPackages/r9001/index.html", "DNNPlayerPackages/r9002/index.html"}) {
            String html = leer(new File(carpeta, pagina));
            // The script tag must come after <head>, and indexOf equal to lastIndexOf means it was
            // inserted exactly once.
            assertTrue(pagina, html.indexOf(etiqueta) > html.indexOf("<head>"));
            assertEquals(pagina, html.indexOf(etiqueta), html.lastIndexOf(etiqueta));
        }
        // apiwrapper.js in the package must return API_1484_11, the name offlineScormAPI.js sets
        // on the window.
        assertTrue(leer(new File(carpeta, "DNNPlayerPackages/r9001/apiwrapper.js")).contains("return API_1484_11;"));
        // the package itself is gone from the downloads folder
        String[] paquetes = new File(carpeta, "../../../../" + Environment.DIRECTORY_DOWNLOADS).getCanonicalFile().list();
        assertNotNull(paquetes);
        for (String paquete : paquetes) {
            assertFalse(paquete, paquete.endsWith("_7001.zip"));
        }
        // No request is left in GetContenidoManager: the download queue is idle again.
        assertNull(GetContenidoManager.getInstance().getCurrentRequest());
        assertTrue(tareas.tareaIsDownloaded(7001));
    }

    @Test
    public void resourceOpensInTheWebViewAndWhatThePageSetsIsStored() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        descargar(tareas, 7101);

        XWalkView.Despachador puente = abrirRecurso(tareas, 0);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = recurso(7101);
        // Before the page sets anything, the resource state is NOT_DEFINED.
        assertEquals(TipoEstadoActividadTareaEnum.NOT_DEFINED.getValue(), (int) recurso.getRel_mtarrec_estado());
        puente.invoke("initialize", "[\"\"]");
        assertEquals("[\"unknown\"]", puente.invoke("getValue", "[\"cmi.completion_status\"]"));
        poner(puente, "cmi.score.raw", "8");
        // Setting a score moves the resource from NOT_DEFINED to INICIADA.
        assertEquals(TipoEstadoActividadTareaEnum.INICIADA.getValue(), (int) recurso(7101).getRel_mtarrec_estado());
        // a key the app doesn't keep leaves the completion status alone
        poner(puente, "cmi.location", "p2");
        assertEquals("[\"unknown\"]", puente.invoke("getValue", "[\"cmi.completion_status\"]"));
        poner(puente, "cmi.completion_status", "completed");
        puente.invoke("terminate", "[\"\"]");

        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm = scorm(7101);
        assertEquals("8", scorm.getScorm_score_raw());
        assertEquals("completed", scorm.getScorm_completion_status());
        assertFalse(scorm.getScorm_enviado());
        // completed plus terminate stores the SCORM row as unsent and moves the resource to
        // REALIZADA.
        assertEquals(TipoEstadoActividadTareaEnum.REALIZADA.getValue(), (int) recurso(7101).getRel_mtarrec_estado());
        // getValue reads the stored score back through the same bridge.
        assertEquals("[\"8\"]", puente.invoke("getValue", "[\"cmi.score.raw\"]"));
        // the open homework shows the resource done and offers to send it
        abrir(tareas, 7101);
        assertEquals(TipoEstadoActividadTareaEnum.REALIZADA.getValue(), ((ActividadTareaItem) recursosList(tareas).getAdapter().getItem(0)).getEstado());
        assertTrue(tareas.isExistsTaskPending());
    }

    @Test
    public void sendingResultsStoresThemOnTheServerAndShowsTheNewPercentage() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        descargar(tareas, 7102);
        completar(tareas, 7102);

        // while the teacher has taken the homework back, the server refuses the results: the wait
        // ends with the error and nothing is marked sent
        File json = new File(datos, "data.json");
        // The file's bytes are kept so the finally block can restore them exactly, whatever fails
        // in between; the other tests read this same data.
        byte[] original = Files.readAllBytes(json.toPath());
        JsonObject data = new Gson().fromJson(leer(json), JsonObject.class);
        for (JsonElement t : data.getAsJsonArray("tareas")) {
            if (t.getAsJsonObject().get("id").getAsLong() == 7102) {
                // Emptying alumnos for 7102 is how the server sees the homework taken back.
                t.getAsJsonObject().add("alumnos", new JsonArray());
            }
        }
        Files.write(json.toPath(), new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        try {
            tareas.findViewById(R.id.layoutBotonDescargar).performClick();
            tareas.findViewById(R.id.botonEnviarUnaTareaTexto).performClick();
            // The error dialog is recognised by its title, with a wait limit of 20.
            assertTrue(Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                    && tareas.getString(R.string.progress_error_sync_tasks_header_label).contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()), 20));
            assertFalse(TareasAlumnoActivity.getDialog().isShowing());
            assertFalse(scorm(7102).getScorm_enviado());
            // The error dialog is answered with its negative button before the data is restored.
            Host.answer(AlertDialog.BUTTON_NEGATIVE);
        } finally {
            Files.write(json.toPath(), original);
        }

        tareas.findViewById(R.id.layoutBotonDescargar).performClick();
        // With an unsent result, the download button's menu offers sending.
        assertEquals(View.VISIBLE, tareas.findViewById(R.id.menu_enviar_tarea).getVisibility());
        tareas.findViewById(R.id.botonEnviarUnaTareaTexto).performClick();
        assertTrue(Host.until(() -> scorm(7102).getScorm_enviado(), 20));
        assertTrue(Host.until(() -> "100% completado".equals(texto(tareas, R.id.TextViewPorcentajeTarea)), 10));
        assertFalse(TareasAlumnoActivity.getDialog().isShowing());
        // One resource completed and sent gives the homework 100 percent.
        assertEquals(100, (int) tarea(7102).getAlummtar_tareaPorcentajeRealizado());
        assertEquals(TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue(), (int) recurso(7102).getRel_mtarrec_estado());
        assertFalse(tareas.isExistsTaskPending());

        // the server keeps them: a fresh list from it has the homework done and its resource sent
        recargar(tareas);
        assertEquals(100, (int) tarea(7102).getAlummtar_tareaPorcentajeRealizado());
        // After the reload these values come from the server, not from what the device stored when
        // sending.
        assertEquals("enviada", recurso(7102).getRec_Estado());
    }

    @Test
    public void deletingAHomeworkRemovesOnlyItsFilesAndUnsentResults() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        descargar(tareas, 7103);
        completar(tareas, 7103);
        descargar(tareas, 7104);
        completar(tareas, 7104);
        // Both folders are read before deleting, because the path of 7103 is null afterwards.
        File borrada = new File(tarea(7103).getPath()), otra = new File(tarea(7104).getPath());

        abrir(tareas, 7103);
        tareas.findViewById(R.id.layoutBotonBorrar).performClick();
        tareas.findViewById(R.id.botonBorrarTareaTexto).performClick();
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // Deletion finishes in the background, so the wait is until both the flag and the folder
        // are gone.
        assertTrue(Host.until(() -> !tarea(7103).getIsDownloaded() && !borrada.exists(), 20));

        assertNull(tarea(7103).getPath());
        assertNull(scorm(7103));
        // The resource goes back to NOT_DEFINED once its unsent result is removed.
        assertEquals(TipoEstadoActividadTareaEnum.NOT_DEFINED.getValue(), (int) recurso(7103).getRel_mtarrec_estado());
        assertFalse(tareas.tareaIsDownloaded(7103));
        // the other downloaded homework keeps its files and its result still to send
        assertTrue(tarea(7104).getIsDownloaded());
        assertTrue(new File(otra, "DNNPlayerPackages/r9001/index.html").isFile());
        assertNotNull(scorm(7104));
        assertEquals("completed", scorm(7104).getScorm_completion_status());
        assertEquals(TipoEstadoActividadTareaEnum.REALIZADA.getValue(), (int) recurso(7104).getRel_mtarrec_estado());
    }

    @Test
    public void reloadFetchesTheCountAndTheListAgain() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        // the device lost a homework and its count since the last sync
        RelAluNivCurAsigTareaManager.getInstance(tareas).borrar(tarea(7101));
        tareas.getSettings().edit().putInt("numero_tareas_pendientes" + ALUMNO, 0).commit();

        recargar(tareas);
        assertNotNull(tarea(7101));
        // Seven homework, the two shipped ones plus 7101 to 7105; seven is also the pending count
        // shown.
        assertEquals(7, TareasAlumnoActivity.tareas.size());
        assertEquals("7", texto(tareas, R.id.textNumeroTareasPendientes));
        assertEquals(5, lista(tareas).getAdapter().getCount());
    }

    // ---- error paths ---------------------------------------------------------------------------

    @Test
    public void offlineTheListComesFromTheDatabase() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        Host.network(false);
        // what the screen holds in memory is gone, as after the process was killed
        TareasAlumnoActivity.tareas = new ArrayList<>();

        recargar(tareas);
        // Offline, all seven still come back, from the rows stored while online.
        assertEquals(7, TareasAlumnoActivity.tareas.size());
        assertEquals(5, lista(tareas).getAdapter().getCount());
        assertEquals("Lectura del cuento", fila(lista(tareas), 0).getNombre());
        assertEquals(Arrays.asList("Audio: el cuento"), recursos(tareas));
    }

    @Test
    public void aPackageTheServerCannotBuildLeavesTheHomeworkDownloadable() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        // 7105 has no content folder, so the server cannot build its package.
        abrir(tareas, 7105);
        tareas.findViewById(R.id.layoutBotonDescargar).performClick();
        tareas.findViewById(R.id.botonDescargarUnaTareaMenutexto1).performClick();
        assertTrue(Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20));
        // The error dialog names the homework that failed.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Tarea extra 7105"));
        Host.answer(AlertDialog.BUTTON_NEGATIVE);

        assertTrue(Host.until(() -> !tarea(7105).getIsDownloading(), 10));
        assertFalse(tarea(7105).getIsDownloaded());
        assertNull(GetContenidoManager.getInstance().getCurrentRequest());
        // completeDownloads returning 0 means no system download was requested for it.
        assertEquals(0, Host.completeDownloads());
        tareas.findViewById(R.id.layoutBotonDescargar).performClick();
        // The download menu still opens, so the homework can be tried again.
        assertEquals(View.VISIBLE, tareas.findViewById(R.id.menu_descargar_tarea).getVisibility());
    }

    @Test
    public void rowsWhoseIdsRunTogetherAlikeAreKeptApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // course 11, subject 102, homework 7201 and course 11, subject 1027, homework 201 both read 111027201
        long[][] ids = {{11, 102, 7201}, {11, 1027, 201}};
        RelAluNivCurAsigTareaManager tareas = RelAluNivCurAsigTareaManager.getInstance(context);
        RelAluNivCurAsigTareaRecursoManager recursos = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
        RelAluNivCurAsigTareaRecursoScormManager scorms = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);
        for (long[] id : ids) {
            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
            tarea.setAlum_id(99L);
            tarea.setCur_Id(id[0]);
            tarea.setAsi_id(id[1]);
            tarea.setMtar_id(id[2]);
            // Each insertar must succeed for both triples.
            assertTrue(tareas.insertar(tarea));
            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO();
            recurso.setAlum_id(99L);
            recurso.setCur_Id(id[0]);
            recurso.setAsi_id(id[1]);
            recurso.setMtar_id(id[2]);
            recurso.setRec_Id(5L);
            assertTrue(recursos.insertar(recurso));
            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM();
            scorm.setAlum_id(99L);
            scorm.setCur_Id(id[0]);
            scorm.setAsi_id(id[1]);
            scorm.setMtar_id(id[2]);
            scorm.setRec_Id(5L);
            assertTrue(scorms.insertar(scorm));
        }
        for (long[] id : ids) {
            // Looking each row up by its ids must return the row with its own subject, not the
            // other one.
            assertEquals(id[1], (long) tareas.getById(99, NIVEL, id[0], id[1], id[2]).getAsi_id());
            assertEquals(id[1], (long) recursos.getById(99, NIVEL, id[0], id[1], id[2], 5).getAsi_id());
            assertEquals(id[1], (long) scorms.getById(99, NIVEL, id[0], id[1], id[2], 5).getAsi_id());
        }
        // Two rows for student 99 means neither insert replaced the other.
        assertEquals(2, tareas.getByAlumnoId(99).size());
    }

    @Test
    public void afterTheAppGoesToTheBackgroundAndBackTheHomeworkButtonsStillAnswer() throws Exception {
        TareasAlumnoActivity tareas = tareas(login());
        abrir(tareas, 7002);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The activity goes through pause, stop, restart, start and resume, the order Android uses
        // when the app goes to the background and comes back.
        instrumentation.callActivityOnPause(tareas);
        instrumentation.callActivityOnStop(tareas);
        instrumentation.callActivityOnRestart(tareas);
        instrumentation.callActivityOnStart(tareas);
        instrumentation.callActivityOnResume(tareas);

        tareas.findViewById(R.id.layoutBotonDescargar).performClick();
        // The download menu opening shows the button's click listener still works after the round
        // trip.
        assertEquals(View.VISIBLE, tareas.findViewById(R.id.menu_descargar_tarea).getVisibility());
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Logs alumno1 in from the launcher and returns the home screen once its homework is listed. */
    private static HomeAlumnoActivity login() throws Exception {
        // The data folder is set up once; later logins reuse it with the extras already added.
        if (datos == null) {
            datos = Host.serverData();
            tareasExtra(datos);
        }
        // The network is switched on before every login, whatever an earlier test left.
        Host.network(true);
        Activity home = Host.logIn("alumno1", "alumno1-clave", 30);
        assertTrue("student home expected, got " + home, home instanceof HomeAlumnoActivity);
        return (HomeAlumnoActivity) home;
    }

    /** "See all homework" on the home screen, once the background sync has stored them. */
    private static TareasAlumnoActivity tareas(final HomeAlumnoActivity home) throws Exception {
        // Clicks only once the button is enabled and estado_descarga_tareas is nonzero, the signs
        // that the background homework sync has run.
        assertTrue(Host.until(() -> home.findViewById(R.id.botonVerTodasTareas).isEnabled()
                && home.getSettings().getInt("estado_descarga_tareas", 0) != 0, 30));
        home.findViewById(R.id.botonVerTodasTareas).performClick();
        Activity next = Host.next(10);
        assertTrue("homework screen expected, got " + next, next instanceof TareasAlumnoActivity);
        final TareasAlumnoActivity tareas = (TareasAlumnoActivity) next;
        // The screen builds its lists after opening, so the wait is until both lists exist and the
        // homework list has an adapter.
        assertTrue(Host.until(() -> lista(tareas) != null && lista(tareas).getAdapter() != null && recursosList(tareas) != null, 30));
        return tareas;
    }

    private static ListView lista(TareasAlumnoActivity tareas) {
        return (ListView) tareas.findViewById(R.id.listView_tareas_izquierda);
    }

    private static TareaAlumnoItem fila(ListView lista, int posicion) {
        return (TareaAlumnoItem) lista.getAdapter().getItem(posicion);
    }

    private static ListView recursosList(TareasAlumnoActivity tareas) {
        return (ListView) tareas.findViewById(R.id.listView_tarea_derecha_alumno);
    }

    private static List<String> recursos(TareasAlumnoActivity tareas) {
        RecursosTareasAdapter adapter = (RecursosTareasAdapter) recursosList(tareas).getAdapter();
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titulos.add(((ActividadTareaItem) adapter.getItem(i)).getTitulo());
        }
        return titulos;
    }

    private static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void siguiente(TareasAlumnoActivity tareas) throws Exception {
        // The open id before the click; a change shows the next page has loaded and its first row
        // is open.
        final long antes = tareas.idTareaAbierta;
        ((Button) tareas.findViewById(R.id.botonSiguiente)).performClick();
        assertTrue(Host.until(() -> tareas.idTareaAbierta != antes, 10));
    }

    /** Pages to the homework and taps its row; its detail is then open on the right. */
    private static void abrir(final TareasAlumnoActivity tareas, final long id) throws Exception {
        // Index in the full static list, which the screen shows five rows per page; if an id
        // repeats, the last match wins.
        int indice = -1;
        for (int i = 0; i < TareasAlumnoActivity.tareas.size(); i++) {
            if (TareasAlumnoActivity.tareas.get(i).getMtar_id() == id) {
                indice = i;
            }
        }
        assertTrue("homework " + id + " listed", indice >= 0);
        // Pages back until the previous button is drawn in the disabled grey, which means the
        // first page is showing.
        while (((Button) tareas.findViewById(R.id.botonAnterior)).getCurrentTextColor()
                != tareas.getResources().getColor(R.color.gris_deshabilitado)) {
            final long antes = tareas.idTareaAbierta;
            ((Button) tareas.findViewById(R.id.botonAnterior)).performClick();
            // The wait's result is not checked; the loop reads the colour again after each wait.
            Host.until(() -> tareas.idTareaAbierta != antes, 10);
        }
        // Index 6, for example, means one page forward, then row 6 % 5 = 1.
        for (int pagina = 0; pagina < indice / 5; pagina++) {
            siguiente(tareas);
        }
        ListView lista = lista(tareas);
        lista.performItemClick(lista.getChildAt(indice % 5), indice % 5, indice % 5);
        assertTrue(Host.until(() -> tareas.idTareaAbierta == id && recursosList(tareas) != null, 10));
    }

    /** Opens the homework and downloads it from its detail, playing the system's download. */
    private static void descargar(final TareasAlumnoActivity tareas, final long id) throws Exception {
        abrir(tareas, id);
        tareas.findViewById(R.id.layoutBotonDescargar).performClick();
        tareas.findViewById(R.id.botonDescargarUnaTareaMenutexto1).performClick();
        // Host.completeDownloads plays the system download and returns how many it completed; the
        // wait ends once at least one was requested.
        assertTrue("package download requested", Host.until(() -> Host.completeDownloads() > 0, 30));
        // Stored means both the screen and the database row report the download.
        assertTrue("package stored", Host.until(() -> tareas.tareaIsDownloaded(id) && tarea(id).getIsDownloaded(), 30));
    }

    /** Taps a resource of the open homework; returns the bridge the web view gives its page. */
    private static XWalkView.Despachador abrirRecurso(TareasAlumnoActivity tareas, int posicion) throws Exception {
        ListView recursos = recursosList(tareas);
        recursos.performItemClick(recursos.getChildAt(posicion), posicion, posicion);
        Activity visor = Host.next(10);
        assertTrue("web view expected, got " + visor, visor instanceof CrosswalkWebviewActivity);
        WebView web = Host.find(visor.getWindow().getDecorView(), WebView.class);
        assertTrue(new File(shadowOf(web).getLastLoadedUrl().substring("file://".length())).isFile());
        return (XWalkView.Despachador) shadowOf(web).getJavascriptInterface("__xwalk_" + CrosswalkWebviewActivity.NOMBRE_INTERFAZ_JS);
    }

    /** What offlineScormAPI.js's SetValue does with the page's value. */
    private static void poner(XWalkView.Despachador puente, String clave, String valor) {
        JsonArray argumentos = new JsonArray();
        argumentos.add(clave);
        argumentos.add(valor);
        // JsonArray quotes and escapes both strings, so the bridge gets a two-string JSON array,
        // as the page would send it.
        assertEquals("[true]", puente.invoke("setValue", argumentos.toString()));
    }

    /** The test page's "right answer": its SCO sets a score and completes. */
    private static void completar(TareasAlumnoActivity tareas, long id) throws Exception {
        abrir(tareas, id);
        XWalkView.Despachador puente = abrirRecurso(tareas, 0);
        puente.invoke("initialize", "[\"\"]");
        poner(puente, "cmi.score.raw", "10");
        poner(puente, "cmi.score.max", "10");
        poner(puente, "cmi.completion_status", "completed");
        puente.invoke("terminate", "[\"\"]");
        // Reopening the homework afterwards refreshes its detail with the new resource state.
        abrir(tareas, id);
    }

    private static void recargar(final TareasAlumnoActivity tareas) throws Exception {
        final ListView antes = lista(tareas);
        for (View v : botones(tareas.getWindow().getDecorView(), new ArrayList<View>())) {
            // The reload button is found by its text; every Button with that text is clicked.
            if ("Actualizar".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        // A new ListView instance, compared by reference, shows the screen rebuilt the list, and
        // the closed dialog shows loading ended.
        assertTrue(Host.until(() -> lista(tareas) != antes && lista(tareas).getAdapter() != null
                && !TareasAlumnoActivity.getDialog().isShowing(), 20));
    }

    /**
     * Depth-first walk that adds every Button to encontrados and returns that same list.
     */
    private static List<View> botones(View v, List<View> encontrados) {
        if (v instanceof Button) {
            encontrados.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                botones(((ViewGroup) v).getChildAt(i), encontrados);
            }
        }
        return encontrados;
    }

    private static ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea(long id) {
        // Scans all rows of ALUMNO for the homework id and returns null when none matches.
        for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t : RelAluNivCurAsigTareaManager.getInstance(RuntimeEnvironment.getApplication()).getByAlumnoId(ALUMNO)) {
            if (t.getMtar_id() == id) {
                return t;
            }
        }
        return null;
    }

    /** The first resource of a homework. */
    private static ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso(long id) {
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t = tarea(id);
        return RelAluNivCurAsigTareaRecursoManager.getInstance(RuntimeEnvironment.getApplication())
                .getByAlumnoNivelCursoAsignaturaTareaId(ALUMNO, NIVEL, CURSO, t.getAsi_id(), id).get(0);
    }

    private static ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm(long id) {
        // Returns null when no SCORM row exists, as after the homework is deleted.
        return RelAluNivCurAsigTareaRecursoScormManager.getInstance(RuntimeEnvironment.getApplication())
                .getById(ALUMNO, NIVEL, CURSO, tarea(id).getAsi_id(), id, recurso(id).getRec_Id());
    }


    private static String leer(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The stand-in's data plus homework 7101-7105 for alumno1: one SCO each, content for all but 7105. */
    private static void tareasExtra(File carpeta) throws Exception {
        File json = new File(carpeta, "data.json");
        Gson gson = new Gson();
        JsonObject data = gson.fromJson(leer(json), JsonObject.class);
        // i from 1 to 5 gives homework 7101 to 7105, resource ids 8301 to 8305 and due days 41 to
        // 45, so each is due after the one before.
        for (int i = 1; i <= 5; i++) {
            long id = 7100 + i;
            JsonObject t = gson.fromJson("{\"profesor\": 20, \"curso\": 11, \"asignatura\": " + LENGUA + ", \"guion\": 5101,"
                    + " \"descripcion\": \"Haz el test\", \"instrucciones\": \"Haz el test.\", \"color\": \"#E4342D\", \"grupo\": \"1A\","
                    + " \"altaDias\": -3, \"desdeDias\": -2, \"hastaDias\": " + (40 + i) + ", \"alumnos\": [30],"
                    + " \"recursos\": [{\"id\": " + (8300 + i) + ", \"recurso\": 9001}]}", JsonObject.class);
            t.addProperty("id", id);
            t.addProperty("nombre", "Tarea extra " + id);
            data.getAsJsonArray("tareas").add(t);
            // 7101 to 7104 get a copy of the content of 7001; 7105 gets none.
            if (id != 7105) {
                Host.copy(new File(carpeta, "contenidos/tareas/7001").toPath(), new File(carpeta, "contenidos/tareas/" + id).toPath());
            }
        }
        Files.write(json.toPath(), gson.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

}
