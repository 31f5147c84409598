/*
 * Shows a teacher's list of guiones for one subject. The header is styled from the launching
 * intent, and a button opens the subject's study notebook in ContenidosActivity. onCreate reads
 * the intent extras, builds a cancellable progress dialog and calls loadCuadernosEstudio, which
 * asks ProfesorServices for the guiones and falls back to the local database when there is no
 * connectivity or the service reports KO. Rows from either source pass through
 * loadCuadernoStudioItemList, which turns them into CuadernoEstudioItem objects in datos and sorts
 * both lists by acur_orden; showGuionesProfesor then binds the adapter and starts the image task.
 * datos and datosGuionesProfesorArray are parallel by index, and goEditar, setData and getData
 * rely on a row position meaning the same guion in both.
 */
package com.quasara.aulaplaneta.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.ProfesorUnidadesAdapter;
import com.quasara.aulaplaneta.adapters.UnidadesAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapCuadernoAsyncTask;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.interfaces.IAdaptadorUnidadesCallback;
import com.quasara.aulaplaneta.interfaces.IAsyncGeneralCallback;
import com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraContenidosCallback;
import com.quasara.aulaplaneta.interfaces.IChangeDataAware;
import com.quasara.aulaplaneta.interfaces.IConnectivityAware;
import com.quasara.aulaplaneta.interfaces.IContenidosCallback;
import com.quasara.aulaplaneta.interfaces.IProfesorServicesAware;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.presenter.CuadernoEstudioProfesorPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.servicios.ProfesorServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Activity que contiene la UI para mostrar la lista de Guiones de la asignatura correspondientes.
 */
