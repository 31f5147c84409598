/*
 * Shows the units of one selected subject, for either a student or a teacher. The user type comes
 * from settings and the subject details come from intent extras. onCreate styles the header from
 * those extras, registers this activity with both notebook presenters and calls
 * loadCuadernosEstudio. That method asks AlumnoServices or ProfesorServices for the units, or runs
 * a local-database fallback through the matching presenter. showCuadernosEstudio then builds the
 * list adapter over datos and starts a bitmap task that refreshes the adapter when it succeeds.
 * setData and getData let other code read or replace single items by position.
 */
package com.quasara.aulaplaneta.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.quasara.aulaplaneta.adapters.AlumnoUnidadesAdapter;
import com.quasara.aulaplaneta.adapters.UnidadesAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapCuadernoAsyncTask;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.interfaces.IAdaptadorUnidadesCallback;
import com.quasara.aulaplaneta.interfaces.IAsyncGeneralCallback;
import com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraContenidosCallback;
import com.quasara.aulaplaneta.interfaces.IChangeDataAware;
import com.quasara.aulaplaneta.interfaces.IConnectivityAware;
import com.quasara.aulaplaneta.interfaces.IContenidosCallback;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.presenter.CuadernoEstudioAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.CuadernoEstudioProfesorPresenter;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.servicios.ProfesorServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for connectivity changes, per-item data updates, unit adapter
 * actions and header bitmap loading. The connectivity and setData callbacks post their adapter
 * refresh to the UI thread.
 */
