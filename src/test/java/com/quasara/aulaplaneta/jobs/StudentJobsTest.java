/*
 * Runs the student's flows end to end under Robolectric. Each test logs in through Host, taps
 * through HomeAlumnoActivity and ContenidosActivity, and checks the screens against the greenDAO
 * rows, the shared preferences and the files on disk. The private steps at the bottom are chained
 * as login, openSubject, units, then menu and completeDownload. Each step polls with Host.until
 * until the asynchronous work of the step before it is visible. The datos folder and the app's
 * singletons persist from one test to the next, so steps such as downloaded() read the current
 * state of a row before acting on it.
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
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.Host;
import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.activities.CrosswalkWebviewActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

/**
 * The student's jobs from login to result (home, homework sync, study
 * notebooks and the image cache), run from the screens through the app's own classes against the
 * web API stand-in. The app's singletons (database, download queue) outlive each test, as on one
 * device: each test brings the rows it uses to the state it needs through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentJobsTest {

    /**
     * The five keys fila() passes to RelAluNivCurAsigCuaderManager.getById; ALUMNO alone also
     * selects the homework and homework-resource rows read after the login sync.
     */
    private static final long ALUMNO = 30, NIVEL = 1, CURSO = 11, MATEMATICAS = 101;
    /**
     * Server data folder from Host.serverData(), set on the first login and reused for the rest of
     * the run; one error-path test deletes a unit's folder under it.
     */
    private static File datos;

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void homeShowsSubjectsPendingHomeworkAndReloads() throws Exception {
        // login(true) leaves only Wi-Fi active, so the home loads without the mobile-data
        // confirmation the download test answers.
        final HomeAlumnoActivity home = login(true);
        final GridView grid = tiles(home);
        assertEquals(2, grid.getCount());
        assertEquals("Matemáticas", ((GridItem_asignaturas) grid.getItemAtPosition(0)).getSubtitulo());
        assertEquals("Lengua", ((GridItem_asignaturas) grid.getItemAtPosition(1)).getSubtitulo());
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // The indicator's first child holds one icon per pager page, so its child count must equal
        // the adapter's page count, here one.
        ViewGroup iconos = (ViewGroup) ((ViewGroup) home.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(pager.getAdapter().getCount(), iconos.getChildCount());
        // the subject images are fetched, shown and kept in the thumbnails folder
        assertTrue(Host.until(() -> ((GridItem_asignaturas) grid.getItemAtPosition(1)).getImagen() != null, 20));
        // The cached image is found by the bare name asig_101.png, the same kind of key
        // thumbnailSavedUnderItsNameIsFoundAgain saves under.
        assertNotNull(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory("asig_101.png"));

        final ListView preview = (ListView) home.findViewById(R.id.listView_tareas_homeAlumno);
        // The homework preview fills after the tiles, on its own schedule, so it is polled until
        // its adapter holds both pending homeworks rather than read at once.
        assertTrue(Host.until(() -> preview.getAdapter() != null && preview.getAdapter().getCount() == 2, 20));
        assertEquals("2", home.textNumeroTareasPendientes.getText().toString());
        assertEquals("2", home.textNumeroTareasDescarga.getText().toString());
        // The expected text is today's date formatted as dd/MM/yy when the assertion runs, so the
        // label must have been written by this login's update.
        assertEquals(new SimpleDateFormat("dd/MM/yy").format(new Date()),
                ((TextView) home.findViewById(R.id.textFechaActualizacion)).getText().toString());
        assertTrue(home.findViewById(R.id.botonVerTodasTareas).isEnabled());

        // The reload is recognised by the pager receiving a new adapter instance; keeping the old
        // reference stops the first adapter from satisfying the wait, and the static recargando
        // flag must also be back to false.
        final PagerAdapter antes = pager.getAdapter();
        home.findViewById(R.id.textView_linearDescargar_boton).performClick();
        assertTrue(Host.until(() -> pager.getAdapter() != antes && !HomeAlumnoActivity.recargando, 20));
        assertEquals(2, tiles(home).getCount());
        // Once the reload has ended, its loading dialog must no longer be showing.
        assertFalse(HomeAlumnoActivity.getDialog().isShowing());
    }

    @Test
    public void loginSyncStoresEveryPendingHomeworkAndEndsTheWait() throws Exception {
        final HomeAlumnoActivity home = login(true);
        // The wait is only for a value other than 0; a missing key reads as -1, which also ends
        // the wait but then fails the check that the sync ended with state 1.
        assertTrue(Host.until(() -> estadoDescargaTareas(home) != 0, 20));
        assertEquals(1, estadoDescargaTareas(home));
        // A TreeSet sorts the ids so toString gives a fixed order whatever order the database
        // returns; duplicate rows for one homework would collapse to one entry.
        TreeSet<Long> tareas = new TreeSet<>();
        for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t : RelAluNivCurAsigTareaManager.getInstance(home).getByAlumnoId(ALUMNO)) {
            tareas.add(t.getMtar_id());
        }
        assertEquals("[7001, 7002]", tareas.toString());
        TreeSet<String> recursos = new TreeSet<>();
        for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO r : RelAluNivCurAsigTareaRecursoManager.getInstance(home).getByAlumnoId(ALUMNO)) {
            // Each resource is keyed as homework id / resource id, so the expected three pairs
            // also check which homework each resource belongs to.
            recursos.add(r.getMtar_id() + "/" + r.getRec_Id());
        }
        assertEquals("[7001/8001, 7001/8002, 7002/8101]", recursos.toString());
    }

    @Test
    public void subjectTileListsItsNotebooks() throws Exception {
        // Tile 1 is the second subject, whose notebooks this device never downloads in these
        // tests, so the row is expected in its not-downloaded state.
        ContenidosActivity cuadernos = openSubject(login(true), 1);
        ListView list = units(cuadernos);
        assertEquals("Lengua", ((TextView) cuadernos.findViewById(R.id.textView_asignatura)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        CuadernoEstudioItem unidad = item(list, 0);
        assertEquals(1101, unidad.getIdCuadernoEstudio());
        assertEquals("El cuento", ((TextView) row(list, 0).findViewById(R.id.LblTitulo)).getText().toString());
        assertFalse(unidad.isDownloaded());
        // A row that is not downloaded offers only the download button; view and delete stay
        // disabled until a copy is stored.
        assertTrue(row(list, 0).findViewById(R.id.botonRefrescarClick).isEnabled());
        assertFalse(row(list, 0).findViewById(R.id.botonVisualizarClick).isEnabled());
        assertFalse(row(list, 0).findViewById(R.id.botonBorrarClick).isEnabled());
    }

    @Test
    public void downloadOnMobileDataStoresTheTappedNotebook() throws Exception {
        // login(false) makes mobile data the active network, which is why the download below waits
        // on a confirmation that is answered with the positive button.
        ContenidosActivity cuadernos = openSubject(login(false), 0);
        final ListView list = units(cuadernos);
        assertEquals(1002, item(list, 1).getIdCuadernoEstudio());
        assertFalse(item(list, 1).isDownloaded());
        // The first row's state depends on earlier tests on the same database, so only its value
        // before the download is kept and compared afterwards.
        boolean primeraAntes = item(list, 0).isDownloaded();

        menu(cuadernos, list, 1, R.id.botonRefrescarClick);
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        completeDownload(() -> item(list, 1).isDownloaded());

        assertEquals(primeraAntes, item(list, 0).isDownloaded());
        // After a download the item's path points at the unit's HTML page itself, not at its
        // folder.
        File pagina = new File(item(list, 1).getPath());
        assertTrue(pagina.getName().equals("unidad.html") && pagina.isFile());
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO fila = fila(1002);
        assertTrue(fila.getIsDownloaded());
        assertFalse(fila.getIsDownloading());
        assertEquals(item(list, 1).getPath(), fila.getPath());
        // the package the system downloaded is unzipped and removed
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The destination of the first request recorded by the DownloadManager shadow is the
        // package file; it must be named CE_1002.zip and be gone once the app has unzipped it.
        File zip = new File(shadowOf(shadowOf(dm).getRequest(0)).getDestination().getPath());
        assertEquals("CE_1002.zip", zip.getName());
        assertFalse(zip.exists());
    }

    @Test
    public void openingADownloadedNotebookShowsItsPage() throws Exception {
        ContenidosActivity cuadernos = openSubject(login(true), 0);
        ListView list = units(cuadernos);
        // downloaded() downloads only when no earlier test has already stored this row.
        downloaded(cuadernos, list, 0);

        menu(cuadernos, list, 0, R.id.botonVisualizarClick);
        Activity visor = Host.next(10);
        assertTrue(visor instanceof CrosswalkWebviewActivity);
        assertEquals("file://" + item(list, 0).getPath(), shadowOf(Host.find(visor.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertTrue(new File(item(list, 0).getPath()).isFile());
    }

    @Test
    public void updateReplacesAnOlderCopyWithTheServersVersion() throws Exception {
        HomeAlumnoActivity home = login(true);
        ContenidosActivity cuadernos = openSubject(home, 0);
        downloaded(cuadernos, units(cuadernos), 0);
        // the device holds version 2 of unit 1001; the server has 3
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO fila = fila(1001);
        // The lowered version is written back with insertOrReplaceInTx so that the next opening of
        // the screen compares "2" against the server's "3" and marks the row as having an update.
        fila.setUni_version("2");
        RelAluNivCurAsigCuaderManager.getInstance(home).insertOrReplaceInTx(fila);
        // The folder of the old copy is kept to check afterwards that the update removed it.
        File antigua = new File(fila.getPath()).getParentFile();
        // The screen is finished and reopened so that its rows are reloaded from the changed
        // database row.
        cuadernos.finish();

        cuadernos = openSubject(home, 0);
        final ListView list = units(cuadernos);
        assertTrue(item(list, 0).isHasUpdate());
        assertTrue(row(list, 0).findViewById(R.id.botonRefrescarClick).isEnabled());
        menu(cuadernos, list, 0, R.id.botonRefrescarClick);
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        completeDownload(() -> item(list, 0).isDownloaded());

        // The row is read again because the update writes a new row state; the old fila object is
        // stale.
        fila = fila(1001);
        assertEquals("3", fila.getUni_version());
        assertFalse(fila.getHasUpdate());
        assertTrue(fila.getIsDownloaded());
        assertTrue(new File(fila.getPath()).isFile());
        assertFalse(antigua.exists());
    }

    @Test
    public void deleteRemovesTheFilesAndResetsTheRow() throws Exception {
        ContenidosActivity cuadernos = openSubject(login(true), 0);
        final ListView list = units(cuadernos);
        downloaded(cuadernos, list, 0);
        // The page's parent folder is the unit's whole stored copy, which the delete must remove.
        File carpeta = new File(item(list, 0).getPath()).getParentFile();

        menu(cuadernos, list, 0, R.id.botonBorrarClick);
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // Both the item flag and the folder are polled because the deletion finishes after the
        // dialog's button returns.
        assertTrue(Host.until(() -> !item(list, 0).isDownloaded() && !carpeta.exists(), 20));
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO fila = fila(1001);
        assertFalse(fila.getIsDownloaded());
        // A deleted row has no path, and its download button is enabled again.
        assertNull(fila.getPath());
        assertTrue(row(list, 0).findViewById(R.id.botonRefrescarClick).isEnabled());
    }

    @Test
    public void thumbnailSavedUnderItsNameIsFoundAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap imagen = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FileSystemManager fs = FileSystemManager.getInstance();
        // Three name shapes: a full URL, a bare name and a name with an extension; each must be
        // found again by the exact string it was saved under.
        for (String nombre : new String[] {"http://127.0.0.1/cdn/imagenes/rec_9001.jpg", "curso_11", "asig_101.png"}) {
            assertTrue(fs.guardarBitmapEnSD(app, imagen, nombre));
            assertNotNull(nombre, fs.getBitmapFromThumbnailsDirectory(nombre));
        }
    }

    // ---- error paths ---------------------------------------------------------------------------

    @Test
    public void offlineTheListsComeFromTheDatabase() throws Exception {
        final HomeAlumnoActivity home = login(true);
        ContenidosActivity cuadernos = openSubject(home, 0);
        // The titles seen online are kept and compared with the same list loaded after the network
        // is switched off.
        List<String> enLinea = titles(units(cuadernos));
        cuadernos.finish();

        // Host.network(false) takes the device offline, which the application's own
        // isInternetAvaible check must report.
        Host.network(false);
        assertFalse(AulaplanetaApplication.getInstance().isInternetAvaible());
        final ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        final PagerAdapter antes = pager.getAdapter();
        home.findViewById(R.id.textView_linearDescargar_boton).performClick();
        // Offline, the reload still ends with a new adapter and the same two tiles, and the
        // preview still lists two homeworks.
        assertTrue(Host.until(() -> pager.getAdapter() != antes && !HomeAlumnoActivity.recargando, 20));
        assertEquals(2, tiles(home).getCount());
        ListView preview = (ListView) home.findViewById(R.id.listView_tareas_homeAlumno);
        assertTrue(Host.until(() -> preview.getAdapter() != null && preview.getAdapter().getCount() == 2, 20));

        cuadernos = openSubject(home, 0);
        assertEquals(enLinea, titles(units(cuadernos)));
    }

    @Test
    public void serverDownTheHomeComesFromTheDatabaseAndTheHomeworkWaitEnds() throws Exception {
        final HomeAlumnoActivity home = login(true);
        // The state is first awaited at 1 so that the later state 2 can only come from the reload
        // made while the server is down.
        assertTrue(Host.until(() -> estadoDescargaTareas(home) == 1, 20));
        final ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        final PagerAdapter antes = pager.getAdapter();
        // The server is stopped for this test only; the finally block restarts it so that later
        // tests on the same run reach it again.
        StubServer.stop();
        try {
            home.findViewById(R.id.textView_linearDescargar_boton).performClick();
            assertTrue(Host.until(() -> pager.getAdapter() != antes && !HomeAlumnoActivity.recargando, 30));
            assertEquals(2, tiles(home).getCount());
            // With the server unreachable, the homework sync must still end, with state 2.
            assertTrue(Host.until(() -> estadoDescargaTareas(home) == 2, 20));
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void aPackageTheServerCannotBuildLeavesTheNotebookDownloadable() throws Exception {
        HomeAlumnoActivity home = login(true);
        // The unit's source folder is removed from the server data, so the server cannot build the
        // package for unit 1101.
        borrar(new File(datos, "contenidos/unidades/1101").toPath());
        ContenidosActivity cuadernos = openSubject(home, 1);
        final ListView list = units(cuadernos);

        menu(cuadernos, list, 0, R.id.botonRefrescarClick);
        // The failure shows an alert; its negative button dismisses it.
        assertTrue(Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.until(() -> !item(list, 0).isDownloading(), 10));
        assertFalse(item(list, 0).isDownloaded());
        // No request may be left pending in GetContenidoManager, and the stored row under subject
        // 102 and unit 1101 must not stay marked as downloading.
        assertNull(GetContenidoManager.getInstance().getCurrentRequest());
        assertFalse(RelAluNivCurAsigCuaderManager.getInstance(home).getById(ALUMNO, NIVEL, CURSO, 102, 1101).getIsDownloading());
        // The download button is enabled again, so the notebook can still be downloaded.
        assertTrue(row(list, 0).findViewById(R.id.botonRefrescarClick).isEnabled());
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Logs alumno1 in from the launcher, on Wi-Fi or on mobile data, and returns the home screen. */
    private static HomeAlumnoActivity login(boolean wifi) throws Exception {
        if (datos == null) {
            datos = Host.serverData();
        }
        // network() takes a mobile flag, so a Wi-Fi login passes false.
        network(!wifi);
        // The password is derived from the user name; the limit 30 is passed to Host.logIn, which
        // returns the screen that follows the login.
        Activity home = Host.logIn("alumno1", "alumno1-clave", 30);
        assertTrue("student home expected, got " + home, home instanceof HomeAlumnoActivity);
        return (HomeAlumnoActivity) home;
    }

    /** The device on Wi-Fi, or on mobile data only. */
    private static void network(boolean mobile) {
        // Two NetworkInfo objects are built: Wi-Fi always connected, and mobile connected only
        // when mobile is true.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo datosMoviles = ShadowNetworkInfo.newInstance(mobile ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, mobile ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Only the mobile entry is registered by type; the active network is mobile data when
        // mobile is true, Wi-Fi otherwise.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, datosMoviles);
        shadowOf(cm).setActiveNetworkInfo(mobile ? datosMoviles : wifi);
    }

    private static GridView tiles(final HomeAlumnoActivity home) throws Exception {
        // The grid is created after the subjects arrive, so it is polled up to a limit of 30
        // before being cast.
        assertTrue(Host.until(() -> home.findViewById(R.id.gridview_unidades_grid) != null, 30));
        return (GridView) home.findViewById(R.id.gridview_unidades_grid);
    }

    /** Taps a subject tile and returns its study notebooks screen. */
    private static ContenidosActivity openSubject(HomeAlumnoActivity home, int tile) throws Exception {
        GridView grid = tiles(home);
        // The tile index is used as the child index, the position and the id; this matches only
        // while the grid's first visible child is at position 0.
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        Activity next = Host.next(10);
        assertTrue("notebooks expected, got " + next, next instanceof ContenidosActivity);
        return (ContenidosActivity) next;
    }

    /** The units list once its first rows are shown (its items end with a blank row). */
    private static ListView units(ContenidosActivity cuadernos) throws Exception {
        final ListView list = (ListView) cuadernos.findViewById(R.id.contenidosListView);
        // The wait ends once the adapter exists and at least min(2, count) rows are laid out: with
        // 3 items 2 children are needed, with 1 item only 1.
        assertTrue(Host.until(() -> list.getAdapter() != null && list.getChildCount() >= Math.min(2, list.getAdapter().getCount()), 30));
        return list;
    }

    private static CuadernoEstudioItem item(ListView list, int position) {
        return (CuadernoEstudioItem) list.getAdapter().getItem(position);
    }

    private static View row(ListView list, int position) throws Exception {
        Host.until(() -> true, 1);
        // The child index is the position minus the first visible position; for position 1 with
        // row 0 first it is child 1, and a row scrolled off the screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static List<String> titles(ListView list) {
        List<String> titulos = new ArrayList<>();
        // The last adapter item is a blank row, so the loop stops one before the count.
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            titulos.add(item(list, i).getNombre());
        }
        return titulos;
    }

    /** Taps a row's button and the one entry of the menu it opens. */
    private static void menu(ContenidosActivity cuadernos, ListView list, int position, int button) throws Exception {
        // The row's button opens a menu whose single entry is linearBotonMenu; tapping that entry
        // runs the action.
        row(list, position).findViewById(button).performClick();
        cuadernos.findViewById(R.id.linearBotonMenu).performClick();
        Host.until(() -> true, 1);
    }

    /** Plays the system's download of the package and waits for the app to store it. */
    private static void completeDownload(Callable<Boolean> stored) throws Exception {
        // First at least one download must be reported finished by Host.completeDownloads(), then
        // the caller's condition confirms that the app stored the package.
        assertTrue("package download requested", Host.until(() -> Host.completeDownloads() > 0, 30));
        assertTrue("package stored", Host.until(stored, 30));
    }

    /** Downloads the row through its menu unless an earlier test on this device already did. */
    private static void downloaded(ContenidosActivity cuadernos, final ListView list, final int position) throws Exception {
        // No confirmation dialog is answered here, so callers reach this step after login(true).
        if (!item(list, position).isDownloaded()) {
            menu(cuadernos, list, position, R.id.botonRefrescarClick);
            completeDownload(() -> item(list, position).isDownloaded());
        }
    }

    private static ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO fila(long unidad) {
        // Only the unit id changes; the other four keys are fixed, so this reads rows of subject
        // MATEMATICAS only.
        return RelAluNivCurAsigCuaderManager.getInstance(RuntimeEnvironment.getApplication()).getById(ALUMNO, NIVEL, CURSO, MATEMATICAS, unidad);
    }

    private static int estadoDescargaTareas(Context context) {
        // Reads the sync state from the app's preferences, -1 when the key has never been written.
        return context.getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE).getInt("estado_descarga_tareas", -1);
    }



    private static void borrar(Path carpeta) throws Exception {
        // A missing folder is left as it is; otherwise paths are sorted in reverse, so a/b/c comes
        // before a/b and a, and every file is deleted before the folder holding it.
        if (Files.exists(carpeta)) {
            try (Stream<Path> rutas = Files.walk(carpeta)) {
                rutas.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
            }
        }
    }
}