public class CuadernoProfesorActivity extends BaseActivity implements IConnectivityAware, IProfesorServicesAware,
        IChangeDataAware<CuadernoEstudioItem>,IAdaptadorUnidadesCallback, IContenidosCallback, IAsynctaskBitmapCabeceraContenidosCallback  {
    private static final String TAG = "[CuadernoProfesorAct]";
    private Context context;
    private UnidadesAdapter unidadesAdapter;
    private TextView nombreCurso;
    private TextView nombreAsignatura;
    private LinearLayout gris_contenidos;
    /**
     * Static, so it is created once from the assets in onCreate and reused by every later instance
     * of this activity.
     */
    private static Typeface georgiaRegular = null;
    private FrameLayout baseView;
    private ListView listview;
    /**
     * Replaced in onCreate from the "entidad" setting and passed to the list adapter.
     */
    private TipoEntidadEnum entidad = TipoEntidadEnum.NOT_DEFINED;
    /**
     * Filled from the PARAM_ASIGNATURA_SELECTED extra, with the same not-defined identifier as the
     * fallback when the extra is missing. This id goes to the web service and to
     * ContenidosActivity, while the database lookups use the subject selected in
     * MateriasProfesorPresenter.
     */
    private long idAsignatura = Constants.NOT_DEFINED_IDENTIFIER.intValue();
    private String curso = null;
    private String nombre = null;
    private String colorAsignatura = null;
    private String colorAsignaturaCssTheme = null;
    private String colorFondo = null;
    /**
     * Keeps the image name from the PARAM_ASIGNATURA_IMAGEN extra so the notebook button can
     * forward it; it stays an empty string when the extra is absent.
     */
    private String imagenCabecera = "";
    /**
     * Set when the subject name equals Constants.OTRAS_MATERIAS; in that case the study notebook
     * button is hidden.
     */
    private boolean esOtrasMaterias = false;

    /**
     * Items shown by the adapter. Entries are appended and never removed in this class, and
     * showGuionesProfesor appends one empty item after the sorted guiones.
     */
    private List<CuadernoEstudioItem> datos = new ArrayList<CuadernoEstudioItem>();
    /**
     * Service or database rows behind the list, sorted with the same acur_orden key as datos so
     * that index i here describes row i of the list, which goEditar depends on.
     */
    private List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> datosGuionesProfesorArray = new ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES>();
    /**
     * Evento onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "[onCreate]: init");
        context = this;
        setContentView(R.layout.cuadernos_estudio_layout);
        baseView = (FrameLayout)findViewById(R.id.base_framelayout);
        gris_contenidos = (LinearLayout) this.findViewById(R.id.gris_contenidos);
        // The grey overlay starts hidden; setGris shows or hides it together with the action bar
        // tint.
        gris_contenidos.setVisibility(View.GONE);

        Log.d(TAG, "[onCreate]: Configuramos el cuadro de dialogo de carga para la vistas...");
        // Configuramos el dialog set los mensajes correspondientes.
        dialog = new ServiceProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
        dialog.setTitle(getResources().getString(R.string.progress_loading_header_label));
        // Back cannot dismiss the dialog, so the Cancel button is the only way out while loading.
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancelar),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel removes this dialog's petition ID from GlobalService's current
                        // petitions, clears the presenter's cached variables and closes the
                        // screen, the same cleanup as leaving the activity.
                        dialog.dismiss();
                        //quitamos la petición del listado de peticiones
                        GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog)dialog).getPetitionID());
                        /** REALIZAMOS LA LIMPIEZA COMO SI SE ABANDONASE LA CLASE*/
                        //aquí limpiamos las variables del presenter no queremos que se queden tontamente en memoria aquellas que ya no son necesarias.
                        CuadernoEstudioProfesorPresenter.getInstance().cleanVariables();
                        CuadernoProfesorActivity.this.finish();
                    }
                }
        );

        Log.d(TAG, "[onCreate]: Establecemos el estado del ActionBar...");
        requestActionBar();
        requestBackButton();

        Log.d(TAG, "[onCreate]: Establecemos el menu desplegable...");
        setMenuDesplegable((FrameLayout)findViewById(R.id.base_framelayout));

        nombreCurso = (TextView) findViewById(R.id.textView_curso);
        nombreAsignatura = (TextView) findViewById(R.id.textView_asignatura);

        // The stored int is used directly as an index into values(), so both the stored value and
        // the NOT_DEFINED default from getValue() must be valid positions in the enum's
        // declaration order, or the lookup throws ArrayIndexOutOfBoundsException.
        entidad = TipoEntidadEnum.values()[getSettings().getInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue())]; //get entidad
        Log.d(TAG, "[onCreate]: Entidad: " + entidad);

        if(georgiaRegular == null){
            georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
        }

        Intent intent = getIntent();
        idAsignatura = intent.getLongExtra(Constants.PARAM_ASIGNATURA_SELECTED, Constants.NOT_DEFINED_IDENTIFIER.intValue());
        // Each optional extra below is applied only when present; a missing one leaves the
        // matching header view with its layout default.
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_CURSO)) {
            curso = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_CURSO);
            nombreCurso.setText(curso);
            nombreCurso.setTypeface(georgiaRegular);
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_NOMBRE)) {
            nombre = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_NOMBRE);
            nombreAsignatura.setText(nombre);
            nombreAsignatura.setTypeface(georgiaRegular);
            if(nombre.equals(Constants.OTRAS_MATERIAS)){
                esOtrasMaterias = true;
            }
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_IMAGEN)) {
            imagenCabecera = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_IMAGEN);
            ImageView imagenPequenya = (ImageView) findViewById(R.id.imagenPequenya);
            // The small header image is read from the thumbnails directory using the extra's name;
            // refrescarCabecera can later replace it with a loaded bitmap.
            imagenPequenya.setImageBitmap(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory((String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_IMAGEN)));
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_CSS_THEME)) {
            colorAsignaturaCssTheme = (String)intent.getExtras().get(Constants.PARAM_ASIGNATURA_CSS_THEME);
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_COLOR)) {
            colorAsignatura = intent.getExtras().getString(Constants.PARAM_ASIGNATURA_COLOR);
            // The colour string must be one Color.parseColor accepts, otherwise it throws
            // IllegalArgumentException.
            nombreAsignatura.setTextColor(Color.parseColor(colorAsignatura));
            LinearLayout linearFondo = (LinearLayout) findViewById(R.id.linearLayout_listView);
            String color = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_COLOR);
            // showGuionesProfesor prefixes colorFondo with "#" to colour the list dividers, and it
            // is set only together with colorAsignatura.
            colorFondo = Utils.colorDeFondo(color);
            String[] aux = colorAsignatura.split("#");
            // Splitting on "#" keeps the hex digits after it and prefixes alpha 33: for "#1A2B3C",
            // aux is ["", "1A2B3C"] and the background becomes "#331A2B3C", the subject colour at
            // alpha 0x33 (51 of 255, about 20%). This needs a single "#" at the start of
            // colorAsignatura.
            linearFondo.setBackgroundColor(Color.parseColor("#33" + aux[1]));
        }

        TextView temas = (TextView) findViewById(R.id.temas_textView);
        temas.setText(R.string.titulo_temas);
        temas.setTypeface(georgiaRegular);
        // Headings keep their layout colour when no subject colour was passed.
        if (colorAsignatura != null)
            temas.setTextColor(Color.parseColor(colorAsignatura));

        TextView cuadernosEstudio = (TextView) findViewById(R.id.cuadernoProfesor_btn_textView);
        cuadernosEstudio.setTypeface(georgiaRegular);

        //Boton que abre el cuaderno de estudio de la asignatura
        final LinearLayout cuadernosEstudio_btn = (LinearLayout) findViewById(R.id.cuadernoProfesor_btn);

        if(esOtrasMaterias){
            cuadernosEstudio_btn.setVisibility(View.GONE);
        }else{
            cuadernosEstudio_btn.setBackgroundResource(R.drawable.bg_0311_buton_cuaderno_estudio_normal_09);
            cuadernosEstudio_btn.setVisibility(View.VISIBLE);
            cuadernosEstudio_btn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches to the pressed background before leaving, since the
                            // activity finishes right after starting the next one.
                            cuadernosEstudio_btn.setBackgroundResource(R.drawable.bg_0311_buton_cuaderno_estudio_tap);
                            Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                            // Send an event to GA
                            String screenName = ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR;
                            // Logs a navigation event to Google Analytics before opening the
                            // notebook.
                            t.send(new HitBuilders.EventBuilder().setCategory(screenName).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO).build());
                            Intent intent = new Intent();
                            intent.setClass(context, ContenidosActivity.class);
                            intent.putExtra(Constants.PARAM_ASIGNATURA_SELECTED, idAsignatura);
                            // Only the extras this screen received are forwarded, except the CSS
                            // theme, which is always put even when null, and
                            // PARAM_IS_RELATED_TO_TEACHER, which is always true.
                            if (curso != null)
                                intent.putExtra(Constants.PARAM_ASIGNATURA_CURSO, curso);
                            if (nombre != null)
                                intent.putExtra(Constants.PARAM_ASIGNATURA_NOMBRE, nombre);
                            if (colorAsignatura != null)
                                intent.putExtra(Constants.PARAM_ASIGNATURA_COLOR, colorAsignatura);
                            if (imagenCabecera != "")
                                intent.putExtra(Constants.PARAM_ASIGNATURA_IMAGEN, imagenCabecera);
                            intent.putExtra(Constants.PARAM_IS_RELATED_TO_TEACHER, true);
                            intent.putExtra(Constants.PARAM_ASIGNATURA_CSS_THEME, colorAsignaturaCssTheme);
                            startActivity(intent);
                            //Importante para que al pulsar el boton volver no nos lleve hacia atras.
                            finish();
                        }
                    }
            );
        }

        // Loading starts here; its result comes back either through
        // onObtener_Guiones_ProfesorResolved or through the offline runnable in
        // loadCuadernosEstudio.
        Log.d(TAG, "[onCreate]: idAsignatura: "+idAsignatura);
        //Cargamos los datos
        loadCuadernosEstudio();

        Log.d(TAG, "[onCreate]: end");

        // Popup menu sizes can only be measured after the first layout pass, so they are computed
        // in a global layout listener. On API 16 and later the listener removes itself after its
        // first call; on older versions it stays registered and recalculates on every layout pass.
        ViewTreeObserver vto = baseView.getViewTreeObserver();
        // Calculamos las medidas del menu emergente una vez se ha renderizado la UI
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(16)
            @Override
            public void onGlobalLayout() {
                UnidadesAdapter.calculateMeasuresMenusEmergentes(context, baseView);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Records this screen under "ACTUAL_ACTIVITY" in the settings; commit writes
        // synchronously.
        getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_CUADERNO_PROFESOR").commit();
    } // end onCreate

    /**
     * Load data to show them
     */
    private void loadCuadernosEstudio(){
        Log.d(TAG, "[loadCuadernosEstudio]: init");
        // The dialog stays up until showGuionesProfesor dismisses it or the user cancels.
        if(dialog!=null){
            dialog.show();
        }

        // The same database fallback is passed to the service and is also run at once when the
        // call throws NoConnectivityException.
        Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                loadGuionesFromBBDD();
            }
        };

        try{
            // Course and level ids are stored as strings in the selected course and parsed here,
            // so a non-numeric value throws NumberFormatException. The service takes course before
            // level, the reverse of the database lookup in loadGuionesFromBBDD.
            ProfesorServices.getInstance().obtener_guiones_profesor(this, LoginPresenter
                    .getInstance().idUser, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()),
                    idAsignatura, Long.parseLong(MateriasProfesorPresenter.getInstance()
                    .getCurso_seleccionado().getNiv_id()), false, dialog, offlineActionService);

        }
        catch(NoConnectivityException ex) { offlineActionService.run();}

        Log.d(TAG, "[loadCuadernosEstudio]: end");
    }

    /**
     * This method loads the guiones profesor from BBDD
     */
    private void loadGuionesFromBBDD(){
        Log.d(TAG, "[loadGuionesFromBBDD]: init");

        RelProfNivCurAsigGuionManager rpncagManager = RelProfNivCurAsigGuionManager.getInstance(this);

        // Reads the stored guiones for the logged-in user and the selected level, course and
        // subject, all taken from the presenters rather than from the intent.
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> lista = rpncagManager.getByProfesorNivelCursoAsignaturaId(
                LoginPresenter.getInstance().idUser,
                Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()),
                Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()),
                Long.parseLong(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_asignatura()));

        Log.d(TAG, "[onCreate]: Establecemos los valores en la vista correspondientes a la ASIGNATURA recuperda...");

        // A null result leaves both lists as they were, but the list is still shown below, so the
        // dialog is dismissed either way.
        if(lista!=null){
            datosGuionesProfesorArray = lista;
            loadCuadernoStudioItemList();
        }

        // --> Todo wrapped on a UiThread runnable
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // showGuionesProfesor touches views and this method can run from the offline
                // runnable, so the display step is posted to the UI thread.
                showGuionesProfesor();
            }
        });
        Log.d(TAG, "[loadCuadernosEstudioFromBBDD]: end");
    }

    /**
     * Shows the guiones profesor on list
     */
    private void showGuionesProfesor(){
        Log.d(TAG, "[showGuionesProfesor]: init");

        // The header texts from the intent are replaced here by the names of the course and
        // subject selected in MateriasProfesorPresenter.
        nombreCurso.setText(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_nombre());
        nombreAsignatura.setText(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_nombre());

        // Relaxes the StrictMode thread policy of the current thread to permit all operations for
        // the work that follows.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        /** se comprueba si aparece el error y se carga el error si existe **/
        manageConectionError();

        //cargamos un objeto vacío
        CuadernoEstudioItem voidCuaderno = new CuadernoEstudioItem();
        // Appended after loadCuadernoStudioItemList has sorted, so with n guiones the adapter gets
        // n+1 rows and the empty item is last; positions 0 to n-1 still match
        // datosGuionesProfesorArray.
        datos.add(voidCuaderno);

        listview = (ListView) findViewById(R.id.contenidosListView);
        // When the adapter reports no rows, the layout's empty text view is shown instead of the
        // list.
        listview.setEmptyView( findViewById(R.id.textview_listview_empty) );

        // A new adapter is built on each call over the same datos list.
        unidadesAdapter = new ProfesorUnidadesAdapter(this, datos, baseView, entidad, true, true, colorAsignatura);

        listview.setAdapter(unidadesAdapter);

        if(colorAsignatura!=null){
            // colorFondo is set together with colorAsignatura in onCreate, so checking the subject
            // colour is enough here.
            listview.setDivider(new ColorDrawable(Color.parseColor("#"+colorFondo)));
        }
        // Divider height is given in pixels.
        listview.setDividerHeight(1);


        // JOB para cargar las imagenes de las unidades
        IAsyncGeneralCallback callback = new IAsyncGeneralCallback() {

            @Override
            public void success() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Whatever thread calls success, the refresh is posted to the UI thread
                        // because the adapter drives views.
                        unidadesAdapter.notifyDataSetChanged();
                    }
                });
            }
        }; // --> Handler to run on ui thread the task
        // The task receives the same datos list the adapter shows, so on success the list is
        // simply redrawn.
        CargarBitmapCuadernoAsyncTask asynctask = new CargarBitmapCuadernoAsyncTask(this, datos, callback);
        asynctask.execute();

        // Cerramos el dialog
        if(dialog!=null){dialog.dismiss();}

        Log.d(TAG, "[showGuionesProfesor]: end");
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity as the current BaseActivity and clears the current fragment
        // activity, then checks the connection with this activity as the listener.
        BaseActivity.setBaseActivity(this);
        BaseFragmentActivity.setBaseFargmentActivity(null);
        comprobarConexion(true, this);
        // listview is set only once showGuionesProfesor has run, so before the first load there is
        // nothing to refresh.
        if( listview != null ){
            ((BaseAdapter)listview.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onConectivityChange() {
        Log.d(TAG, "[onConectivityChange]: init");
        // Redraws so rows reflect the new connectivity state; the adapter is null until the first
        // load has finished.
        if( unidadesAdapter != null ){
            unidadesAdapter.notifyDataSetChanged();
        }
        Log.d(TAG,  "[onConectivityChange]: end");
    }

    @Override
    public void setData(CuadernoEstudioItem data, long position) {
        // A null item is ignored. The position is cast to int and must be below datos.size(),
        // otherwise set throws IndexOutOfBoundsException; the adapter is refreshed only when it
        // exists.
        if( data != null ){
            datos.set((int)position, data);
            if( unidadesAdapter != null ){
                unidadesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public CuadernoEstudioItem getData(long position) {
        // Same index range as setData; the last valid position is the empty item appended in
        // showGuionesProfesor.
        return datos.get( (int)position );
    }

    @Override
    public void setGris(boolean gris) {
        // True tints the action bar and shows the overlay; false reverses both.
        if(gris==true){
            actionbarGris();
            gris_contenidos.setVisibility(View.VISIBLE);
        }
        else{
            actionbarNoGris();
            gris_contenidos.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGris() {
        // Reads the action bar tint from BaseActivity rather than gris_contenidos, relying on
        // setGris changing both together.
        return gris_actionbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isOnMobileData() {
        // Reads the "isOnData" setting, which is false when it was never stored.
        return getSettings().getBoolean("isOnData", false);
    }

    @Override
    public void goEditar(int position) {
        // The position indexes datosGuionesProfesorArray and the adapter together, which works
        // because both follow the acur_orden order. The empty last row has no entry in
        // datosGuionesProfesorArray, so the position must be below its size. The guion title
        // travels as PARAM_ASIGNATURA_NOMBRE and the image comes from the adapter item at the same
        // row.
        Intent intent = new Intent();
        intent.setClass(context, RecursosActivity.class);
        intent.putExtra(Constants.PARAM_GUION_ID, datosGuionesProfesorArray.get(position).getGpui_Id());
        intent.putExtra(Constants.PARAM_UNIDAD_ID, datosGuionesProfesorArray.get(position).getUni_id());
        intent.putExtra(Constants.PARAM_NIVEL_ID, datosGuionesProfesorArray.get(position).getNiv_id());
        intent.putExtra(Constants.PARAM_CURSO_ID, datosGuionesProfesorArray.get(position).getCur_Id());

        intent.putExtra(Constants.PARAM_ASIGNATURA_NOMBRE, datosGuionesProfesorArray.get(position).getGui_Titulo());
        intent.putExtra(Constants.PARAM_ASIGNATURA_COLOR, colorAsignatura);
        intent.putExtra(Constants.PARAM_ASIGNATURA_CSS_THEME, colorAsignaturaCssTheme);
        intent.putExtra(Constants.PARAM_ASIGNATURA_IMAGEN, unidadesAdapter.getItem(position).getImagen());
        intent.putExtra(Constants.PARAM_ASIGNATURA_ID, idAsignatura);

        Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
        // Send an event to GA
        String screenName = ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR;
        // Logs the guion access to Google Analytics before opening RecursosActivity.
        t.send(new HitBuilders.EventBuilder().setCategory(screenName).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_GUION).build());

        startActivity(intent);
    }

    @Override
    public void refrescarCabecera(Bitmap bitmap) {

        ImageView imagenCabecera = (ImageView) findViewById(R.id.imagenPequenya);
        // A null bitmap keeps the thumbnail set in onCreate.
        if (bitmap != null) {
            imagenCabecera.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Flurry session opened here is closed in onStop.
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onObtener_Guiones_ProfesorResolved(int status,
                List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> resultado, String msg) {

            // KO falls back to the stored guiones and OK replaces the list with the service
            // result; any other status is ignored here, so nothing is shown for it.
            if (status == StatusAsyncTaskEnum.KO.getValue()) {
                // Load guiones from BBDD
                loadGuionesFromBBDD();
            }

            else if (status == StatusAsyncTaskEnum.OK.getValue()) {

                datosGuionesProfesorArray = resultado;

                loadCuadernoStudioItemList();
                // Unlike the database path, this calls showGuionesProfesor directly without
                // posting to the UI thread.
                showGuionesProfesor();
            }
    }

    /**
     * This method fill the datos
     */
    private void loadCuadernoStudioItemList(){

        // An empty result, from the service or the database, triggers a second database read whose
        // rows go into both datos and datosGuionesProfesorArray, keeping the lists parallel.
        // Otherwise only datos is filled from the existing array. In both branches datos is not
        // cleared, so items from an earlier call stay and are sorted with the new ones.
        if (datosGuionesProfesorArray.size() == 0) {

            RelProfNivCurAsigGuionManager rpncagManager = RelProfNivCurAsigGuionManager.getInstance(this);

            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> lista = rpncagManager.getByProfesorNivelCursoAsignaturaId(
                    LoginPresenter.getInstance().idUser,
                    Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()),
                    Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso()),
                    Long.parseLong(MateriasProfesorPresenter.getInstance().getAsignatura_seleccionada().getAsivcur_asignatura()));
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES guionProfesor : lista) {
                CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                cuadernoEstudio.setTitulo(guionProfesor.getGui_Titulo());
                cuadernoEstudio.setNombre(guionProfesor.getGui_Titulo());
                cuadernoEstudio.setDescripcion(guionProfesor.getGui_Descripcion());
                cuadernoEstudio.setPath(guionProfesor.getPath());
                // This null is overwritten at once by the image path set below.
                cuadernoEstudio.setImagen(null);
                cuadernoEstudio.setIdAsignatura(idAsignatura);
                cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                cuadernoEstudio.setImagen(guionProfesor.getGui_PathImagen());
                cuadernoEstudio.setUnidad(false);
                cuadernoEstudio.setOrigen(guionProfesor.getGui_Origen());
                cuadernoEstudio.setIdUnidadGuionProfesor(guionProfesor.getUni_id());
                cuadernoEstudio.setIdCuadernoEstudio(guionProfesor.getGui_Id());
                cuadernoEstudio.setIdGionProfesorBaseDatos(guionProfesor.getGpui_Id());
                cuadernoEstudio.setAcurOrden(String.valueOf(guionProfesor.getAcur_orden()));
                cuadernoEstudio.setIdCurso(guionProfesor.getCur_Id());
                cuadernoEstudio.setIdNivel(guionProfesor.getNiv_id());
                // Null flags from the database map to false, so each item gets a definite update,
                // downloaded and downloading state.
                if (guionProfesor.getHasUpdate() != null) {
                    cuadernoEstudio.setHasUpdate(guionProfesor.getHasUpdate());
                } else {
                    cuadernoEstudio.setHasUpdate(false);
                }
                if (guionProfesor.getIsDownloaded() != null) {
                    cuadernoEstudio.setDownloaded(guionProfesor.getIsDownloaded());
                } else {
                    cuadernoEstudio.setDownloaded(false);
                }
                if (guionProfesor.getIsDownloading() != null) {
                    cuadernoEstudio.setIsDownloading(guionProfesor.getIsDownloading());
                } else {
                    cuadernoEstudio.setIsDownloading(false);
                }
                // Each item starts with the generic notebook bitmap, decoded once per item;
                // CargarBitmapCuadernoAsyncTask runs later over the same list.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_023_cuaderno_generica);
                cuadernoEstudio.setImagenBitmap(bitmap);
                datos.add(cuadernoEstudio);
                // Adding the row here keeps index i in datosGuionesProfesorArray aligned with item
                // i in datos.
                datosGuionesProfesorArray.add(guionProfesor);
            }
        } else {
            // Same mapping as the branch above, but the rows are already in
            // datosGuionesProfesorArray, so only datos grows.
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES guionProfesor : datosGuionesProfesorArray) {
                CuadernoEstudioItem cuadernoEstudio = new CuadernoEstudioItem();
                cuadernoEstudio.setTitulo(guionProfesor.getGui_Titulo());
                cuadernoEstudio.setNombre(guionProfesor.getGui_Titulo());
                cuadernoEstudio.setDescripcion(guionProfesor.getGui_Descripcion());
                cuadernoEstudio.setPath(guionProfesor.getPath());
                cuadernoEstudio.setImagen(null);
                cuadernoEstudio.setIdAsignatura(idAsignatura);
                cuadernoEstudio.setIdUser(LoginPresenter.getInstance().idUser);
                cuadernoEstudio.setImagen(guionProfesor.getGui_PathImagen());
                cuadernoEstudio.setUnidad(false);
                cuadernoEstudio.setOrigen(guionProfesor.getGui_Origen());
                cuadernoEstudio.setIdUnidadGuionProfesor(guionProfesor.getUni_id());
                cuadernoEstudio.setIdCuadernoEstudio(guionProfesor.getGui_Id());
                cuadernoEstudio.setIdGionProfesorBaseDatos(guionProfesor.getGpui_Id());
                cuadernoEstudio.setAcurOrden(String.valueOf(guionProfesor.getAcur_orden()));
                cuadernoEstudio.setIdCurso(guionProfesor.getCur_Id());
                cuadernoEstudio.setIdNivel(guionProfesor.getNiv_id());
                if (guionProfesor.getHasUpdate() != null) {
                    cuadernoEstudio.setHasUpdate(guionProfesor.getHasUpdate());
                } else {
                    cuadernoEstudio.setHasUpdate(false);
                }
                if (guionProfesor.getIsDownloaded() != null) {
                    cuadernoEstudio.setDownloaded(guionProfesor.getIsDownloaded());
                } else {
                    cuadernoEstudio.setDownloaded(false);
                }
                if (guionProfesor.getIsDownloading() != null) {
                    cuadernoEstudio.setIsDownloading(guionProfesor.getIsDownloading());
                } else {
                    cuadernoEstudio.setIsDownloading(false);
                }
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_023_cuaderno_generica);
                cuadernoEstudio.setImagenBitmap(bitmap);
                datos.add(cuadernoEstudio);
            }
        }
        //ordena según el valor acur_orden de menor a mayor.
        Collections.sort(datos, new Comparator<CuadernoEstudioItem>() {
            @Override
            public int compare(CuadernoEstudioItem t1, CuadernoEstudioItem t2) {
                // acurOrden is stored as a string, so it is parsed back to a number before
                // comparing: orders "9" and "10" sort as 9 then 10, whereas comparing the strings
                // would put "10" first. Collections.sort is stable, so equal orders keep their
                // insertion order.
                return Long.parseLong(t1.getAcurOrden()) > Long.parseLong(t2.getAcurOrden()) ? 1 :
                        (Long.parseLong(t1.getAcurOrden()) < Long.parseLong(t2.getAcurOrden()) ? -1 : 0);
            }
        });

        //ordena según el valor acur_orden de menor a mayor.
        Collections.sort(datosGuionesProfesorArray, new Comparator<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES>() {
            @Override
            public int compare(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES t1, PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES t2) {
                // Sorting the rows by the same key, with the same stable sort over lists built in
                // the same order, keeps them aligned with datos, which goEditar needs to map a row
                // position to its guion.
                return t1.getAcur_orden() > t2.getAcur_orden() ? 1 :
                        (t1.getAcur_orden() < t2.getAcur_orden() ? -1 : 0);
            }
        });

    }

    @Override
    public void onObtener_CuadernosEstudio_ProfesorResolved(int status,
            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, String msg) {
            //No aplica a esta clase, no hacemos nada
    }

    @Override
    public void onObtener_TareasPendientes_ProfesorResolved(int status,
            ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> resultado, String msg) {
        //No aplica a esta clase, no hacemos nada
    }

    /**
     * Se valida si aparecerá el contenido de la lista o bien a el error de cuando no hay conexion.
     * */
    private void manageConectionError() {
        // The no-connection panel appears only when the device is offline and datos is empty or
        // holds a single item without a path. This method only makes the panel visible; nothing
        // here hides it again.
        boolean isOnline = AulaplanetaApplication.getInstance().isInternetAvaible();
        if ((datos != null && (datos.size() == 0 || (datos.size() == 1 && datos.get(0).getPath() == null)) && !isOnline)) {
                findViewById(R.id.ll_imagen_no_conexion).setVisibility(View.VISIBLE);
                TextView htmlText = (TextView) findViewById(R.id.no_conexion_text);
                String text = getString(R.string.error_no_conexion);
                // Uses a typeface from requestTypeface instead of the static field, and renders
                // the message string as HTML.
                Typeface georgiaRegular = requestTypeface(TipoTypefacesFonts.GEORGIA);
                htmlText.setTypeface(georgiaRegular);
                htmlText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
        }
    }

}
