/*
 * Runs the teacher's flows end to end under Robolectric, logging in through Host and tapping
 * through HomeProfesorActivity, MateriasProfesorActivity, CuadernoProfesorActivity,
 * RecursosActivity, ContenidosActivity and TareasProfesorActivity. The private steps at the top
 * chain login, openCourse and openSubject, then menu and completeDownload on a row. Each step
 * waits with Host.until for the asynchronous load of the screen it returns. Rows are usually read
 * through fresh getView calls on the adapter rather than laid-out children. studentSends posts
 * results straight to the server over HTTP, so the homework screens show work that no student
 * screen produced.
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
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quasara.aulaplaneta.Host;
import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.activities.CrosswalkWebviewActivity;
import com.quasara.aulaplaneta.activities.CuadernoProfesorActivity;
import com.quasara.aulaplaneta.activities.HomeProfesorActivity;
import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.activities.MateriasProfesorActivity;
import com.quasara.aulaplaneta.activities.RecursosActivity;
import com.quasara.aulaplaneta.activities.TareasProfesorActivity;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.database.DBManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.views.CheckableLinearLayoutCursoProf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The teacher's jobs (profesor1, profesor2 of the web API stand-in), from login through the app's
 * screens: home, course, scripts, resources, study notebooks and homework.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    /**
     * Host.network(true) puts the device online before the login; the password is the user name
     * followed by -clave.
     */
    private static HomeProfesorActivity login(String user) throws Exception {
        Host.network(true);
        Activity home = Host.logIn(user, user + "-clave", 30);
        assertTrue("teacher home expected, got " + home, home instanceof HomeProfesorActivity);
        return (HomeProfesorActivity) home;
    }

    private static GridView coursesGrid(HomeProfesorActivity home) throws Exception {
        final ViewPager pager = (ViewPager) home.findViewById(R.id.pagerProfesor);
        // Both the pager's adapter and the course grid inside its page must exist, since the grid
        // is inflated only when the first page is built.
        assertTrue(Host.until(() -> pager.getAdapter() != null && pager.findViewById(R.id.gridview_cursos) != null, 30));
        return (GridView) pager.findViewById(R.id.gridview_cursos);
    }

    private static MateriasProfesorActivity openCourse(HomeProfesorActivity home) throws Exception {
        GridView grid = coursesGrid(home);
        // getView builds a fresh view for position 0, so the click does not depend on the grid's
        // laid-out children.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return (MateriasProfesorActivity) Host.next(10);
    }

    private static ListView subjects(MateriasProfesorActivity materias) {
        return (ListView) materias.findViewById(R.id.listViewMateriasDerecha);
    }

    /** Taps a subject and waits for its scripts. */
    private static CuadernoProfesorActivity openSubject(MateriasProfesorActivity materias, int row) throws Exception {
        ListView list = subjects(materias);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        CuadernoProfesorActivity cuaderno = (CuadernoProfesorActivity) Host.next(10);
        // The scripts arrive after the screen opens, so the list is polled until it has an
        // adapter.
        assertTrue(Host.until(() -> list(cuaderno).getAdapter() != null, 10));
        return cuaderno;
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.contenidosListView);
    }

    private static CuadernoEstudioItem item(Activity activity, int row) {
        return (CuadernoEstudioItem) list(activity).getAdapter().getItem(row);
    }

    /** Taps a row's button, then the option of the menu it pops up. */
    private static void menu(Activity activity, int row, int button) {
        ListView list = list(activity);
        // A fresh row view is built for the button click, then the popped-up menu's single entry
        // linearBotonMenu is tapped on the activity.
        list.getAdapter().getView(row, null, list).findViewById(button).performClick();
        activity.findViewById(R.id.linearBotonMenu).performClick();
    }

    /** Plays the system's download manager until the row is downloaded. */
    private static void completeDownload(Activity activity, int row) throws Exception {
        // Host.completeDownloads() runs on every poll so that downloads queued later are finished
        // too; its count is not checked beyond >= 0, and the row's downloaded flag decides when
        // the wait ends.
        assertTrue(Host.until(() -> Host.completeDownloads() >= 0 && item(activity, row).isDownloaded(), 60));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES storedScript(String gpuiId) {
        // Reads a stored script row by fixed numeric keys and the script id; each call queries
        // again, so it sees the latest state.
        return RelProfNivCurAsigGuionManager.getInstance(RuntimeEnvironment.getApplication()).getById(20, 1, 11, 101, gpuiId);
    }

    /** What a student's device posts when he works on the resources of a homework. */
    private static void studentSends(String user, long alumno, long tarea, String resultados) throws Exception {
        String base = Host.server();
        // The token request sends Basic credentials built as user:user-clave in UTF-8 and Base64,
        // and the access_token field of the JSON reply becomes the session.
        HttpURLConnection token = (HttpURLConnection) new URL(base + "/api/token").openConnection();
        token.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + user + "-clave").getBytes(StandardCharsets.UTF_8)));
        String session = new JsonParser().parse(new InputStreamReader(token.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection post = (HttpURLConnection) new URL(base + "/api/KioskoScorm/PostData").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The post authenticates with a Session header; the body quotes the student and homework
        // ids as strings and inserts resultados as raw JSON, for example
        // {"pAlumnoId":"30","mtar_id":"7001","resultados":[...]}.
        post.setRequestProperty("Authorization", "Session " + session);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"pAlumnoId\":\"" + alumno + "\",\"mtar_id\":\"" + tarea + "\",\"resultados\":"
                + resultados + "}").getBytes(StandardCharsets.UTF_8));
        // The server must accept the post with status 200, or the later screen checks would see no
        // progress.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void homeShowsTheCoursesWithImagesAndPageIndicator() throws Exception {
        HomeProfesorActivity home = login("profesor1");
        GridView grid = coursesGrid(home);
        assertEquals(1, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(0, null, grid);
        assertEquals("1º ESO", text(tile, R.id.nombreCurso));
        assertEquals("1", text(tile, R.id.cursonum));
        // the course image, fetched from the server into the thumbnails, is on the tile
        assertTrue(Host.until(() -> {
            ImageView image = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView_curso1);
            return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
        }, 10));
        // one dot per page; the dots only show from 7 courses (more than one page)
        ViewGroup dots = (ViewGroup) ((ViewGroup) home.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(1, dots.getChildCount());
        // With a single page, the separate dots view stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.gridview_unidades_puntos).getVisibility());
    }

    @Test
    public void courseShowsTheCourseListAndItsSubjects() throws Exception {
        MateriasProfesorActivity materias = openCourse(login("profesor1"));
        LinearLayout courses = (LinearLayout) materias.findViewById(R.id.contenedorCursosFragmentIzquierda);
        CheckableLinearLayoutCursoProf course = null;
        // The loop checks that exactly one child is a checkable course: a second one trips
        // assertNull, and none would leave course null and fail at text().
        for (int i = 0; i < courses.getChildCount(); i++) {
            if (courses.getChildAt(i) instanceof CheckableLinearLayoutCursoProf) {
                assertNull("one course", course);
                course = (CheckableLinearLayoutCursoProf) courses.getChildAt(i);
            }
        }
        assertEquals("1º ESO", text(course, R.id.nombreCursoFragmentIzquierda));
        // The opened course is the checked one, and the right-hand list shows its two subjects.
        assertTrue(course.isChecked());
        ListView subjects = subjects(materias);
        assertEquals(2, subjects.getAdapter().getCount());
        assertEquals("Matemáticas", text(subjects.getAdapter().getView(0, null, subjects), R.id.textoNombreAsignatura));
        assertEquals("Lengua", text(subjects.getAdapter().getView(1, null, subjects), R.id.textoNombreAsignatura));
        // tapping the course again keeps its subjects on the right
        course.performClick();
        // The condition is never true, so this waits out the whole limit of 1 before the subjects
        // are read again.
        Host.until(() -> false, 1);
        assertEquals(2, subjects(materias).getAdapter().getCount());
        // The subject image loads after the list, so the first row is rebuilt until its image view
        // has a drawable.
        assertTrue(Host.until(() -> ((ImageView) subjects(materias).getAdapter().getView(0, null, subjects(materias))
                .findViewById(R.id.layoutImagen)).getDrawable() != null, 10));
    }

    @Test
    public void scriptDownloadsAndOpensItsResources() throws Exception {
        CuadernoProfesorActivity cuaderno = openSubject(openCourse(login("profesor1")), 0);
        assertEquals(3, list(cuaderno).getAdapter().getCount()); // two scripts and the blank last row
        assertEquals("Guion: Los números naturales", item(cuaderno, 0).getNombre());
        assertEquals("Mi guion: Los números naturales", item(cuaderno, 1).getNombre());
        assertFalse(item(cuaderno, 0).isDownloaded());

        menu(cuaderno, 0, R.id.botonRefrescarClick);
        completeDownload(cuaderno, 0);
        String folder = item(cuaderno, 0).getPath();
        // A downloaded script is a folder holding getGuionXML.xml, and the stored row must record
        // that folder and not stay marked as downloading.
        assertTrue(new File(folder, "getGuionXML.xml").isFile());
        assertFalse(storedScript("E-MAT1-G1").getIsDownloading());
        assertEquals(folder, storedScript("E-MAT1-G1").getPath());

        menu(cuaderno, 0, R.id.botonVisualizarClick); // "Temas a enseñar"
        RecursosActivity recursos = (RecursosActivity) Host.next(10);
        assertEquals("Guion: Los números naturales", text(recursos.getWindow().getDecorView(), R.id.textView_Tema));
        ListView resources = (ListView) recursos.findViewById(R.id.listViewRecursos);
        assertEquals(2, resources.getAdapter().getCount());
        View second = resources.getAdapter().getView(1, null, resources);
        assertEquals("Vídeo: los números naturales", text(second, R.id.textViewRecursoTit));
        resources.performItemClick(second, 1, 1);
        Activity web = Host.next(10);
        assertTrue(web instanceof CrosswalkWebviewActivity);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("file://") && url.endsWith("/recursos/9002/index.html"));
        assertTrue(new File(url.substring("file://".length())).isFile());
    }

    @Test
    public void downloadedScriptUpdatesAndDeletes() throws Exception {
        MateriasProfesorActivity materias = openCourse(login("profesor1"));
        CuadernoProfesorActivity cuaderno = openSubject(materias, 0);
        menu(cuaderno, 1, R.id.botonRefrescarClick); // the teacher's own script
        completeDownload(cuaderno, 1);
        // the copy on the device is version 0, older than the server's version 1
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES stored = storedScript("6001-MAT1-G1-P20");
        // The stored version is lowered to "0" and written back, so reopening the subject compares
        // it with the server's "1" and marks the script as updatable.
        stored.setGui_Version("0");
        RelProfNivCurAsigGuionManager.getInstance(cuaderno).insertOrReplaceInTx(stored);
        // The old path is kept to check that the update removed the previous copy.
        String old = stored.getPath();

        CuadernoProfesorActivity again = openSubject(materias, 0);
        assertTrue(item(again, 1).isHasUpdate());
        menu(again, 1, R.id.botonRefrescarClick);
        // An update asks for confirmation, answered with the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        completeDownload(again, 1);
        assertFalse(item(again, 1).isHasUpdate());
        assertFalse(new File(old).exists());
        String updated = item(again, 1).getPath();
        assertTrue(new File(updated, "getGuionXML.xml").isFile());
        assertEquals("1", storedScript("6001-MAT1-G1-P20").getGui_Version());

        // Delete also asks for confirmation; after it the folder is gone, the row is no longer
        // downloaded and its path is null.
        menu(again, 1, R.id.botonBorrarClick);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(() -> !item(again, 1).isDownloaded(), 10));
        assertFalse(new File(updated).exists());
        assertFalse(storedScript("6001-MAT1-G1-P20").getIsDownloaded());
        assertNull(storedScript("6001-MAT1-G1-P20").getPath());
        // The latest alert's message must be the app's delete header text.
        assertEquals(again.getString(R.string.delete_unidad_header_init_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void studyNotebooksFromTheScriptsAndBack() throws Exception {
        CuadernoProfesorActivity cuaderno = openSubject(openCourse(login("profesor1")), 0);
        // Switching to the study notebooks finishes the scripts screen, and switching back
        // finishes the notebooks screen.
        cuaderno.findViewById(R.id.cuadernoProfesor_btn).performClick();
        ContenidosActivity contenidos = (ContenidosActivity) Host.next(10);
        assertTrue(cuaderno.isFinishing());
        assertTrue(Host.until(() -> list(contenidos).getAdapter() != null, 10));
        assertEquals(4, list(contenidos).getAdapter().getCount()); // 1001, 1002, the teacher's 2001, blank row
        assertEquals("Los números naturales", item(contenidos, 0).getNombre());
        assertEquals("Números (versión de clase)", item(contenidos, 2).getNombre());
        // Once the list is loaded, the notebooks screen's loading dialog must be closed.
        assertFalse(contenidos.getDialogLoading().isShowing());

        contenidos.findViewById(R.id.cuadernoProfesor_btn).performClick(); // "Cuaderno profesor"
        CuadernoProfesorActivity back = (CuadernoProfesorActivity) Host.next(10);
        assertTrue(contenidos.isFinishing());
        assertTrue(Host.until(() -> list(back).getAdapter() != null, 10));
        assertEquals("Guion: Los números naturales", item(back, 0).getNombre());
    }

    @Test
    public void studyNotebooksWithoutStoredTeacherRecordCloseTheirDialog() throws Exception {
        CuadernoProfesorActivity cuaderno = openSubject(openCourse(login("profesor1")), 0);
        // All stored teacher rows are deleted before switching, and the notebooks screen must
        // still close its loading dialog and set an adapter.
        DBManager.getDaoSession().getPROFESORESDao().deleteAll();
        cuaderno.findViewById(R.id.cuadernoProfesor_btn).performClick();
        ContenidosActivity contenidos = (ContenidosActivity) Host.next(10);
        Dialog loading = contenidos.getDialogLoading();
        assertTrue(Host.until(() -> !loading.isShowing(), 10));
        assertNotNull(list(contenidos).getAdapter());
        // The loading dialog must also be the latest dialog shown, so no other dialog was opened
        // after it.
        assertEquals(ShadowDialog.getLatestDialog(), loading);
    }

    @Test
    public void homeworkShowsEachStudentsProgressAndReloads() throws Exception {
        // The first student completes both resources of homework 7001; with 2 of 2 completed the
        // row shows 100%, and score.scaled 0.8 is shown as the mark 8.
        studentSends("alumno1", 30, 7001, "[{\"pMiRecurso\":\"8001\",\"cmi.completion_status\":\"completed\",\"cmi.score.scaled\":\"0.8\"},"
                + "{\"pMiRecurso\":\"8002\",\"cmi.completion_status\":\"completed\"}]");
        HomeProfesorActivity home = login("profesor1");
        coursesGrid(home);
        // textView4 opens the homework screen.
        home.findViewById(R.id.textView4).performClick(); // verTareas
        TareasProfesorActivity tareas = (TareasProfesorActivity) Host.next(10);
        assertTrue(Host.until(() -> tareas.findViewById(R.id.listViewTareasDerecha) != null, 10));
        ListView homework = (ListView) tareas.findViewById(R.id.listViewTareasIzquierdaProfesor);
        assertEquals(3, homework.getAdapter().getCount());
        assertEquals("Repaso números", text(homework.getAdapter().getView(0, null, homework), R.id.tituloTarea1));
        View top = tareas.getWindow().getDecorView();
        assertEquals("Repaso números", text(top, R.id.textView_titulo_tarea));
        // One of the two students has delivered work and one is still pending.
        assertEquals("1", text(top, R.id.textViewEntregados));
        assertEquals("1", text(top, R.id.textViewPendientes));
        // the description is as wide as its column, once the column is laid out
        View column = top.findViewById(R.id.linearDatosHorizontal);
        TextView description = (TextView) top.findViewById(R.id.textViewDescripcionTarea);
        assertTrue(Host.until(() -> column.getWidth() > 0 && description.getMaxWidth() == column.getWidth(), 5));
        ListView students = (ListView) tareas.findViewById(R.id.listViewTareasDerecha);
        // The student with no results posted shows 0% and an empty time.
        View ana = students.getAdapter().getView(0, null, students);
        assertEquals("Ana García López", text(ana, R.id.nombreAlumno));
        assertEquals("100%", text(ana, R.id.porcentajeAlumno));
        assertEquals("8", text(ana, R.id.notaAlumno));
        assertFalse(text(ana, R.id.horaAlumno).isEmpty());
        View luis = students.getAdapter().getView(1, null, students);
        assertEquals("0%", text(luis, R.id.porcentajeAlumno));
        assertEquals("", text(luis, R.id.horaAlumno));

        // Selecting the second homework changes the title, and its student list has one row.
        homework.performItemClick(homework.getAdapter().getView(1, null, homework), 1, 1);
        assertTrue(Host.until(() -> "Lectura del cuento".equals(text(tareas.getWindow().getDecorView(), R.id.textView_titulo_tarea)), 5));
        assertEquals(1, ((ListView) tareas.findViewById(R.id.listViewTareasDerecha)).getAdapter().getCount());

        studentSends("alumno2", 32, 7001, "[{\"pMiRecurso\":\"8001\",\"cmi.completion_status\":\"incomplete\","
                + "\"cmi.score.raw\":\"3\",\"cmi.score.min\":\"0\",\"cmi.score.max\":\"10\"}]");
        // recargar(null) opens a new homework screen and finishes the current one, so the new
        // activity is awaited and read.
        tareas.recargar(null);
        TareasProfesorActivity reloaded = (TareasProfesorActivity) Host.next(10);
        assertTrue(tareas.isFinishing());
        assertTrue(Host.until(() -> reloaded.findViewById(R.id.listViewTareasDerecha) != null, 10));
        ListView again = (ListView) reloaded.findViewById(R.id.listViewTareasDerecha);
        luis = again.getAdapter().getView(1, null, again);
        assertEquals("Luis Martín Sanz", text(luis, R.id.nombreAlumno));
        assertEquals("0%", text(luis, R.id.porcentajeAlumno));
        // The second student's incomplete resource gives 0%, and score.raw 3 on a 0 to 10 scale is
        // shown as the mark 3, with a time now set.
        assertEquals("3", text(luis, R.id.notaAlumno));
        assertFalse(text(luis, R.id.horaAlumno).isEmpty());
    }

    @Test
    public void teacherWithoutHomeworkIsToldAndGoesBack() throws Exception {
        HomeProfesorActivity home = login("profesor2");
        coursesGrid(home); // the courses have come, so their loading dialog is gone
        home.findViewById(R.id.textView4).performClick();
        TareasProfesorActivity tareas = (TareasProfesorActivity) Host.next(10);
        // The alert about missing homework is awaited, and its title must be the no_tareas_error
        // string.
        assertTrue(Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tareas.getString(R.string.no_tareas_error), shadowOf(alert).getTitle().toString());
        // No dialog other than that alert may still be showing, including the home's loading
        // dialog.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d != alert && d.isShowing()));
        // Its negative button closes the homework screen.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.until(tareas::isFinishing, 5));
    }

    @Test
    public void offlineHomeShowsTheCoursesFromTheDatabase() throws Exception {
        coursesGrid(login("profesor1"));
        Host.network(false);
        Host.launch(); // the next day, without network: the stored session logs in offline
        // Relaunching shows InicioActivity first; the teacher home follows, with its course read
        // from the database.
        assertTrue(Host.next(10) instanceof InicioActivity);
        Activity home = Host.next(30);
        assertTrue("teacher home expected, got " + home, home instanceof HomeProfesorActivity);
        GridView grid = coursesGrid((HomeProfesorActivity) home);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1º ESO", text(grid.getAdapter().getView(0, null, grid), R.id.nombreCurso));
    }
}