public class ContenidosActivity extends BaseActivity implements IConnectivityAware,
        IChangeDataAware<CuadernoEstudioItem>, IAdaptadorUnidadesCallback,
        IContenidosCallback, IAsynctaskBitmapCabeceraContenidosCallback {

    private ListView listview;
    /**
     * Recreated in onCreate and replaceable through setDatos. showCuadernosEstudio appends an
     * empty placeholder item to it before handing it to the adapter and to the bitmap task.
     */
    private List<CuadernoEstudioItem> datos = new ArrayList<>();
    private FrameLayout baseView;
    private LinearLayout gris_contenidos;
    private TextView nombreCurso;
    private TextView nombreAsignatura;
    /**
     * Decides which presenter, which service and which background style are used. ALUMNO and
     * PROFESOR get their own branches; any other value follows the teacher path in the offline
     * fallback.
     */
    private TipoEntidadEnum entidad = TipoEntidadEnum.NOT_DEFINED;
    private Context context;
    /**
     * Thumbnail file name taken from the image extra. It stays empty when that extra is absent.
     */
    private String imagenCabecera = "";
    private long idAsignatura = Constants.NOT_DEFINED_IDENTIFIER.intValue();
    private UnidadesAdapter unidadesAdapter;
    private ServiceProgressDialog dialogLoading = null;
    private String curso = null;
    private String nombre = null;
    private String colorAsignatura = null;
    /**
     * Background colour derived from the subject colour. Students get the colour with a 0x33 alpha
     * prefix, so "#1A2B3C" becomes "#331A2B3C", about 20% opacity. Teachers get the solid colour.
     * It is reused for the list divider.
     */
    private String colorFondo = null;
    private String colorAsignaturaCssTheme = null;
    /**
     * Static, so the font is loaded from assets once and shared by every instance of this
     * activity.
     */
    private static Typeface georgiaRegular;
    /**
     * Forwarded to AlumnoUnidadesAdapter; it is the only constructor argument that differs between
     * the two adapter branches.
     */
    private boolean isRelatedToTeacher = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("[ContenidosActivity]", "[onCreate]: init");

        // Kept so that anonymous listeners can reach the activity as a Context.
        this.context = this;
        // Registers with both presenters whatever the user type, so the local-database fallback
        // can report back to this instance.
        CuadernoEstudioProfesorPresenter.getInstance().setActivity(this);
        CuadernoEstudioAlumnoPresenter.getInstance().setActivity(this);

        setContentView(R.layout.cuadernos_estudio_layout);
        // Starts each creation with an empty list, so items from an earlier instance are not
        // reused.
        this.datos = new ArrayList<>();

        this.baseView = (FrameLayout) findViewById(R.id.base_framelayout);
        this.gris_contenidos = (LinearLayout) findViewById(R.id.gris_contenidos);

        final LinearLayout cuadernosEstudio_btn = (LinearLayout) findViewById(R.id.cuadernoProfesor_btn);

        // The gray overlay starts hidden and is shown only through setGris(true).
        gris_contenidos.setVisibility(View.GONE);

        // The stored int is used as an index into values(), so it must equal an enum ordinal. A
        // value outside that range throws ArrayIndexOutOfBoundsException.
        this.entidad = TipoEntidadEnum.values()[getSettings().getInt("entidad",
                TipoEntidadEnum.NOT_DEFINED.getValue())];

        this.dialogLoading = new ServiceProgressDialog(this);
        this.dialogLoading.setMessage(this.getResources().getString(
                R.string.progress_loading_header_init_message));
        this.dialogLoading.setTitle(this.getResources().getString(R.string.progress_loading_header_label));
        // The back key cannot dismiss the dialog; only the negative button closes it.
        this.dialogLoading.setCancelable(false);
        this.dialogLoading.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancelar),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Drops this dialog's petition id from GlobalService's current petitions
                        // before the activity finishes.
                        GlobalService.getCurrentPetitions().remove(
                                ((ServiceProgressDialog) dialog).getPetitionID());
                        ContenidosActivity.this.finish();
                    }
                }
        );

        requestActionBar();
        requestBackButton();

        setMenuDesplegable((FrameLayout) findViewById(R.id.base_framelayout));

        this.nombreCurso = (TextView) findViewById(R.id.textView_curso);
        this.nombreAsignatura = (TextView) findViewById(R.id.textView_asignatura);

        // Creates the font only on the first instance; later instances reuse the static field.
        if (georgiaRegular == null) {
            georgiaRegular = Typeface.createFromAsset(this.context.getAssets(), TipoTypefacesFonts.GEORGIA);
        }

        // Tomamos la información recogida desde otros controladores
        Intent intent = getIntent();

        // The default is the int value of NOT_DEFINED_IDENTIFIER, widened to long.
        this.idAsignatura = intent.getLongExtra(Constants.PARAM_ASIGNATURA_SELECTED,
                Constants.NOT_DEFINED_IDENTIFIER.intValue()
        );

        // Assumes the launching intent carries an extras bundle. Each optional extra below is
        // applied only when its key is present.
        if (intent.getExtras().containsKey(Constants.PARAM_IS_RELATED_TO_TEACHER)) {
            // The extra is cast to Boolean and auto-unboxed into the primitive field.
            this.isRelatedToTeacher = (Boolean) intent.getExtras().get(Constants.PARAM_IS_RELATED_TO_TEACHER);
        }

        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_CURSO)) {
            this.curso = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_CURSO);
            this.nombreCurso.setText(this.curso);
            this.nombreCurso.setTypeface(georgiaRegular);
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_NOMBRE)) {
            this.nombre = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_NOMBRE);
            this.nombreAsignatura.setText(this.nombre);
            this.nombreAsignatura.setTypeface(georgiaRegular);
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_IMAGEN)) {
            this.imagenCabecera = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_IMAGEN);
            ImageView imagenPequenya = (ImageView) findViewById(R.id.imagenPequenya);
            // Loads the small header image from the thumbnails directory, using the file name
            // passed in the extra.
            imagenPequenya.setImageBitmap(FileSystemManager.getInstance()
                    .getBitmapFromThumbnailsDirectory(this.imagenCabecera));
        }
        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_COLOR)) {
            // Seteo color a titulos.
            this.colorAsignatura = intent.getExtras().getString(Constants.PARAM_ASIGNATURA_COLOR);
            // The subject colour must be a string that Color.parseColor accepts, such as
            // "#RRGGBB".
            this.nombreAsignatura.setTextColor(Color.parseColor(this.colorAsignatura));

            LinearLayout linearFondo = (LinearLayout) findViewById(R.id.linearLayout_listView);
            String color = (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_COLOR);
            // Seteo el color de las lista
            if (this.entidad == TipoEntidadEnum.ALUMNO) {
                // con transparencia
                String[] aux = color.split("#");
                // Splits on '#' and keeps the hex digits after it, then prefixes "#33" to add
                // alpha.
                linearFondo.setBackgroundColor(Color.parseColor("#33" + aux[1]));
                this.colorFondo = "#33" + aux[1];
            } else if (this.entidad == TipoEntidadEnum.PROFESOR) {
                // solido
                this.colorFondo = color;
            }
            // Applies whichever background colour the user-type branch produced.
            linearFondo.setBackgroundColor(Color.parseColor(this.colorFondo));
        }

        if (intent.getExtras().containsKey(Constants.PARAM_ASIGNATURA_CSS_THEME)) {
            // This theme value is forwarded unchanged to CuadernoProfesorActivity, null included.
            this.colorAsignaturaCssTheme =
                    (String) intent.getExtras().get(Constants.PARAM_ASIGNATURA_CSS_THEME);
        }

        TextView temas = (TextView) findViewById(R.id.temas_textView);
        temas.setTypeface(georgiaRegular);

        //Acciones si la unidad es de un profesor
        if (this.entidad == TipoEntidadEnum.PROFESOR) {
            // In the teacher branch the units heading turns white and the teacher notebook button
            // is shown.
            temas.setTextColor(Color.WHITE);
            cuadernosEstudio_btn.setBackgroundResource(R.drawable.bg_0312_buton_cuaderno_profesor_normal);
            cuadernosEstudio_btn.setVisibility(View.VISIBLE);
            final TextView cuadernosEstudio = (TextView) findViewById(R.id.cuadernoProfesor_btn_textView);
            cuadernosEstudio.setText(R.string.cuaderno_profesor);
            cuadernosEstudio.setTextColor(this.getResources().getColor(R.color.white));
            cuadernosEstudio_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches to the pressed background before the analytics event and the
                    // navigation.
                    cuadernosEstudio_btn.setBackgroundResource(R.drawable.bg_0312_buton_cuaderno_profesor_tap);


                    // Sends a Google Analytics event each time the teacher notebook is opened.
                    Tracker t = ((AulaplanetaApplication) ContenidosActivity.this.getApplication()).getTracker(
                            AulaplanetaApplication.TrackerName.APP_TRACKER); // Get tracker.
                    t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR)
                            .setAction(ConstantsGA.ACT_ACCEDER)
                            .setLabel(ConstantsGA.LBL_CUADERNO_PROFESOR).build());


                    // Passes on the subject id and every header extra this activity holds, then
                    // finishes, so Back from the teacher notebook does not return here.
                    Intent intent = new Intent();
                    intent.setClass(ContenidosActivity.this.context, CuadernoProfesorActivity.class);
                    intent.putExtra(Constants.PARAM_ASIGNATURA_SELECTED, ContenidosActivity.this.idAsignatura);
                    if (ContenidosActivity.this.curso != null) {
                        intent.putExtra(Constants.PARAM_ASIGNATURA_CURSO, ContenidosActivity.this.curso);
                    }
                    if (ContenidosActivity.this.nombre != null) {
                        intent.putExtra(Constants.PARAM_ASIGNATURA_NOMBRE, ContenidosActivity.this.nombre);
                    }
                    if (ContenidosActivity.this.colorAsignatura != null) {
                        intent.putExtra(Constants.PARAM_ASIGNATURA_COLOR, ContenidosActivity.this.colorAsignatura);
                    }
                    if (ContenidosActivity.this.imagenCabecera != "") {
                        intent.putExtra(Constants.PARAM_ASIGNATURA_IMAGEN, ContenidosActivity.this.imagenCabecera);
                    }
                    intent.putExtra(Constants.PARAM_ASIGNATURA_CSS_THEME,
                            ContenidosActivity.this.colorAsignaturaCssTheme);
                    ContenidosActivity.this.startActivity(intent);
                    ContenidosActivity.this.finish();
                }
            });
        }

        // Runs only after dialogLoading exists, because the load shows that dialog and passes it
        // to the services.
        loadCuadernosEstudio();

        final ViewTreeObserver vto = baseView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Measures the pop-up menus against baseView once layout has given it real
                // dimensions.
                UnidadesAdapter.calculateMeasuresMenusEmergentes(ContenidosActivity.this.context,
                        ContenidosActivity.this.baseView);


                // On API 16 and later the listener is removed after the first pass. On older
                // versions it stays registered and measures again on every layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Records the current screen name in settings.
        this.getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_CONTENIDOS").commit();

    }

    /**
     * Shows the loading dialog and asks the service for the units, passing offlineActionService as
     * the local-database fallback. If the call throws, including NumberFormatException from a
     * non-numeric course or level id, the fallback runs immediately. A teacher with no local
     * PROFESORES record gets no request, only the offline load.
     */
    private void loadCuadernosEstudio() {
        if (this.dialogLoading != null) {
            this.dialogLoading.show();
        }

        // Chooses the presenter from the user type. The else branch covers PROFESOR and
        // NOT_DEFINED alike.
        Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                if (ContenidosActivity.this.entidad == TipoEntidadEnum.ALUMNO) {
                    CuadernoEstudioAlumnoPresenter.getInstance().loadCuadernosEstudioFromBBDD();
                } else { // Supuesto profesor
                    CuadernoEstudioProfesorPresenter.getInstance().loadCuadernosEstudioFromBBDD();
                }
            }
        };


        try {
            if (this.entidad == TipoEntidadEnum.ALUMNO) {
                // The course id comes from the subject selected in HomeAlumnoPresenter, not from
                // the intent.
                Long curId = HomeAlumnoPresenter.getInstance()
                        .getAsignaturaSeleccionada().getCur_Id();
                AlumnoServices.getInstance().obtener_CuadernosEstudio_Alumno(this,
                        LoginPresenter.getInstance().idUser, this.idAsignatura, curId, false,
                        this.dialogLoading, offlineActionService);
            } else if (this.entidad == TipoEntidadEnum.PROFESOR) {
                ProfesorManager pManager = ProfesorManager.getInstance(this.context);
                // Looks up the local teacher record for the logged-in user id, narrowed to int.
                PROFESORES pTemp = pManager.getProfesorById(LoginPresenter.getInstance().idUser.intValue());

                if (pTemp != null) {
                    // Sends the school's curricular version plus course and level ids, parsed from
                    // the strings of the selected course in MateriasProfesorPresenter.
                    ProfesorServices.getInstance().obtener_unidades_profesor(this,
                            LoginPresenter.getInstance().idUser,
                            this.idAsignatura,
                            pTemp.getCole_versionCurricular(),
                            Long.parseLong(MateriasProfesorPresenter.getInstance()
                                    .getCurso_seleccionado().getCurvcur_curso()),
                            Long.parseLong(MateriasProfesorPresenter.getInstance()
                                    .getCurso_seleccionado().getNiv_id()), false,
                            this.dialogLoading, offlineActionService);
                } else {
                    offlineActionService.run();
                }
            }
        } catch (RuntimeException | NoConnectivityException e) {
            Log.d("[ContenidosActivity]", "[loadCuadernosEstudio].[ERROR]: ", e);
            offlineActionService.run();
        }
    }

    /**
     * Shows the no-connection panel only when the device is offline and there are no real units.
     * That means datos is empty, or holds exactly one item whose path is null.
     */
    private void manageConectionError() {
        boolean isOnline = AulaplanetaApplication.getInstance().isInternetAvaible();
        if (this.datos != null
                && (this.datos.size() == 0 || (this.datos.size() == 1 && this.datos.get(0).getPath() == null))
                && !isOnline) {

            findViewById(R.id.ll_imagen_no_conexion).setVisibility(View.VISIBLE);
            TextView htmlText = (TextView) findViewById(R.id.no_conexion_text);
            String text = getString(R.string.error_no_conexion);

            // This local typeface hides the static field and is obtained through requestTypeface.
            Typeface georgiaRegular = requestTypeface(TipoTypefacesFonts.GEORGIA);
            htmlText.setTypeface(georgiaRegular);
            // The message string is read as HTML, so any markup in it is rendered as styled text.
            htmlText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
        }
    }

    public void showCuadernosEstudio() {

        // Allows every operation on the calling thread's StrictMode policy, disk and network
        // access included.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Runs before the placeholder is appended, so that item never counts toward the empty
        // check.
        this.manageConectionError();

        // Header texts are taken again from the presenters' current selection. They replace the
        // values set from the intent extras.
        if (this.entidad == TipoEntidadEnum.ALUMNO) {
            this.getNombreCurso().setText(HomeAlumnoPresenter.getInstance()
                    .getAsignaturaSeleccionada().getAsi_nomcurso());
            this.getNombreAsignatura().setText(HomeAlumnoPresenter.getInstance()
                    .getAsignaturaSeleccionada().getAsi_nombre());
        } else {
            this.getNombreCurso().setText(MateriasProfesorPresenter.getInstance()
                    .getCurso_seleccionado().getCurvcur_nombre());
            this.getNombreAsignatura().setText(MateriasProfesorPresenter.getInstance()
                    .getAsignatura_seleccionada().getAsivcur_nombre());
        }

        // Appends an empty item after the loaded units; its path is null.
        CuadernoEstudioItem voidCuaderno = new CuadernoEstudioItem();
        this.datos.add(voidCuaderno);


        // The empty view is shown when the adapter reports no rows.
        this.listview = (ListView) findViewById(R.id.contenidosListView);
        this.listview.setEmptyView(findViewById(R.id.textview_listview_empty));

        if (this.isRelatedToTeacher) {
            this.unidadesAdapter = new AlumnoUnidadesAdapter(this, this.datos, this.baseView,
                    this.entidad, false, true, this.colorAsignatura);
        } else {
            this.unidadesAdapter = new AlumnoUnidadesAdapter(this, this.datos, this.baseView,
                    this.entidad, false, false, this.colorAsignatura);
        }

        this.listview.setAdapter(this.unidadesAdapter);

        // Seteo color del separador.
        if (this.colorAsignatura != null) {
            this.listview.setDivider(new ColorDrawable(Color.parseColor(this.colorFondo)));
        }
        this.listview.setDividerHeight(1);

        // The task's success callback hops to the UI thread before notifying the adapter.
        IAsyncGeneralCallback callback = new IAsyncGeneralCallback() {
            @Override
            public void success() {
                ContenidosActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ContenidosActivity.this.unidadesAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // The task receives datos and refreshes the adapter through the callback when it succeeds.
        CargarBitmapCuadernoAsyncTask asynctask = new CargarBitmapCuadernoAsyncTask(this, this.datos,
                callback);

        asynctask.execute();

        try {
            // Dismisses the loading dialog only when it is still showing. An
            // IllegalArgumentException from dismiss is ignored, so a dialog whose window is
            // already gone does not abort this method.
            if (dialogLoading != null && dialogLoading.isShowing()) {
                dialogLoading.dismiss();
            }
        } catch (IllegalArgumentException e) {

        }
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks this activity as the current base activity and clears the current fragment
        // activity.
        BaseActivity.setBaseActivity(this);
        BaseFragmentActivity.setBaseFargmentActivity(null);

        // Runs the base-class connectivity check with this activity as the IConnectivityAware
        // listener.
        this.comprobarConexion(true, this);

        // listview stays null until showCuadernosEstudio runs, so the refresh is skipped before
        // the first load.
        if (this.listview != null) {
            ((BaseAdapter) this.listview.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConectivityChange() {
        if (this.unidadesAdapter != null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ContenidosActivity.this.unidadesAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void setData(final CuadernoEstudioItem data, final long position) {
        // A null item is ignored. Otherwise the replacement runs on the UI thread, and the
        // position must already exist in datos, or set throws IndexOutOfBoundsException.
        if (data != null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //Si hay datos que pintar, se recargan en las unidades y se dibujan.
                    ContenidosActivity.this.datos.set((int) position, data);
                    if (ContenidosActivity.this.unidadesAdapter != null) {
                        ContenidosActivity.this.unidadesAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public CuadernoEstudioItem getData(final long position) {
        // The long position is cast to int; it must be within datos bounds.
        return this.datos.get((int) position);
    }

    @Override
    public void setGris(boolean gris) {
        // Toggles the action bar gray state and the content overlay together.
        if (gris) {
            this.actionbarGris();
            this.gris_contenidos.setVisibility(View.VISIBLE);
        } else {
            this.actionbarNoGris();
            this.gris_contenidos.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGris() {
        return this.gris_actionbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isOnMobileData() {
        // Reads the "isOnData" settings flag, which is false when it was never stored.
        return this.getSettings().getBoolean("isOnData", false);
    }

    @Override
    public void goEditar(int position) {
    }

    @Override
    public void refrescarCabecera(final Bitmap bitmap) {
        ImageView imagenCabecera_imageView = (ImageView) findViewById(R.id.imagenPequenya);

        // A null bitmap leaves the current thumbnail in place.
        if (bitmap != null) {
            imagenCabecera_imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens the Flurry session, paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    public List<CuadernoEstudioItem> getDatos() {
        return datos;
    }

    public ServiceProgressDialog getDialogLoading() {
        return dialogLoading;
    }

    public void setDatos(List<CuadernoEstudioItem> datos) {
        // Replaces only this reference; an adapter already built in showCuadernosEstudio is not
        // rebuilt here.
        this.datos = datos;
    }

    private TextView getNombreCurso() {
        return nombreCurso;
    }

    private TextView getNombreAsignatura() {
        return nombreAsignatura;
    }
}
