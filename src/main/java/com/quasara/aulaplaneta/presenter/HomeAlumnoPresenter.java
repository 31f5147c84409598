/*
 * Loads and holds the logged-in student's subjects for the student home screen, either from the
 * server's curricular tree or from the local database. loadArbolCurricularAlumno shows the shared
 * dialog and asks ComunServices for the tree. A response of type OBTENER_ARBOL_CURRICULAR_REQUEST
 * is handled in onResolved: an OK status writes the tree on a worker thread, and a KO status reads
 * the stored rows instead. Both paths end by replacing the volatile asignaturas list and calling
 * showAsignaturasAlumno on the activity, so setActivity must be called before any load. The
 * instance is a lazily created singleton shared by every caller of getInstance.
 */
package com.quasara.aulaplaneta.presenter;

import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.interfaces.IConnectivityAware;
import com.quasara.aulaplaneta.interfaces.IServiceAware;
import com.quasara.aulaplaneta.managers.database.AlumnosManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurManager;
import com.quasara.aulaplaneta.retrofit.reponse.RespCurvcur_asignaturas;
import com.quasara.aulaplaneta.retrofit.reponse.RespGetArbolCurricular;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiveles;
import com.quasara.aulaplaneta.servicios.ComunServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeAlumnoPresenter extends GlobalPresenter implements IConnectivityAware, IServiceAware{
    private static final String TAG = "[HomeAlumnoPresenter]";
    /**
     * Serves both as the context for the database managers and as the target of
     * showAsignaturasAlumno. It stays null until setActivity is called, and both load paths
     * dereference it.
     */
    private HomeAlumnoActivity activity =null;
    /**
     * Marked volatile so that a list published by the worker thread in
     * processArbolCurricularAlumnoResponse is seen complete by threads that later call
     * getAsignaturas. Each load replaces the reference rather than changing the old list.
     */
    private volatile List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> asignaturas =new ArrayList<>();
    private static HomeAlumnoPresenter INSTANCE;
    /**
     * Neither loading nor cleanVariables touches this field, so it keeps whatever was last set,
     * across reloads.
     */
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA asignaturaSeleccionada;

    /**
     * Accede a la instancia del presentador para el correspondiente controlador.
     *
     * @return la instancia del presentador.
     */
    public static HomeAlumnoPresenter getInstance() {
        // Created on the first call and reused afterwards, so activity and asignaturas persist
        // between callers.
        if (INSTANCE == null) {
            INSTANCE = new HomeAlumnoPresenter();
        }
        return INSTANCE;
    }

    public HomeAlumnoActivity getActivity() {
        return activity;
    }

    public void setActivity(HomeAlumnoActivity activity) {
        this.activity = activity;
    }

    public void loadArbolCurricularAlumno(){
        showDialog(BaseFragmentActivity.getDialog());

        Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                loadAsignaturasAlumnoFromBBDD();
            }
        };
        // If the request cannot be started for lack of connectivity, the stored rows are loaded on
        // a new thread instead of the caller's thread. The same runnable is also passed to
        // getArbolCurricular.
        try{
            ComunServices.getInstance().getArbolCurricular(BaseFragmentActivity.getDialog(), offlineActionService);
        } catch (NoConnectivityException e) {
            new Thread(offlineActionService).start();
        }
    }

    /**
     * Runs on whichever thread calls it: a new thread when connectivity is missing, the worker
     * thread when processing the tree fails, and onResolved's thread on a KO status.
     */
    public void loadAsignaturasAlumnoFromBBDD() {
        // Borrado de las variables
        cleanVariables();

        RelAluNivCurAsigManager rancam=RelAluNivCurAsigManager.getInstance(activity);
        // Reads the rows stored for LoginPresenter's idUser, the same id that
        // processArbolCurricularAlumnoResponse writes them under.
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> arrayMisa = rancam.getByAlumnoId(LoginPresenter.getInstance().idUser);
        // Copying into a fresh list lets the sort below reorder only this copy, leaving the
        // manager's returned list as it was.
        final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> lista = new ArrayList<>();
        for (int i = 0; i < arrayMisa.size(); i++) {
            lista.add(arrayMisa.get(i));
        }
        // Orders by subject order alone, whatever the course: asi_orden 3, 1, 2 becomes 1, 2, 3.
        // The server path instead orders by course order.
        Collections.sort(lista, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA>() {
            @Override
            public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA t2) {
                return t1.getAsi_orden().compareTo(t2.getAsi_orden());
            }
        });
        // Published only after sorting, so readers never see a half-built list.
        asignaturas = lista;
        activity.showAsignaturasAlumno();
    }

    @Override
    public void onResolved(int status, int type, Object response, String message, ServiceProgressDialog dialog) {
        Log.d(TAG, "[onResolved]: INIT");
        // Only the curricular-tree request type is handled; any other type does nothing beyond the
        // log line.
        switch (type) {
            // Respuesta de la petición del árbol curricular
            case ComunServices.OBTENER_ARBOL_CURRICULAR_REQUEST:
                Log.d(TAG, "[onResolved]: OBTENER_ARBOL_CURRICULAR_PROFESOR_REQUEST");
                lockCancelDialog(BaseFragmentActivity.getDialog());
                if (status == StatusAsyncTaskEnum.OK.getValue()) {
                    Log.d(TAG, "[onResolved]: OK");
                    // This only starts a worker thread and returns. The hash is stored by that
                    // thread once the tree has been written.
                    processArbolCurricularAlumnoResponse((RespGetArbolCurricular) response);
                } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                    Log.d(TAG, "[onResolved]: KO");
                    // A KO status shows the last stored subjects instead of the server's tree, on
                    // this same thread.
                    loadAsignaturasAlumnoFromBBDD();
                }else if (status == StatusAsyncTaskEnum.KOConnection.getValue()) {
                    Log.d(TAG, "[onResolved]: KOConnection");
                }else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
                    // A JSON error only raises an alert with the service message; this branch does
                    // not reload the list.
                    Utils.alertarError(R.string.titulo_error_conexion, message, activity);
                }
                break;
        }
    }

    @Override
    public void onConectivityChange() {

    }

    /**
     * Replaces the list rather than clearing it, so a list returned earlier by getAsignaturas
     * keeps its items.
     */
    public void cleanVariables() {
        asignaturas=new ArrayList<>();
    }

    /**
     * Returns at once, while parsing, storing, sorting and publishing run on a new thread. The
     * managers are obtained with activity, so setActivity must already have been called.
     */
    public void processArbolCurricularAlumnoResponse(final RespGetArbolCurricular arbolCurricular) {
        // Emptied before the thread starts, so until the thread publishes its list, getAsignaturas
        // returns an empty list.
        cleanVariables();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RelAluNivCurAsigManager rancam=RelAluNivCurAsigManager.getInstance(activity);
                    final RelAluNivCurManager rancm=RelAluNivCurManager.getInstance(activity);
                    final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> lista=new ArrayList<>();

                    for (RespNiveles respNivel: arbolCurricular.getNiveles()) {

                        for( RespNiv_cursos respCurso:respNivel.getNiv_cursos()){

                            ALUMNOS_NIVELES_CURSOS curso=new ALUMNOS_NIVELES_CURSOS();
                            curso.setAlum_id(LoginPresenter.getInstance().idUser);
                            curso.setCur_Nombre(respCurso.getCurvcur_nombre());
                            // parseInt and parseLong throw on non-numeric text. Any such failure
                            // jumps to the catch, and rows already inserted by insertOrReplaceInTx
                            // stay stored.
                            curso.setCur_orden(Integer.parseInt(respCurso.getCur_orden()));
                            curso.setCur_Id(Long.parseLong(respCurso.getCurvcur_curso()));
                            // A missing level id is stored as 0 here and again for each subject
                            // below. The comparator's course lookup therefore uses the same key
                            // parts as this insert.
                            curso.setNiv_id(respNivel.getNiv_id()==null ? 0L : Long.parseLong(respNivel.getNiv_id()));
                            // The course is inserted before its subjects so that the comparator
                            // below can read the course order back from the database.
                            rancm.insertOrReplaceInTx(curso);
                            for(RespCurvcur_asignaturas respAsignaturas: respCurso.getCurvcur_asignaturas()){
                                ALUMNOS_NIVELES_CURSOS_ASIGNATURA asignatura=new ALUMNOS_NIVELES_CURSOS_ASIGNATURA();
                                asignatura.setAsi_id(Long.parseLong(respAsignaturas.getAsivcur_asignatura()));
                                asignatura.setAsi_nombre(respAsignaturas.getAsivcur_nombre());
                                asignatura.setAsi_pathImagen(respAsignaturas.getAsivcur_imagenApps());
                                asignatura.setAsi_imagenTheme(respAsignaturas.getAsivcur_imagenTheme());
                                asignatura.setAsi_orden(Integer.parseInt(respAsignaturas.getAsivcur_orden()));
                                asignatura.setAsi_color(respAsignaturas.getAsivcur_color());
                                asignatura.setAsi_nomcurso(respCurso.getCurvcur_nombre());
                                asignatura.setCur_Id(Long.parseLong(respCurso.getCurvcur_curso()));
                                asignatura.setAsi_CSSTheme(respAsignaturas.getAsivcur_CSSTheme());
                                if(respNivel.getNiv_id()==null){
                                    asignatura.setNiv_id((long) 0);
                                }else{
                                    asignatura.setNiv_id(Long.parseLong(respNivel.getNiv_id()));
                                }
                                asignatura.setAlum_id(LoginPresenter.getInstance().idUser);

                                rancam.insertOrReplaceInTx(asignatura);
                                // The local list is filled in tree order and published once sorted.
                                lista.add(asignatura);
                            }
                        }

                    }
                    // Collections.sort is stable, so subjects of the same course keep their tree
                    // order. For example, course orders 2 and 1, with subjects A and B in course 2
                    // and C in course 1, give C, A, B. Each comparison reads both courses from the
                    // database.
                    Collections.sort(lista, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA>() {
                        @Override
                        public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA t2) {

                            ALUMNOS_NIVELES_CURSOS curs1 =rancm.getById(LoginPresenter.getInstance().idUser,t1.getNiv_id(),t1.getCur_Id());
                            ALUMNOS_NIVELES_CURSOS curs2 =rancm.getById(LoginPresenter.getInstance().idUser,t2.getNiv_id(),t2.getCur_Id());

                            return curs1.getCur_orden().compareTo(curs2.getCur_orden());
                        }
                    });
                    asignaturas = lista;
                    // The hash is written only after every tree row is stored and sorted, so a
                    // failure before this point keeps the previously stored hash. If getAlumnoById
                    // yields null, the call below throws and the catch reloads from the database.
                    AlumnosManager am = AlumnosManager.getInstance(activity);
                    if(am!=null) {
                        ALUMNOS alum = am.getAlumnoById(LoginPresenter.getInstance().idUser);

                        alum.setHash_arbol_curricular(LoginPresenter.getInstance().getHashArbolCurricular());
                        am.insertOrReplaceInTx(alum);
                    }
                    // Called from the worker thread, after the hash has been saved.
                    activity.showAsignaturasAlumno();
                } catch (Exception ex) {
                    // Any exception, including a parse error or a failed lookup, falls back to the
                    // stored rows, which may include rows written before the failure.
                    Log.e("[HomeAlumnoPresenter]", "[obtener_Asignaturas_Alumno].[success].[ERROR]: " + ex.getMessage());
                    loadAsignaturasAlumnoFromBBDD();
                }
            }
        });
        t.start();
    }

    /**
     * Returns the current list itself, not a copy; after cleanVariables or a new load this may be
     * a different list.
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> getAsignaturas() {
        return asignaturas;
    }

    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA getAsignaturaSeleccionada() {
        return asignaturaSeleccionada;
    }

    public void setAsignaturaSeleccionada(ALUMNOS_NIVELES_CURSOS_ASIGNATURA asignaturaSeleccionada) {
        this.asignaturaSeleccionada = asignaturaSeleccionada;
    }
}
