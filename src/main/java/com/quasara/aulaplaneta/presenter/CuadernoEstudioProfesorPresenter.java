/*
 * Turns a teacher's study notebooks for the selected course and subject into CuadernoEstudioItem
 * entries on ContenidosActivity's data list, sorted by their acur_orden value. Records come from a
 * service callback or, when that callback reports KO, from the local database through
 * RelProfNivCurAsigCuaderManager. Both of these paths end by asking the activity, on its UI
 * thread, to show the notebooks. The raw records are kept in datosCuadernosEstudioArrayProfesores,
 * and whether that list is empty decides where loadCuadernoStudioItemList reads from. setActivity
 * must be called before any load, since the loading paths dereference the activity.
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
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.interfaces.IProfesorServicesAware;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigCuaderManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CuadernoEstudioProfesorPresenter extends GlobalPresenter implements IProfesorServicesAware, GlobalPresenterInterface {


    /**
     * Created lazily by getInstance and kept apart from GlobalPresenter's own singleton, so the
     * record list below keeps its contents between uses of the activity.
     */
    private static CuadernoEstudioProfesorPresenter INSTANCE;

    /**
     * Null until setActivity is called; the loading methods take resources, the data list and the
     * UI thread from it.
     */
    private ContenidosActivity activity = null;

    /**
     * Raw records behind the items. When this list is empty, loadCuadernoStudioItemList builds
     * from its argument and fills this list; otherwise it rebuilds from this list and ignores the
     * argument.
     */
    private List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> datosCuadernosEstudioArrayProfesores = new ArrayList<>();

    protected CuadernoEstudioProfesorPresenter() {
    }

    public static CuadernoEstudioProfesorPresenter getInstance(){
        if (INSTANCE==null){
            INSTANCE = new CuadernoEstudioProfesorPresenter();
        }
        return INSTANCE;
    }


    /**
     * KO falls back to the local database. OK adopts resultado and rebuilds the items from it.
     * KOJsonError alerts the user and closes the loading dialog. Any other status only logs.
     */
    @Override
    public void onObtener_CuadernosEstudio_ProfesorResolved(int status, List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, String msg) {

        if (status == StatusAsyncTaskEnum.KO.getValue()) {
            loadCuadernosEstudioFromBBDD();
        } else if (status == StatusAsyncTaskEnum.OK.getValue()) {
            // resultado must be non-null, because the next call reads its size; if it is empty,
            // the call with null adds no items.
            datosCuadernosEstudioArrayProfesores = resultado;

            // Passing null works because a non-empty record list takes the branch that reads the
            // stored records.
            loadCuadernoStudioItemList(null);

            // showCuadernosEstudio is posted to the UI thread so the view is touched only there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //Ahora procedemos a informar los datos al usuario...
                    activity.showCuadernosEstudio();
                }
            });
        } else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
            Utils.alertarError(R.string.titulo_error_conexion, activity.getString(R.string.error_profesor_otrasmaterias), activity);
            closeDialog(activity.getDialogLoading());
        }


        Log.d("[ContenidosActivity]", "[onObtener_CuadernosEstudio_ProfesorResolved]: end");

    }

    /**
     * Guion results are not handled by this presenter.
     */
    @Override
    public void onObtener_Guiones_ProfesorResolved(int status, List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> resultado, String msg) {
    }

    /**
     * Appends one item per record to activity.getDatos() without clearing it first, then sorts
     * that list and the stored records by acur_orden ascending. With no stored records it reads
     * lista, which may be null and then adds nothing, and copies each record into the stored list.
     * With stored records it rebuilds from them.
     */
    public void loadCuadernoStudioItemList(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> lista) {

        if (datosCuadernosEstudioArrayProfesores.size() == 0) {
            if (lista != null) {
                for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO c : lista) {
                    CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                    cuadernoEstudio.setTitulo(c.getUni_titulo());
                    cuadernoEstudio.setDescripcion(c.getUni_identificador());
                    cuadernoEstudio.setPath(c.getPath());
                    cuadernoEstudio.setImagen(c.getGui_PathImagen());
                    // The subject id is parsed from the subject selected in
                    // MateriasProfesorPresenter, once per item; a non-numeric value throws
                    // NumberFormatException.
                    cuadernoEstudio.setIdAsignatura(Long.parseLong(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_asignatura()));
                    cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                    cuadernoEstudio.setUnidad(true);
                    cuadernoEstudio.setIdCuadernoEstudio(c.getUni_id());
                    cuadernoEstudio.setAcurOrden(String.valueOf(c.getAcur_orden()));
                    // Unlike the rebuild branch, a null origen is copied here as is rather than
                    // given a default.
                    cuadernoEstudio.setOrigen(c.getUni_origen());
                    cuadernoEstudio.setNombre(c.getUni_titulo());
                    //Salvamos el nivel
                    cuadernoEstudio.setIdNivel(c.getNiv_id());
                    cuadernoEstudio.setIdCurso(c.getCur_Id());
                    // A null Boolean flag on the record maps to false, here and for the two flags
                    // below.
                    if(c.getHasUpdate() != null)
                    {
                        cuadernoEstudio.setHasUpdate(c.getHasUpdate());
                    }
                    else
                    {
                        cuadernoEstudio.setHasUpdate(false);
                    }

                    if(c.getIsDownloaded() != null){
                        cuadernoEstudio.setDownloaded(c.getIsDownloaded());
                    }
                    else
                    {
                        cuadernoEstudio.setDownloaded(false);
                    }
                    if(c.getIsDownloading() != null){
                        cuadernoEstudio.setIsDownloading(c.getIsDownloading());
                    }
                    else
                    {
                        cuadernoEstudio.setIsDownloading(false);
                    }



                    //LOS CUADERNOS NO TIENEN IMAGENES ASOCIADAS SALVO UNA GENERICA
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.img_023_cuaderno_generica);
                    // A fresh bitmap is decoded from the same drawable for each item.
                    cuadernoEstudio.setImagenBitmap(bitmap);

                    activity.getDatos().add(cuadernoEstudio);

                    // Filling the stored list makes later calls take the rebuild branch.
                    datosCuadernosEstudioArrayProfesores.add(c);
                }
            }
        } else {
            // Rebuild branch: lista is not read here.
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO c : datosCuadernosEstudioArrayProfesores) {
                CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                cuadernoEstudio.setTitulo(c.getUni_titulo());
                cuadernoEstudio.setDescripcion(c.getUni_identificador());
                cuadernoEstudio.setPath(c.getPath());
                cuadernoEstudio.setImagen(c.getGui_PathImagen());
                cuadernoEstudio.setIdAsignatura((Long.parseLong(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_asignatura())));
                cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                cuadernoEstudio.setUnidad(true);

                cuadernoEstudio.setIdCuadernoEstudio(c.getUni_id());
                cuadernoEstudio.setAcurOrden(String.valueOf(c.getAcur_orden()));
                //Salvamos el nivel
                cuadernoEstudio.setIdNivel(c.getNiv_id());
                cuadernoEstudio.setIdCurso(c.getCur_Id());

                // A missing origen defaults to Constants.UNIDAD_ORIGINAL.
                if (c.getUni_origen()!= null){
                    cuadernoEstudio.setOrigen(c.getUni_origen());
                }else{
                    cuadernoEstudio.setOrigen(Constants.UNIDAD_ORIGINAL);
                }


                cuadernoEstudio.setNombre(c.getUni_titulo());

                if(c.getHasUpdate() != null)
                {
                    cuadernoEstudio.setHasUpdate(c.getHasUpdate());
                }
                else
                {
                    cuadernoEstudio.setHasUpdate(false);
                }

                if(c.getIsDownloaded() != null){
                    cuadernoEstudio.setDownloaded(c.getIsDownloaded());
                }
                else
                {
                    cuadernoEstudio.setDownloaded(false);
                }
                if(c.getIsDownloading() != null){
                    cuadernoEstudio.setIsDownloading(c.getIsDownloading());
                }
                else
                {
                    cuadernoEstudio.setIsDownloading(false);
                }
                //LOS CUADERNOS NO TIENEN IMAGENES ASOCIADAS SALVO UNA GENERICA
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.img_023_cuaderno_generica);
                cuadernoEstudio.setImagenBitmap(bitmap);
                activity.getDatos().add(cuadernoEstudio);
            }
        }
        //Los ordenamos de menor a mayor


        Collections.sort(activity.getDatos(), new Comparator<CuadernoEstudioItem>() {
            // Compares acurOrden numerically, so "2" sorts before "10" (2 < 10 gives -1) where a
            // string compare would not. A value that fails to parse, such as the text "null" that
            // String.valueOf gives for a null order, is logged and the pair counts as equal.
            public int compare(CuadernoEstudioItem t1, CuadernoEstudioItem t2) {
                int i = 0;
                try {

                    if (Long.parseLong(t1.getAcurOrden()) > Long.parseLong(t2.getAcurOrden())) {
                        i = 1;
                    } else if (Long.parseLong(t1.getAcurOrden()) < Long.parseLong(t2.getAcurOrden())) {
                        i = -1;
                    }
                } catch (Exception e) {
                    Log.d("[CuadernoEstudioProfesorPresenter]", "[loadCuadernoStudioItemList].ERROR", e);
                }
                return i;


            }
        });

        // Puts the stored records in the same acur_orden order as the items.
        Collections.sort(datosCuadernosEstudioArrayProfesores, new Comparator<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO>() {


            @Override
            public int compare(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO t1, PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO t2) {


                // A null acur_orden throws NullPointerException here, unlike the item comparator,
                // which catches its errors. Example: orders 3 and 1 return 1, so 1 comes first.
                return t1.getAcur_orden().intValue() > t2.getAcur_orden().intValue() ? 1 : t1.getAcur_orden().intValue() < t2.getAcur_orden().intValue() ? -1 : 0;


            }
        });
    }


    /**
     * Reads the notebooks for the logged-in user and the selected level, course and subject. The
     * three ids are parsed from strings with Long.parseLong, so a non-numeric value throws.
     */
    public void loadCuadernosEstudioFromBBDD() {
        Log.d("[ContenidosActivity]", "[loadCuadernosEstudioFromBBDD]: init");

        RelProfNivCurAsigCuaderManager rpncacManager = RelProfNivCurAsigCuaderManager.getInstance(activity);

        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> lista = rpncacManager.getByProfesorNivelCursoAsignaturaId(LoginPresenter.getInstance().idUser, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()), Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()), Long.parseLong(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_asignatura()));


        Log.d("[ContenidosActivity]", "[onCreate]: Establecemos los valores en la vista correspondientes a la ASIGNATURA recuperda...");

        //Si la lista es valida, actualizamos la lista interna.
        if (lista != null) {

            // Resetting the stored records makes loadCuadernoStudioItemList take the branch that
            // reads lista and refills them.
            datosCuadernosEstudioArrayProfesores = new ArrayList<>();

            loadCuadernoStudioItemList(lista);
        }

        // Runs even when the query returns null, so the view shows whatever the data list already
        // holds.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showCuadernosEstudio();
            }
        });
        Log.d("[ContenidosActivity]", "[loadCuadernosEstudioFromBBDD]: end");

    }

    public ContenidosActivity getActivity() {
        return activity;
    }

    public void setActivity(ContenidosActivity activity) {
        this.activity = activity;
    }


    /**
     * Pending tasks are not handled by this presenter.
     */
    @Override
    public void onObtener_TareasPendientes_ProfesorResolved(int status, ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> resultado, String msg) {

    }

    /**
     * Nothing is reset here; the stored record list keeps its contents.
     */
    @Override
    public void cleanVariables() {

    }
}
