/*
 * Loads the logged-in teacher's courses for the teacher home screen from the server's curricular
 * tree, rewriting the teacher's stored levels, courses and subjects. It falls back to those stored
 * rows when the request fails or cannot be sent. loadArbolCurricularProfesor clears the lists,
 * shows the shared dialog and starts the request. onResolved handles the
 * OBTENER_ARBOL_CURRICULAR_REQUEST response on the thread that calls it: it processes the tree
 * synchronously and stores the tree hash only if arbolProcesado ends true. Both paths fill cursos,
 * sort it by numeric course order and pass it to showCursosProfesor, and a lazily created
 * singleton keeps the activity, lists and flag between calls.
 */
package com.quasara.aulaplaneta.presenter;

import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.HomeProfesorActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.interfaces.IServiceAware;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivManager;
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

public class HomeProfesorPresenter extends GlobalPresenter implements IServiceAware, GlobalPresenterInterface {

    /**
     * Holds the courses shown to the activity as response objects, whether they come from the
     * server or are rebuilt from database rows. Each load appends to it after cleanVariables has
     * replaced it.
     */
    private List<RespNiv_cursos> cursos = new ArrayList<>();


    /**
     * Public and static; cleanVariables resets it to 0, and no other code in this class reads or
     * changes it.
     */
    public static int tareasCargadas=0;
    /**
     * Holds the levels from the last processed tree. Only processArbolCurricularProfesorResponse
     * fills it, cleanVariables resets it, and no getter here exposes it.
     */
    private List<RespNiveles> niveles = new ArrayList<>();

    /**
     * Instancia del presentador.
     */
    private static HomeProfesorPresenter INSTANCE;

    /**
     * Constructor protegido de la clase para evitar la creación de instancias
     * de la misma por otros objetos de la aplicación.
     */
    protected HomeProfesorPresenter() {

    }

    /**
     * Accede a la instancia del presentador para el correspondiente controlador.
     *
     * @return la instancia del presentador.
     */
    public static HomeProfesorPresenter getInstance() {
        // The offline runnable in loadArbolCurricularProfesor goes through this method, so it acts
        // on the same instance and fields.
        if (INSTANCE == null) {
            INSTANCE = new HomeProfesorPresenter();
        }
        return INSTANCE;
    }

    /**
     * Rebuilds cursos from the teacher's stored levels and courses, shows them and closes the
     * dialog. It is used when connectivity is missing, for KO, connection and JSON-error
     * responses, and when processing the tree throws.
     */
    public void loadCursosProfesorFromBBDD() {
        Log.d("[HomeProfesorPresenter]", "[loadCursosProfesorFromBBDD]: init");

        Log.d("[HomeProfesorPresenter]", "[loadCursosProfesorFromBBDD]: Recuperando los cursos asociadas al Profesor: " + LoginPresenter.getInstance().idUser);

        // Clearing first matters when this method is the fallback from
        // processArbolCurricularProfesorResponse, because that method's partly appended cursos
        // would otherwise be mixed into the result.
        cleanVariables();

        lockCancelDialog(BaseFragmentActivity.getDialog());

        try {
            // These managers are obtained with the application context, not activity; the call to
            // showCursosProfesor below still needs activity to be set.
            RelProfNivManager rpnm = RelProfNivManager.getInstance(AulaplanetaApplication.getInstance().getApplicationContext());
            RelProfNivCurManager bbddMisCursos = RelProfNivCurManager.getInstance(AulaplanetaApplication.getInstance().getApplicationContext());
            List<PROFESORES_NIVELES> listaNiveles=rpnm.getByProfesorId(LoginPresenter.getInstance().idUser);
            for(int i=0;i<listaNiveles.size();i++) {
                List<PROFESORES_NIVELES_CURSOS> listaCursos = bbddMisCursos.getByProfesorNivelId(LoginPresenter.getInstance().idUser, listaNiveles.get(i).getNiv_id());
                for (int j = 0; j < listaCursos.size(); j++) {
                    PROFESORES_NIVELES_CURSOS curso = listaCursos.get(j);
                    // Each stored course is turned back into a response object with text fields,
                    // so the database and server paths share one list type and one comparator.
                    // niv_id is copied from the level the course was read under.
                    RespNiv_cursos rnc = new RespNiv_cursos();
                    rnc.setCur_orden(String.valueOf(curso.getCur_orden()));
                    rnc.setNiv_id(String.valueOf(listaNiveles.get(i).getNiv_id()));
                    rnc.setCurvcur_curso(String.valueOf(curso.getCur_Id()));
                    rnc.setCurvcur_nombre(curso.getCur_Nombre());

                    cursos.add(rnc);
                }
            }

            Collections.sort(cursos, new Comparator<RespNiv_cursos>() {
                @Override
                public int compare(RespNiv_cursos t1, RespNiv_cursos t2) {

                    // Compares the orders as numbers, not as text: "10" against "9" gives 10 > 9,
                    // so 1, whereas a text comparison would put "10" first. Equal orders give 0
                    // and keep their read order, since Collections.sort is stable.
                    return Integer.parseInt(t1.getCur_orden()) > Integer.parseInt(t2.getCur_orden()) ? 1 : Integer.parseInt(t1.getCur_orden()) < Integer.parseInt(t2.getCur_orden()) ? -1 : 0;

                }
            });


            activity.showCursosProfesor(cursos);
        } catch (Exception ex) {
            // A failure is only logged; the dialog is still closed below and the activity is not
            // updated.
            Log.e("[HomeProfesorPresenter]", "[loadCursosProfesorFromBBDD].[ERROR]: ex: " + ex.getMessage());
        }

        closeDialog(BaseFragmentActivity.getDialog());

        Log.d("[HomeProfesorPresenter]", "[loadCursosProfesorFromBBDD]: end");
    }


