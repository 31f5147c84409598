/*
 * Builds a student's study-notebook list: notebook records, from a service callback or from the
 * local database, become CuadernoEstudioItem entries in the attached ContenidosActivity's list,
 * which it then asks to show them. One shared instance keeps the activity and a cached record list
 * between calls, and setActivity must come before any loading, since every path uses the activity.
 * On KO the callback falls back to the database, on OK it caches the received records, and on a
 * JSON error it alerts and closes the loading dialog. Both the items and the cached records end up
 * sorted by their order value.
 */
package com.quasara.aulaplaneta.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation of the CuadernoEstudioAlumnoPresenter. It acts as handler in the MVP pattern
 *
 */

public class CuadernoEstudioAlumnoPresenter extends GlobalPresenter implements IAlumnoServicesAware {

    private ContenidosActivity activity = null;
    /**
     * Cache of the records behind the shown items; when it is non-empty, later builds read from it
     * and ignore the list passed in.
     */
    private List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> datosCuadernosEstudioArrayAlumno = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO>();

    protected CuadernoEstudioAlumnoPresenter() {
    }

    /**
     * The one shared instance; it is created by the first getInstance call and then returned to
     * every caller.
     */
    private static CuadernoEstudioAlumnoPresenter INSTANCE;

    public static CuadernoEstudioAlumnoPresenter getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CuadernoEstudioAlumnoPresenter();
        }
        return INSTANCE;
    }

    /**
     * Appends one item per record to activity.getDatos() and does not clear that list first. With
     * an empty cache it builds from the given list and fills the cache from it; otherwise it
     * rebuilds from the cache alone. With an empty cache and a null list, nothing is added, but
     * both lists are still sorted.
     */
    private void loadCuadernoStudioItemList(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> lista) {
        //lazy loading
        if (datosCuadernosEstudioArrayAlumno.size() == 0) {
            //bbdd
            if (lista != null) {
                for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO c : lista) {
                    CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                    cuadernoEstudio.setTitulo(c.getUni_titulo());
                    cuadernoEstudio.setDescripcion(c.getUni_identificador());
                    cuadernoEstudio.setPath(c.getPath());
                    cuadernoEstudio.setImagen(c.getGui_PathImagen());
                    // Requires a selected subject in HomeAlumnoPresenter, since getAsi_id is
                    // called on it directly for every item.
                    cuadernoEstudio.setIdAsignatura(HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id());
                    cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                    cuadernoEstudio.setUnidad(true);
                    cuadernoEstudio.setIdCuadernoEstudio(c.getUni_id());
                    // A null order becomes the text "null", which the item comparator below cannot
                    // parse.
                    cuadernoEstudio.setAcurOrden(String.valueOf(c.getAcur_orden()));
                    // Only units whose origin equals UNIDAD_MODIFICADA take their name from
                    // muni_titulo; all others, including a null origin, use uni_titulo.
                    if(c.getUni_origen() != null && c.getUni_origen().equals(Constants.UNIDAD_MODIFICADA)){
                        cuadernoEstudio.setNombre(c.getMuni_titulo());
                    } else {
                        cuadernoEstudio.setNombre(c.getUni_titulo());
                    }
                    if (c.getUni_origen() != null) {
                        cuadernoEstudio.setOrigen(c.getUni_origen());
                    } else {
                        // A missing origin is shown as UNIDAD_ORIGINAL.
                        cuadernoEstudio.setOrigen(Constants.UNIDAD_ORIGINAL);
                    }
                    // The three flags below turn null into false, so the item never holds a null
                    // Boolean.
                    if (c.getHasUpdate() != null) {
                        cuadernoEstudio.setHasUpdate(c.getHasUpdate());
                    } else {
                        cuadernoEstudio.setHasUpdate(false);
                    }
                    if (c.getIsDownloaded() != null) {
                        cuadernoEstudio.setDownloaded(c.getIsDownloaded());
                    } else {
                        cuadernoEstudio.setDownloaded(false);
                    }
                    if (c.getIsDownloading() != null) {
                        cuadernoEstudio.setIsDownloading(c.getIsDownloading());
                    } else {
                        cuadernoEstudio.setIsDownloading(false);
                    }
                    // Every item gets its own copy of the same generic notebook drawable, decoded
                    // from resources on each pass.
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_023_cuaderno_generica);
                    cuadernoEstudio.setImagenBitmap(bitmap);
                    activity.getDatos().add(cuadernoEstudio);
                    // Records are cached in the same order as the items added here.
                    datosCuadernosEstudioArrayAlumno.add(c);
                }
            }
        } else {
            // Same mapping as the branch above, but it reads from the cache and does not add to
            // it.
            for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO c : datosCuadernosEstudioArrayAlumno) {
                CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                cuadernoEstudio.setTitulo(c.getUni_titulo());
                cuadernoEstudio.setDescripcion(c.getUni_identificador());
                cuadernoEstudio.setPath(c.getPath());
                cuadernoEstudio.setImagen(c.getGui_PathImagen());
                cuadernoEstudio.setIdAsignatura(HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id());
                cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                cuadernoEstudio.setUnidad(true);
                cuadernoEstudio.setIdCuadernoEstudio(c.getUni_id());
                cuadernoEstudio.setAcurOrden(String.valueOf(c.getAcur_orden()));
                if(c.getUni_origen() != null && c.getUni_origen().equals(Constants.UNIDAD_MODIFICADA)){
                    cuadernoEstudio.setNombre(c.getMuni_titulo());
                } else {
                    cuadernoEstudio.setNombre(c.getUni_titulo());
                }
                if (c.getUni_origen() != null) {
                    cuadernoEstudio.setOrigen(c.getUni_origen());
                } else {
                    cuadernoEstudio.setOrigen(Constants.UNIDAD_ORIGINAL);
                }
                if (c.getHasUpdate() != null) {
                    cuadernoEstudio.setHasUpdate(c.getHasUpdate());
                } else {
                    cuadernoEstudio.setHasUpdate(false);
                }
                if (c.getIsDownloaded() != null) {
                    cuadernoEstudio.setDownloaded(c.getIsDownloaded());
                } else {
                    cuadernoEstudio.setDownloaded(false);
                }
                if (c.getIsDownloading() != null) {
                    cuadernoEstudio.setIsDownloading(c.getIsDownloading());
                } else {
                    cuadernoEstudio.setIsDownloading(false);
                }
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_023_cuaderno_generica);
                cuadernoEstudio.setImagenBitmap(bitmap);
                activity.getDatos().add(cuadernoEstudio);
            }
        }

        //Ordenamos la lista por orden los items
        Collections.sort(activity.getDatos(), new Comparator<CuadernoEstudioItem>() {
            @Override
            public int compare(final CuadernoEstudioItem t1, final CuadernoEstudioItem t2) {
                int res= 0;

                try {
                    // The order strings are compared as numbers, so "3" sorts before "10", which
                    // plain string order would reverse.
                    if (Long.parseLong(t1.getAcurOrden()) > Long.parseLong(t2.getAcurOrden()))
                        res = 1;
                    else if(Long.parseLong(t1.getAcurOrden()) < Long.parseLong(t2.getAcurOrden()))
                        res = -1;
                } catch (NumberFormatException e) {

                }

                // When either value cannot be parsed, the catch leaves res at 0, so such items
                // count as equal to anything.
                return res;
            }
        });

        //Ordenamos la lista por orden los items
        Collections.sort(datosCuadernosEstudioArrayAlumno, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO>() {
            @Override
            public int compare(final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO t1, final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO t2) {
                // Null orders sort last: a null t1 against a non-null t2 gives 1, a non-null t1
                // against a null t2 gives -1, and two nulls give 0.
                if (t1.getAcur_orden() == null || t2.getAcur_orden() == null)
                    return t1.getAcur_orden() == null ? (t2.getAcur_orden() == null ? 0 : 1) : -1;
                return t1.getAcur_orden().intValue() > t2.getAcur_orden().intValue() ? 1 : t1.getAcur_orden().intValue() < t2.getAcur_orden().intValue() ? -1 : 0;
            }
        });
    }

    //OBTENER CUADERNOS DE ESTUDIO DE LA BBDD
    public void loadCuadernosEstudioFromBBDD() {
        //llamada bbdd
        RelAluNivCurAsigCuaderManager rpncacManager = RelAluNivCurAsigCuaderManager.getInstance(activity);
        // If no subject is selected, nothing is loaded and the view is not refreshed.
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA asignaturaSeleccionada = HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada();
        if (asignaturaSeleccionada != null) {
            // Queries notebooks for the logged-in user and the selected subject's level, course
            // and subject ids.
            List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> lista = rpncacManager.getByAlumnoNivelCursoAsignaturaId(
                    LoginPresenter.getInstance().idUser,
                    asignaturaSeleccionada.getNiv_id(),
                    asignaturaSeleccionada.getCur_Id(),
                    asignaturaSeleccionada.getAsi_id());
            if (lista != null) {
                // A fresh empty cache forces the builder to take its first branch and rebuild from
                // these database rows.
                datosCuadernosEstudioArrayAlumno = new ArrayList<>();
                loadCuadernoStudioItemList(lista);
            }
            // Shows the list on the UI thread even when the query returned null, in which case the
            // cache and items are left unchanged.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        activity.showCuadernosEstudio();
                    }
            });
        }

    }

    /**
     * @return the context
     */
    public ContenidosActivity getActivity() {
        return activity;
    }

    /**
     * @param context the context to set
     */
    public void setActivity(ContenidosActivity context) {
        this.activity = context;
    }


    /**
     * These callbacks deliver results this presenter does not use, so they do nothing.
     */
    @Override
    public void onObtener_CountTareasPendientes_Alumno_resolved(int status) {
    }

    @Override
    public void onObtener_TareasPendientes_AlumnoResolved(int status, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos) {
    }

    @Override
    public void onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(int status, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas) {
    }

    @Override
    public void onSubida_resultadoTarea_Alumno(int status, long idRecurso, long scormId, ReqPDataScorm data) {

    }

    /*
        Implementación del interfaz
     */
    @Override
    public void onObtener_CuadernosEstudio_AlumnoResolved(int status, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, final String msg ) {

        // A KO status falls back to the local database instead of leaving the screen empty.
        if (status == StatusAsyncTaskEnum.KO.getValue()) {
            //llamada bbdd
            loadCuadernosEstudioFromBBDD();
        } else if (status == StatusAsyncTaskEnum.OK.getValue()) {
            //guardamos los cuadernos estudio en la clase
            datosCuadernosEstudioArrayAlumno = resultado;
            // Passing null makes the builder read from the cache just set; if the result is empty,
            // no items are added.
            loadCuadernoStudioItemList(null);
            // The view is touched only through runOnUiThread, whichever thread delivered this
            // callback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        activity.showCuadernosEstudio();

                    }
            });
        } else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty message is replaced by the generic titulo_recurso_custom text.
                    if (msg.equals(""))
                        Utils.alertarError(R.string.titulo_error_conexion, activity.getString(R.string.titulo_recurso_custom), activity);
                    else
                        Utils.alertarError(R.string.titulo_error_conexion, msg, activity);
                    // Closes the loading dialog only on this path; the OK and KO paths leave that
                    // to the activity.
                    closeDialog(activity.getDialogLoading());
                }
            });
        }

        // Logged for every status, including ones matched by no branch above.
        Log.d("[ContenidosActivity]", "[onObtener_CuadernosEstudio_ProfesorResolved]: end");

    }

}