    private HomeProfesorActivity activity=null;
    /**
     * Set false at the start of processArbolCurricularProfesorResponse and true only after every
     * insert succeeds. onResolved reads it right after that synchronous call to decide whether to
     * store the tree hash.
     */
    private boolean arbolProcesado = false;
    public HomeProfesorActivity getActivity() {
        return activity;
    }
    public void setActivity(HomeProfesorActivity activity) {
        this.activity = activity;
    }


    public void loadArbolCurricularProfesor() {
        Log.d("[HomeProfesorPresenter]", "[loadArbolCurricularProfesor]: init");

        Log.d("[HomeProfesorPresenter]", "[loadArbolCurricularProfesor]: idUser: " + LoginPresenter.getInstance().idUser);

        cleanVariables();


        showDialog(BaseFragmentActivity.getDialog());


        Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                HomeProfesorPresenter.getInstance().loadCursosProfesorFromBBDD();
            }
        };
        // With no connectivity, the stored courses are loaded on this same thread rather than on a
        // new one as in HomeAlumnoPresenter. The runnable is also passed to getArbolCurricular.
        try {
            ComunServices.getInstance().getArbolCurricular(BaseFragmentActivity.getDialog(), offlineActionService);
        } catch (NoConnectivityException e) {
            offlineActionService.run();
        }

        Log.d("[HomeProfesorPresenter]", "[loadArbolCurricularProfesor]: end");

    }

    /**
     * Calls borrarTodo on all three managers before any row from the tree is inserted, then
     * rewrites levels, courses and subjects for idUser on the calling thread. cursos and niveles
     * are appended to, not cleared here, so the caller must clear them first;
     * loadArbolCurricularProfesor does. A parse failure leaves the tables untouched; a failure
     * while writing leaves only the rows written so far.
     */
    public void processArbolCurricularProfesorResponse(final RespGetArbolCurricular arbolCurricular) {
        Log.d("[HomeProfesorPresenter]", "[processArbolCurricularProfesorResponse]: init");
        // Reset on every call, so an earlier success cannot lead onResolved to store a hash for
        // this tree.
        arbolProcesado = false;
        try {
            RelProfNivManager rpnManager=RelProfNivManager.getInstance(activity);
            RelProfNivCurManager rpncManager=RelProfNivCurManager.getInstance(activity);
            RelProfNivCurAsigManager rpncaManager=RelProfNivCurAsigManager.getInstance(activity);

            List<PROFESORES_NIVELES> nuevosNiveles = new ArrayList<>();
            List<PROFESORES_NIVELES_CURSOS> nuevosCursos = new ArrayList<>();
            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> nuevasAsignaturas = new ArrayList<>();

            for (RespNiveles respNivel : arbolCurricular.getNiveles()) {
                PROFESORES_NIVELES profesores_niveles=new PROFESORES_NIVELES();
                profesores_niveles.setProf_id(LoginPresenter.getInstance().idUser);
                // A null level id is not mapped to 0 as in the student path. parseLong throws
                // instead, and the catch reloads from the database.
                profesores_niveles.setNiv_id(Long.parseLong(respNivel.getNiv_id()));

                nuevosNiveles.add(profesores_niveles);

                for (RespNiv_cursos respCurso : respNivel.getNiv_cursos()) {
                    PROFESORES_NIVELES_CURSOS profesores_niveles_cursos=new PROFESORES_NIVELES_CURSOS();

                    profesores_niveles_cursos.setProf_id(LoginPresenter.getInstance().idUser);
                    profesores_niveles_cursos.setNiv_id(Long.parseLong(respNivel.getNiv_id()));
                    profesores_niveles_cursos.setCur_Id(Long.parseLong(respCurso.getCurvcur_curso()));
                    profesores_niveles_cursos.setCur_Nombre(respCurso.getCurvcur_nombre());
                    profesores_niveles_cursos.setCur_orden(Integer.parseInt(respCurso.getCur_orden()));

                    nuevosCursos.add(profesores_niveles_cursos);

                    for (RespCurvcur_asignaturas respAsignaturas : respCurso.getCurvcur_asignaturas()) {
                        PROFESORES_NIVELES_CURSOS_ASIGNATURA profesores_niveles_cursos_asignaturas=new PROFESORES_NIVELES_CURSOS_ASIGNATURA();
                        profesores_niveles_cursos_asignaturas.setProf_id(LoginPresenter.getInstance().idUser);
                        profesores_niveles_cursos_asignaturas.setNiv_id(Long.parseLong(respNivel.getNiv_id()));
                        profesores_niveles_cursos_asignaturas.setCur_Id(Long.parseLong(respCurso.getCurvcur_curso()));

                        profesores_niveles_cursos_asignaturas.setAsi_id(Long.parseLong(respAsignaturas.getAsivcur_asignatura()));
                        profesores_niveles_cursos_asignaturas.setAsi_nombre(respAsignaturas.getAsivcur_nombre());
                        profesores_niveles_cursos_asignaturas.setAsi_pathImagen(respAsignaturas.getAsivcur_pathImagen());
                        profesores_niveles_cursos_asignaturas.setAsi_imagenTheme(respAsignaturas.getAsivcur_imagenTheme());
                        profesores_niveles_cursos_asignaturas.setAsi_orden(Integer.parseInt(respAsignaturas.getAsivcur_orden()));
                        profesores_niveles_cursos_asignaturas.setAsi_color(respAsignaturas.getAsivcur_color());
                        profesores_niveles_cursos_asignaturas.setAsi_imagenApps(respAsignaturas.getAsivcur_imagenApps());
                        profesores_niveles_cursos_asignaturas.setAsi_CSSTheme(respAsignaturas.getAsivcur_CSSTheme());

                        nuevasAsignaturas.add(profesores_niveles_cursos_asignaturas);
                    }
                    // The response course is tagged with its level id, as the database path does,
                    // before it is appended to cursos and shown.
                    respCurso.setNiv_id(respNivel.getNiv_id());
                    cursos.add(respCurso);
                }
                niveles.add(respNivel);
            }

            rpnManager.borrarTodo();
            rpncManager.borrarTodo();
            rpncaManager.borrarTodo();
            for (PROFESORES_NIVELES n : nuevosNiveles) {
                rpnManager.insertOrReplaceInTx(n);
            }
            for (PROFESORES_NIVELES_CURSOS c : nuevosCursos) {
                rpncManager.insertOrReplaceInTx(c);
            }
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA a : nuevasAsignaturas) {
                rpncaManager.insertOrReplaceInTx(a);
            }
            // Set before sorting and showing. If either of those steps throws, the catch reloads
            // from the database, yet onResolved still stores the new hash.
            arbolProcesado = true;


            // Uses the same numeric comparison as loadCursosProfesorFromBBDD.
            Collections.sort(cursos, new Comparator<RespNiv_cursos>() {
                @Override
                public int compare(RespNiv_cursos t1, RespNiv_cursos t2) {

                    return Integer.parseInt(t1.getCur_orden()) > Integer.parseInt(t2.getCur_orden()) ? 1 : Integer.parseInt(t1.getCur_orden()) < Integer.parseInt(t2.getCur_orden()) ? -1 : 0;

                }
            });

            activity.showCursosProfesor(cursos);
        } catch (Exception ex) {
            Log.e("[ProfesorServices]", "[obtener_cursos_profesor].[success].[ERROR]: " + ex.getMessage());
            // The fallback clears cursos and niveles, shows whatever rows are stored and closes
            // the dialog. The stored rows are the old ones if parsing failed before borrarTodo.
            loadCursosProfesorFromBBDD();
        }

        Log.d("[HomeProfesorPresenter]", "[processArbolCurricularProfesorResponse]: END");
    }


    @Override
    public void onResolved(int status, int type, Object response, String message, ServiceProgressDialog dialog) {
        Log.d("[HomeProfesorPresenter]", "[onResolved]: INIT");
        // Only this request type is handled; any other type does nothing beyond the log line.
        switch (type) {
            // Respuesta de la petición del árbol curricular
            case ComunServices.OBTENER_ARBOL_CURRICULAR_REQUEST:
                Log.d("[HomeProfesorPresenter]", "[onResolved]: OBTENER_ARBOL_CURRICULAR_PROFESOR_REQUEST");
                lockCancelDialog(BaseFragmentActivity.getDialog());
                if (status == StatusAsyncTaskEnum.OK.getValue()) {
                    Log.d("[HomeProfesorPresenter]", "[onResolved]: OK");
                    processArbolCurricularProfesorResponse((RespGetArbolCurricular) response);

                    // Runs only after processing has returned, because that method is synchronous.
                    // The hash is stored only when arbolProcesado shows that every insert
                    // succeeded.
                    ProfesorManager pm = ProfesorManager.getInstance(activity);
                    if(pm!=null && arbolProcesado) {
                        PROFESORES prof = pm.getProfesorById(Integer.parseInt(String.valueOf(LoginPresenter.getInstance().idUser)));
                        prof.setHash_arbol_curricular(LoginPresenter.getInstance().getHashArbolCurricular());
                        pm.insertOrReplaceInTx(prof);
                    }
                } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                    // Every non-OK status ends with the stored courses shown. Connection and JSON
                    // errors add an alert afterwards, and the JSON case shows the service's
                    // message.
                    Log.d("[HomeProfesorPresenter]", "[onResolved]: KO");
                    loadCursosProfesorFromBBDD();
                } else if (status == StatusAsyncTaskEnum.KOConnection.getValue()) {
                    Log.d("[HomeProfesorPresenter]", "[onResolved]: KOConnection");
                    loadCursosProfesorFromBBDD();
                    Utils.alertarError(R.string.titulo_error1, activity.getString(R.string.error_comunicacion), activity);
                } else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
                    Log.d("[HomeProfesorPresenter]", "[onResolved]: KOJsonError");
                    loadCursosProfesorFromBBDD();
                    Utils.alertarError(R.string.titulo_error1, message, activity);
                }
                // Closed for every status, including after fallbacks that have already closed it.
                closeDialog(BaseFragmentActivity.getDialog());

                // HomeAlumnoActivity.recargando is reset to false after any status of this
                // request, even though this is the teacher presenter.
                synchronized (HomeAlumnoActivity.recargando) {
                    HomeAlumnoActivity.recargando = false;
                }
                break;
        }
    }

    @Override
    public void cleanVariables() {
        cursos = new ArrayList<>();
        niveles = new ArrayList<>();
        tareasCargadas = 0;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RespNiv_cursos> getCursos() {
        return cursos;
    }
    /**
     * A list set here is appended to if processArbolCurricularProfesorResponse is called directly.
     * Either load method discards it through cleanVariables.
     */
    public void setCursos(List<RespNiv_cursos> cursos) {
        this.cursos = cursos;
    }
}
