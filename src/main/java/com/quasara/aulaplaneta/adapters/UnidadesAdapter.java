/*
 * Fills a list of study notebook items with one row each. Every row but the last carries open,
 * download-or-update and delete buttons, and the last row is an empty spacer. Tapping a button
 * opens a small popup drawn straight into baseView as three stacked views: a full-size touch
 * layer, the menu and a pressed copy of the icon. Every close path removes all three and sets
 * mCallbacks' gris state back to false. Downloads and updates go to GetContenidoManager, which
 * reports back through showProgress, refreshListView and onDeletedProject, where the successful
 * delete step of an update starts the new download. Popup sizes come from the static fields filled
 * by calculateMeasuresMenusEmergentes, so it has to run before any popup opens, or the zero
 * defaults are used.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.UnidadesAdapterUtils;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.interfaces.IContenidosCallback;
import com.quasara.aulaplaneta.interfaces.IMensajeCallback;
import com.quasara.aulaplaneta.interfaces.IOnDownloadListener;
import com.quasara.aulaplaneta.interfaces.IRefreshListViewListener;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.views.CircularProgressBar;
import com.quasara.aulaplaneta.views.HalfPaintedBox;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract: a subclass must implement showDeleteItemText, which labels the delete popup, and
 * paintBox, which colours the tip of rows whose origin marks a modified teacher guion.
 */
public abstract class UnidadesAdapter extends UnidadesArrayAdapter implements IRefreshListViewListener, IOnDownloadListener {
    private static final String TAG = "[UnidadesAdapter]";
    protected String colorAsignatura;
    /**
     * Valores de medidas del menú emergente de Visualizar
     */
    private static int heightMenuEmergenteVisualizar = 0;
    /**
     * These sizes are static, so every adapter instance shares them.
     * calculateMeasuresMenusEmergentes fills each width and height pair, and each stays 0 until it
     * runs.
     */
    private static int widthMenuEmergenteVisualizar = 0;

    /**
     * Valores de medidas del menú emergente de borrar
     */
    private static int heightMenuEmergenteBorrar = 0;
    private static int widthMenuEmergenteBorrar = 0;

    /**
     * Valores de medidas del menú emergente de descaregar
     */
    private static int heightMenuEmergenteDescargar = 0;
    private static int widthMenuEmergenteDescargar = 0;
    private static int heightIconMenuDescargar = 0;

    /**
     * Valores de medidas del menú emergente de actualizar
     */
    private static int heightMenuEmergenteUpdate = 0;
    private static int widthMenuEmergenteUpdate = 0;

    /**
     * Valores de medidas del menú emergente de Editar
     */
    private static int heightMenuEmergenteEditar = 0;
    private static int widthMenuEmergenteEditar = 0;

    /**
     * Fuente Georgia
     */
    private static Typeface georgiaRegular = null;
    /**
     * Read from the AulaPlanetaPrefs preferences in the constructor, with NOT_DEFINED as the
     * fallback. The row and popup logic below tests the entity field instead.
     */
    private int entidad = TipoEntidadEnum.NOT_DEFINED.getValue();
    /**
     * Vista base sobre la que se muestran los desplegables de opciones
     */
    private FrameLayout baseView = null;
    /**
     * Message dialog
     */
    private ServiceProgressDialog dialogLoading = null;

    /**
     * si es una guia de cuaderno de profesor o no
     */
    private boolean isCuadernoProfesor = false;
    /**
     * Holds the list object passed to the constructor, not a copy, and is indexed by row position.
     * Its last entry is drawn as a spacer row.
     */
    private List<CuadernoEstudioItem> datosArray;
    /**
     * Set from the parent on every getView call, so it stays null until the first row is drawn.
     * showProgress checks for null before using it.
     */
    private ListView mListView;
    /**
     * The constructor's Activity. It inflates rows, supplies the popup layouts and runs
     * refreshListView's work on the UI thread.
     */
    private Activity activity;
    private IContenidosCallback icallback;
    /**
     * Size handed to each HalfPaintedBox tip created in getView.
     */
    private final int sizeTooltip = 25;

    /**
     * Keeps the given list itself, reads the stored entity, prepares the progress dialog and
     * registers this instance with GetContenidoManager for refresh and progress reports. The
     * Activity must also implement IContenidosCallback, because it is cast to that type here;
     * otherwise construction fails with a ClassCastException.
     */
    public UnidadesAdapter(Activity context, List<CuadernoEstudioItem> values, FrameLayout baseView, TipoEntidadEnum entity, boolean isCuadernoProfesor, boolean isRelatedToTeacher, String colorAsignatura) {
        super(context, R.layout.listitem_unidad, values, context);
        this.datosArray = new ArrayList<CuadernoEstudioItem>();
        this.activity = context;
        // From here datosArray is the caller's list object, so changes made by this adapter, such
        // as the replacements in refreshListView, act on that same list.
        this.datosArray = values;
        this.baseView = baseView;
        this.entity = entity;
        this.isCuadernoProfesor = isCuadernoProfesor;
        this.isRelatedToTeacher = isRelatedToTeacher;
        this.colorAsignatura = colorAsignatura;
        this.entidad = context.getSharedPreferences("AulaPlanetaPrefs", 0).getInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue());
        Log.d(TAG, "[CONSTRUCTOR]: Entidad: " + entidad);
        icallback = (IContenidosCallback) context;

        dialogLoading = new ServiceProgressDialog(getContext());
        dialogLoading.setMessage(getContext().getResources().getString(R.string.progress_loading_header_init_message));
        dialogLoading.setTitle(getContext().getResources().getString(R.string.progress_loading_header_label));
        dialogLoading.setCancelable(false);

        // GetContenidoManager is a shared instance. Registering here routes download progress to
        // showProgress and finished items to refreshListView.
        GetContenidoManager.getInstance().setOnRefreshListener(this);
        GetContenidoManager.getInstance().setOnProgressListener(this);

        // The font is static, so only the first adapter built loads it from assets and every later
        // one reuses it. calculateMeasuresMenusEmergentes measures with this field too.
        if (georgiaRegular == null) {
            georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
        }
    }

    /**
     * Builds a row from scratch on every call, ignoring convertView, and stores a new holder as
     * its tag. The buttons depend on the item's downloaded, downloading and hasUpdate flags and on
     * the online preference. The background depends on entity and on the row's place in the list.
     * Each click listener captures position, so it acts on the item its row was drawn for.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is cast to ListView. showProgress later uses it to find the rows that are on
        // screen.
        mListView = (ListView) parent;
        LayoutInflater inflater = activity.getLayoutInflater();
        final ViewHolder mViewHolder = new ViewHolder();
        View rowView = inflater.inflate(R.layout.listitem_unidad, null);
        mViewHolder.lblTitulo = (TextView) rowView.findViewById(R.id.LblTitulo);
        mViewHolder.botonVisualizarClick = (LinearLayout) rowView.findViewById(R.id.botonVisualizarClick);
        mViewHolder.imagen = (ImageView) rowView.findViewById(R.id.imageViewContenido);
        mViewHolder.botonRefrescar = (ImageButton) rowView.findViewById(R.id.botonRefrescar);
        mViewHolder.botonRefrescarClick = (RelativeLayout) rowView.findViewById(R.id.botonRefrescarClick);
        mViewHolder.botonBorrarClick = (LinearLayout) rowView.findViewById(R.id.botonBorrarClick);
        mViewHolder.fondo = (LinearLayout) rowView.findViewById(R.id.listitem_unidad_base);
        mViewHolder.botonBorrar = (ImageButton) rowView.findViewById(R.id.botonBorrar);
        mViewHolder.botonVisualizar = (ImageButton) rowView.findViewById(R.id.botonVisualizar);
        mViewHolder.cuadernoEstudioTip = (ImageView) rowView.findViewById(R.id.cuadernoEstudioTip);
        mViewHolder.cuadernoEstudioTipLinear = (LinearLayout) rowView.findViewById(R.id.copiaCuadernoEstudioTip);
        mViewHolder.progressBar = (CircularProgressBar) rowView.findViewById(R.id.progressBar);

        rowView.setTag(mViewHolder);

        // Any exception, such as one from a null bitmap or name, is caught at the end and logged.
        // The row is then returned with only the steps done so far applied.
        try {
            //pintamos el tip 
            final HalfPaintedBox box = new HalfPaintedBox(context, null, sizeTooltip);
            box.setLeftColor(Color.TRANSPARENT);
            box.setRightColor(Color.TRANSPARENT);
            mViewHolder.cuadernoEstudioTipLinear.addView(box);

            if ((datosArray.get(position).getOrigen() != null) && (datosArray.get(position).getOrigen().equalsIgnoreCase(Constants.GUION_PROFESOR_MODIFICADO)) && isRelatedToTeacher) {
                paintBox(box);
            }

            // Read once per row and captured by the listeners below, so a change in this
            // preference only takes effect at the next redraw. A missing value counts as offline.
            boolean isOnline = getContext().getSharedPreferences("AulaPlanetaPrefs", 0).getBoolean("isOnline", false);
            mViewHolder.fondo.setVisibility(View.VISIBLE);
            mViewHolder.fondo.setBackgroundResource(R.drawable.transparent);

            // The last entry is a spacer. Every other row gets buttons, thumbnail and title, while
            // the else branch hides them on the last one.
            if (position != datosArray.size() - 1) {
                mViewHolder.botonVisualizarClick.setVisibility(View.VISIBLE);
                mViewHolder.botonRefrescarClick.setVisibility(View.VISIBLE);
                mViewHolder.botonBorrarClick.setVisibility(View.VISIBLE);
                // The thumbnail is scaled to 134 by 70 pixels without filtering.
                mViewHolder.imagen.setImageBitmap(Bitmap.createScaledBitmap(datosArray.get(position).getImagenBitmap(), 134, 70, false));
                // Names longer than the max_leng_unidades_adapter integer are cut to that length
                // minus three and followed by the elipsis string. With a limit of 30, a
                // 40-character name keeps its first 27 characters.
                if (datosArray.get(position).getNombre().length() > context.getResources().getInteger(R.integer.max_leng_unidades_adapter)) {
                    mViewHolder.lblTitulo.setText(datosArray.get(position).getNombre().substring(0, context.getResources().getInteger(R.integer.max_leng_unidades_adapter) - 3) + context.getString(R.string.elipsis));
                } else {
                    mViewHolder.lblTitulo.setText(datosArray.get(position).getNombre());
                }
                mViewHolder.lblTitulo.setTypeface(georgiaRegular);

                // Opening is allowed only when the download has finished and no other is running.
                // Professor notebooks open the Editar popup and all others the Visualizar popup,
                // each with its own icon.
                if ((datosArray.get(position).isDownloaded()) && (!datosArray.get(position).isDownloading())) {
                    mViewHolder.botonVisualizarClick.setEnabled(true);
                    if (isCuadernoProfesor) {
                        mViewHolder.botonVisualizar.setImageResource(R.drawable.img_0311_buton_cuaderno_profesor_normal);
                        mViewHolder.botonVisualizarClick.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                menuEmergenteEditar(mViewHolder.botonVisualizar, activity, baseView, position);
                            }
                        });
                    } else {
                        mViewHolder.botonVisualizar.setImageResource(R.drawable.img_buton_cuaderno);
                        mViewHolder.botonVisualizarClick.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                menuEmergenteVisualizar(mViewHolder.botonVisualizar, activity, baseView, position);
                            }
                        });
                    }
                } else {
                    // Not downloaded, or still downloading: the open button gets the faded icon,
                    // is disabled and gets no listener.
                    mViewHolder.botonVisualizarClick.setEnabled(false);
                    if (isCuadernoProfesor) {
                        mViewHolder.botonVisualizar.setImageResource(R.drawable.img_0311_buton_cuaderno_profesor_desactivado);
                    } else {
                        mViewHolder.botonVisualizar.setImageResource(R.drawable.img_buton_cuaderno_desactivado);
                    }
                }

                //update or download
                if ((datosArray.get(position).isHasUpdate()) && (datosArray.get(position).isDownloaded())) {
                    if (isOnline) {
                        mViewHolder.botonRefrescarClick.setEnabled(true);
                        mViewHolder.botonRefrescar.setImageResource(R.drawable.img_buton_recargar);
                    } else {
                        mViewHolder.botonRefrescarClick.setEnabled(false);
                        mViewHolder.botonRefrescar.setImageResource(R.drawable.img_buton_recargar_desactivado);
                    }

                    mViewHolder.botonRefrescarClick.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (isOnline) {
                                menuEmergenteUpdate(mViewHolder.botonRefrescar, activity, baseView, position);
                            }
                        }
                    });

                } else if (!datosArray.get(position).isDownloaded()) {
                    if (isOnline) {
                        mViewHolder.botonRefrescarClick.setEnabled(true);
                        mViewHolder.botonRefrescar.setImageResource(R.drawable.img_buton_descargar);
                    } else {
                        mViewHolder.botonRefrescarClick.setEnabled(false);
                        mViewHolder.botonRefrescar.setImageResource(R.drawable.img_buton_descargar_desactivado);
                    }
                    mViewHolder.botonRefrescarClick.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (isOnline) {
                                menuEmergenteDescargar(mViewHolder.botonRefrescar, activity, baseView, position);
                            }
                        }
                    });
                } else {
                    // Downloaded with no update: there is nothing to fetch, so the button shows
                    // the disabled reload icon.
                    mViewHolder.botonRefrescarClick.setEnabled(false);
                    mViewHolder.botonRefrescar.setImageResource(R.drawable.img_buton_recargar_desactivado);
                }


                // Delete is offered only for downloaded items.
                if (datosArray.get(position).isDownloaded()) {
                    mViewHolder.botonBorrarClick.setEnabled(true);
                    mViewHolder.botonBorrar.setImageResource(R.drawable.img_buton_borrar);
                    mViewHolder.botonBorrarClick.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            menuEmergenteBorrar(mViewHolder.botonBorrar, activity, baseView, position);
                        }
                    });
                } else {
                    mViewHolder.botonBorrarClick.setEnabled(false);
                    mViewHolder.botonBorrar.setImageResource(R.drawable.img_buton_borrar_desactivado);
                }
            } else {
                // Spacer row: the buttons leave the layout, the title is emptied and the image is
                // transparent, capped at the thumbnail's 134-pixel width.
                mViewHolder.botonVisualizarClick.setVisibility(View.GONE);
                mViewHolder.botonRefrescarClick.setVisibility(View.GONE);
                mViewHolder.botonBorrarClick.setVisibility(View.GONE);
                mViewHolder.lblTitulo.setText("");
                mViewHolder.imagen.setImageResource(R.drawable.transparent);
                mViewHolder.imagen.setMaxWidth(134);
            }


            // Student rows alternate backgrounds by position, so 0 is white, 1 transparent, 2
            // white and so on. The last row's background is hidden.
            if (entity == TipoEntidadEnum.ALUMNO) {
                if (position != getCount() - 1) {

                    if (position % 2 == 0) {
                        mViewHolder.fondo.setVisibility(View.VISIBLE);
                        mViewHolder.fondo.setBackgroundResource(R.drawable.white);
                    } else {
                        mViewHolder.fondo.setVisibility(View.VISIBLE);
                        mViewHolder.fondo.setBackgroundResource(R.drawable.transparent);
                    }
                } else {
                    mViewHolder.fondo.setVisibility(View.GONE);
                }
            } else if (entity == TipoEntidadEnum.PROFESOR) {
                mViewHolder.fondo.setVisibility(View.VISIBLE);

                // Professor rows form one rounded card. With getCount() of 4, position 0 is
                // rounded on top, 1 is plain, 2 is rounded at the bottom and 3, the spacer, is
                // hidden. With getCount() of 1 only the spacer exists, so it is hidden. With
                // getCount() of 2, position 0 takes the fully rounded shape, because this test
                // comes before the getCount() - 2 test.
                if (getCount() - 1 == 0) {
                    mViewHolder.fondo.setVisibility(View.GONE);
                } else if (position == 0) {
                    if (getCount() - 2 == 0) {
                        mViewHolder.fondo.setBackgroundResource(R.drawable.blanco_centro_redondeado);
                    } else {
                        mViewHolder.fondo.setBackgroundResource(R.drawable.blanco_arriba_redondeado);
                    }
                } else if (position == getCount() - 2) {
                    mViewHolder.fondo.setBackgroundResource(R.drawable.blanco_abajo_redondeado);
                } else if (position == getCount() - 1) {
                    mViewHolder.fondo.setVisibility(View.GONE);
                } else {
                    mViewHolder.fondo.setBackgroundResource(R.drawable.blanco_centro);
                }

            }

            // For downloaded items, the button strip, the thumbnail and the title all open the
            // same popup as the open button. Unlike the open button, this test ignores
            // isDownloading.
            if (datosArray.get(position).isDownloaded()) {
                View.OnClickListener mMenuEmergenteClick = new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!isCuadernoProfesor) {
                            menuEmergenteVisualizar(mViewHolder.botonVisualizar, activity, baseView, position);
                        } else {
                            menuEmergenteEditar(mViewHolder.botonVisualizar, activity, baseView, position);
                        }
                    }
                };
                rowView.findViewById(R.id.linearBotones).setOnClickListener(mMenuEmergenteClick);
                rowView.findViewById(R.id.imageViewContenido).setOnClickListener(mMenuEmergenteClick);
                rowView.findViewById(R.id.LblTitulo).setOnClickListener(mMenuEmergenteClick);
            }

            // While a download runs and the device is online, the progress bar takes the place of
            // the second button. Rows are inflated fresh on every call, so the hidden button needs
            // no reset in the other branch.
            if ((datosArray.get(position).isDownloading()) && isOnline) {
                mViewHolder.progressBar.setVisibility(View.VISIBLE);
                mViewHolder.botonRefrescar.setVisibility(View.GONE);
                mViewHolder.botonRefrescarClick.setEnabled(false);
            } else {
                mViewHolder.progressBar.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            Log.e(TAG, "[getView].[ERROR]: " + ex.getMessage());
        }
        return rowView;
    }

    /**
     * Desplegable cuando se pulsa el botón Visualizar del cuaderno de estudio
     *
     * @param view
     * @param activity
     * @param baseView
     * @param position
     */
    private void menuEmergenteVisualizar(ImageButton view, Activity activity, FrameLayout baseView, int position) {
        final int finalPosition = position;
        final Activity finalActivity = activity;
        // Screen coordinates of the tapped button. Both the popup and the pressed icon copy are
        // placed from them.
        int[] positionInScreen = UnidadesAdapterUtils.getPositionInScreen(view, context);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View menu = inflater.inflate(R.layout.menu_emergente_contenidos, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // gris stays on while the popup is open, and each way of closing the popup switches it off
        // again.
        mCallbacks.setGris(true);
        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);
        texto.setText(activity.getText(R.string.abrir_contenido));
        texto.setTypeface(georgiaRegular);
        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setImageResource(R.drawable.img_buton_cuaderno);
        // Placement uses the sizes measured earlier for this label and icon, so it depends on
        // calculateMeasuresMenusEmergentes having run.
        params = UnidadesAdapterUtils.calculateParamsMenuEmergente(context, view, menu, params, baseView, positionInScreen, heightMenuEmergenteVisualizar, widthMenuEmergenteVisualizar);
        FrameLayout.LayoutParams paramsImageView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Margins at the button's coordinates put the pressed icon on top of the original button
        // inside baseView.
        paramsImageView.setMargins(positionInScreen[0], positionInScreen[1], 0, 0);
        ImageView imagenView = new ImageView(activity);
        imagenView.setLayoutParams(paramsImageView);
        imagenView.setImageResource(R.drawable.img_buton_cuaderno_tap);
        // A touch layer that closes the popup when anything outside it is tapped.
        LinearLayout ly = getLinearCloseAnyClick(baseView, menu, imagenView, inflater);
        LinearLayout linearBotonMenu = (LinearLayout) menu.findViewById(R.id.linearBotonMenu);
        linearBotonMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Log.d(TAG, "[onClick]: init");
                mCallbacks.setGris(false);
                try {
                    Log.d(TAG, "[onClick]: position: " + finalPosition);
                    closeMenu(baseView, menu, imagenView, ly);
                    // Analytics event with the category chosen by entity and the notebook id as
                    // its value.
                    Tracker t = ((AulaplanetaApplication) context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory(entity == TipoEntidadEnum.PROFESOR ? ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR : ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
                            .setAction(ConstantsGA.ACT_ACCEDER)
                            .setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO)
                            .setValue(datosArray.get(finalPosition).getIdCuadernoEstudio())
                            .build());
                    // Records an ABRIR action. The content type is derived from the item's origin
                    // and its isUnidad flag.
                    LogsManager.saveLogs(GetContenidoManager.getTipoContenido(
                            datosArray.get(finalPosition).getOrigen(),
                            datosArray.get(finalPosition).isUnidad()),
                            datosArray.get(finalPosition).getIdCuadernoEstudio(),
                            LogsManager.Action.ABRIR,
                            context);
                    Log.d(TAG, "[onClick]: datosArray.get(position).getPath(): " + datosArray.get(finalPosition).getPath());
                    // Opens the item's stored path with the UNIDAD content type.
                    FileSystemManager.getInstance().openPhonegapProject(finalActivity, datosArray.get(finalPosition).getPath(), 0, TipoContenidoEnum.UNIDAD.getValue());
                } catch (IOException | InterruptedException e) {
                    Log.e(TAG, "[onClick].[ERROR]: " + e.getMessage());
                }
                Log.d(TAG, "[onClick]: end");
            }
        });
        // Order matters. FrameLayout draws later children on top, so the touch layer goes in first
        // and the menu and pressed icon above it, where they receive taps before the layer does.
        baseView.addView(ly);
        baseView.addView(menu, params);
        baseView.addView(imagenView);

    }

    /**
     * Desplegable cuando se pulsa el botón Descargar del cuaderno de estudio
     *
     * @param view
     * @param activity
     * @param baseView
     * @param position
     */
    private void menuEmergenteDescargar(ImageButton view, Activity activity, FrameLayout baseView, int position) {
        int[] positionInScreen = UnidadesAdapterUtils.getPositionInScreen(view, context);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View menu = inflater.inflate(R.layout.menu_emergente_contenidos, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mCallbacks.setGris(true);
        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);
        texto.setText(activity.getText(R.string.descargar_al_dispositivo));
        texto.setTypeface(georgiaRegular);
        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setImageResource(R.drawable.img_buton_descargar);
        params = UnidadesAdapterUtils.calculateParamsMenuEmergente(context, view, menu, params, baseView, positionInScreen, heightMenuEmergenteDescargar, widthMenuEmergenteDescargar);
        FrameLayout.LayoutParams paramsImageView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsImageView.setMargins(positionInScreen[0], positionInScreen[1], 0, 0);
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(paramsImageView);
        imageView.setImageResource(R.drawable.img_buton_descargar_tap);
        LinearLayout ly = getLinearCloseAnyClick(baseView, menu, imageView, inflater);
        LinearLayout linearBotonMenu = (LinearLayout) menu.findViewById(R.id.linearBotonMenu);
        linearBotonMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mCallbacks.setGris(false);
                closeMenu(baseView, menu, imageView, ly);
                if (mCallbacks.isOnMobileData()) {
                    // mMessageCallback reads the position field rather than a parameter, so the
                    // field must be set before the prompt appears.
                    UnidadesAdapter.this.position = position;
                    UnidadesAdapterUtils.mensajeDatos(activity, R.string.on_data_titulo, R.string.on_data_text, position, false, mMessageCallback);
                } else {
                    DownloadFileManagerRequest fmReq = UnidadesAdapterUtils.getFileManagerRequest(datosArray.get(position));
                    fmReq.setTipoEntidad(entity);
                    fmReq.setPositionScreen(position);
                    fmReq.setActivityCalled(context);
                    GetContenidoManager.getInstance().descargarCuadernoDeEstudio(fmReq);
                    // Marking the item as downloading after queueing the request makes the next
                    // redraw show the progress bar in place of the button.
                    datosArray.get(position).setIsDownloading(true);
                }
                notifyDataSetChanged();
            }
        });
        baseView.addView(ly);
        baseView.addView(menu, params);
        baseView.addView(imageView);
    }

    /**
     * Desplegable cuando se pulsa el botón Borrar del cuaderno de estudio
     *
     * @param view
     * @param activity
     * @param baseView
     * @param position
     */
    private void menuEmergenteBorrar(ImageButton view, Activity activity, FrameLayout baseView, int position) {
        final int finalPosition = position;
        int[] positionInScreen = UnidadesAdapterUtils.getPositionInScreen(view, context);
        Log.i("UnidadesArrayAdapter", "COORDENADAS: " + positionInScreen[0] + " , " + positionInScreen[1]);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View menu = inflater.inflate(R.layout.menu_emergente_contenidos, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);

        showDeleteItemText(texto);

        texto.setTypeface(georgiaRegular);
        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setImageResource(R.drawable.img_buton_borrar);
        params = UnidadesAdapterUtils.calculateParamsMenuEmergente(context, view, menu, params, baseView, positionInScreen, heightMenuEmergenteBorrar, widthMenuEmergenteBorrar);
        FrameLayout.LayoutParams paramsImageView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsImageView.setMargins(positionInScreen[0], positionInScreen[1], 0, 0);
        ImageView imagenView = new ImageView(activity);
        imagenView.setLayoutParams(paramsImageView);
        imagenView.setImageResource(R.drawable.img_buton_borrar_tap);
        LinearLayout ly = getLinearCloseAnyClick(baseView, menu, imagenView, inflater);
        mCallbacks.setGris(true);
        LinearLayout linearBotonMenu = (LinearLayout) menu.findViewById(R.id.linearBotonMenu);
        linearBotonMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                closeMenu(baseView, menu, imagenView, ly);
                mCallbacks.setGris(false);
                mensajeBorrarUnidad(finalPosition);
            }
        });
        baseView.addView(ly);
        baseView.addView(menu, params);
        baseView.addView(imagenView);
    }

    /**
     * Sets the text of the delete popup's label. It is called each time that popup is built.
     */
    abstract void showDeleteItemText(TextView textoBotonMenu);

    /**
     * Desplegable cuando se pulsa el botón Editar del cuaderno de estudio
     *
     * @param view
     * @param activity
     * @param baseView
     * @param position
     */
    protected void menuEmergenteEditar(ImageButton view, Activity activity, FrameLayout baseView, int position) {
        final int finalPosition = position;
        int[] positionInScreen = UnidadesAdapterUtils.getPositionInScreen(view, context);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View menu = inflater.inflate(R.layout.menu_emergente_contenidos, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mCallbacks.setGris(true);

        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);
        texto.setText(activity.getText(R.string.temas_ensennar));
        texto.setTypeface(georgiaRegular);

        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setImageResource(R.drawable.img_0311_buton_cuaderno_profesor_normal);
        params = UnidadesAdapterUtils.calculateParamsMenuEmergente(context, view, menu, params, baseView, positionInScreen, heightMenuEmergenteEditar, widthMenuEmergenteEditar);
        FrameLayout.LayoutParams paramsImageView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsImageView.setMargins(positionInScreen[0], positionInScreen[1], 0, 0);
        ImageView imagenView = new ImageView(activity);
        imagenView.setLayoutParams(paramsImageView);
        imagenView.setImageResource(R.drawable.img_0311_buton_cuaderno_profesor_tap);
        LinearLayout ly = getLinearCloseAnyClick(baseView, menu, imagenView, inflater);
        LinearLayout linearBotonMenu = (LinearLayout) menu.findViewById(R.id.linearBotonMenu);
        linearBotonMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                closeMenu(baseView, menu, imagenView, ly);
                mCallbacks.setGris(false);

                Log.d(TAG, "[onClick]: init");
                Log.d(TAG, "[onClick]: position: " + finalPosition);
                Log.d(TAG, "[onClick]: datosArray.get(position).getPath(): " + datosArray.get(finalPosition).getPath());
                // The host activity receives only the row index here; the item details stay in
                // datosArray.
                icallback.goEditar(position);
                LogsManager.saveLogs(GetContenidoManager.getTipoContenido(
                        datosArray.get(position).getOrigen(),
                        datosArray.get(position).isUnidad()),
                        datosArray.get(position).getIdCuadernoEstudio(),
                        LogsManager.Action.ABRIR,
                        context);


            }
        });
        baseView.addView(ly);
        baseView.addView(menu, params);
        baseView.addView(imagenView);
    }

    /**
     * Desplegable cuando se pulsa el botón Actualizar del cuaderno de estudio
     *
     * @param view
     * @param activity
     * @param baseView
     * @param position
     */
    private void menuEmergenteUpdate(ImageButton view, Activity activity, FrameLayout baseView, int position) {
        final int finalPosition = position;
        int[] positionInScreen = UnidadesAdapterUtils.getPositionInScreen(view, context);
        Log.i("UnidadesArrayAdapter", "COORDENADAS: " + positionInScreen[0] + " , " + positionInScreen[1]);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View menu = inflater.inflate(R.layout.menu_emergente_contenidos, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);
        texto.setText(activity.getText(R.string.recargar_contenido));
        texto.setTypeface(georgiaRegular);
        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setImageResource(R.drawable.img_buton_recargar);
        params = UnidadesAdapterUtils.calculateParamsMenuEmergente(context, view, menu, params, baseView, positionInScreen, heightMenuEmergenteUpdate, widthMenuEmergenteUpdate);
        FrameLayout.LayoutParams paramsImageView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsImageView.setMargins(positionInScreen[0], positionInScreen[1], 0, 0);
        ImageView imagenView = new ImageView(activity);
        imagenView.setLayoutParams(paramsImageView);
        imagenView.setImageResource(R.drawable.img_buton_recargar_tap);
        LinearLayout ly = getLinearCloseAnyClick(baseView, menu, imagenView, inflater);
        mCallbacks.setGris(true);
        LinearLayout linearBotonMenu = (LinearLayout) menu.findViewById(R.id.linearBotonMenu);
        linearBotonMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                closeMenu(baseView, menu, imagenView, ly);
                mCallbacks.setGris(false);
                if (mCallbacks.isOnMobileData()) {
                    //Mensaje de que vamos a actualizar por datos
                    UnidadesAdapter.this.position = finalPosition;
                    UnidadesAdapterUtils.mensajeDatos(activity, R.string.on_data_titulo, R.string.on_data_text, finalPosition, true, mMessageCallback);
                } else {
                    //Mensaje actualizando unidad
                    mensajeUpdateUnidad(finalPosition);
                }
            }
        });
        baseView.addView(ly);
        baseView.addView(menu, params);
        baseView.addView(imagenView);
    }

    /**
     * Receives the answer from the mobile data prompt. true continues an update and false starts a
     * download. In both cases it uses the position field, set to the tapped row before the prompt.
     */
    private IMensajeCallback mMessageCallback = new IMensajeCallback() {

        public void callbackValue(boolean pvalue) {
            if (pvalue) {
                mensajeUpdateUnidad(position);
            } else {
                // The same download request as the direct path in menuEmergenteDescargar, built
                // for the row saved before the prompt.
                DownloadFileManagerRequest fmReq = UnidadesAdapterUtils.getFileManagerRequest(datosArray.get(position));
                fmReq.setTipoEntidad(entity);
                fmReq.setPositionScreen(position);
                fmReq.setActivityCalled(context);
                GetContenidoManager.getInstance().descargarCuadernoDeEstudio(fmReq);
                datosArray.get(position).setIsDownloading(true);
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Asks for confirmation, using guion or unidad texts depending on isCuadernoProfesor. On yes
     * it sends an analytics event, starts updateUnidad with the matching progress text, logs
     * ACTUALIZAR_ENVIAR and marks the item as downloading and not downloaded. On no the dialog is
     * cancelled and nothing changes.
     */
    private void mensajeUpdateUnidad(final int position) {
        // updateUnidad reads the position field rather than a parameter, so the field is set here
        // before the dialog can be confirmed.
        this.position = position;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        String updateMesg = null, msg = null;
        if (isCuadernoProfesor) {
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.titulo_actualizar_guion));
            msg = context.getResources().getString(R.string.texto_actualizar_guion);
            updateMesg = context.getResources().getString(R.string.actualizando_guion);

        } else {
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.titulo_actualizar_unidad));
            msg = context.getResources().getString(R.string.texto_actualizar_unidad);
            updateMesg = context.getResources().getString(R.string.actualizando_unidad);

        }

        // Copied into a final local so the dialog's listener can pass the chosen progress text on.
        final String s = updateMesg;
        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.si), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Unlike the open event, this update event carries no value.
                        Tracker t = ((AulaplanetaApplication) context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory(entity == TipoEntidadEnum.PROFESOR ? ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR : ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
                                .setAction(ConstantsGA.ACT_ACTUALIZAR)
                                .setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO)
                                .build());
                        updateUnidad(s);
                        LogsManager.saveLogs(GetContenidoManager.getTipoContenido(
                                datosArray.get(position).getOrigen(),
                                datosArray.get(position).isUnidad()),
                                datosArray.get(position).getIdCuadernoEstudio(),
                                LogsManager.Action.ACTUALIZAR_ENVIAR,
                                context);

                        // With downloading on and downloaded off, the redrawn row disables open
                        // and delete and, while online, shows the progress bar.
                        datosArray.get(position).setIsDownloading(true);
                        datosArray.get(position).setDownloaded(false);
                        notifyDataSetChanged();

                    }


                }).setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Crea la capa que cierra el desplegable al pulsar en cualquier sitio
     *
     * @param baseView
     * @param menu
     * @param imageView
     * @param inflater
     */
    private LinearLayout getLinearCloseAnyClick(final FrameLayout baseView, final View menu, final View imageView, LayoutInflater inflater) {
        LinearLayout ly = (LinearLayout) inflater.inflate(R.layout.dummy_touch_view, null);
        ly.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeMenu(baseView, menu, imageView, ly);
                mCallbacks.setGris(false);
            }
        });
        return ly;
    }

    /**
     * Static, so baseView has to be passed in. It removes the popup, the pressed icon and the
     * touch layer from it.
     */
    public static void closeMenu(final FrameLayout baseViewTemp, View menu, View imageView, View ly) {
        baseViewTemp.removeView(menu);
        baseViewTemp.removeView(imageView);
        baseViewTemp.removeView(ly);
    }

    /**
     * Result of a delete, which runs either on its own or as the first step of an update. A
     * successful plain delete clears the item's path and flags, redraws the list and writes the
     * same reset to the matching database table. A successful update step queues the download of
     * the new version instead. A KO result puts the item back to downloaded and not downloading.
     * position arrives as a long and is cast to int for each list access.
     */
    @Override
    public void onDeletedProject(int status, long position, boolean isUpdateProcess, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum tipoEntidad) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.delete_unidad_header_label));
        alertDialogBuilder.setPositiveButton(context.getString(R.string.delete_unidad_continuar_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        if (status == StatusAsyncTaskEnum.OK.getValue()) {

            // Plain delete, not part of an update.
            if (!isUpdateProcess) {
                LogsManager.saveLogs(GetContenidoManager.getTipoContenido(
                        datosArray.get((int) position).getOrigen(),
                        datosArray.get((int) position).isUnidad()),
                        datosArray.get((int) position).getIdCuadernoEstudio(),
                        LogsManager.Action.ELIMINAR,
                        context);
                alertDialogBuilder.setMessage(context.getString(R.string.delete_unidad_header_init_message));
                datosArray.get((int) position).setPath(null);
                //Cambiamos el estado a no descargado
                datosArray.get((int) position).setDownloaded(false);
                //Cambiamos el estado a no actualizado
                datosArray.get((int) position).setHasUpdate(false);
                //cambiamos la imagen
                notifyDataSetChanged();
                //Cambiamos el estado en la base de datos
                try {
                    // The table depends on the item. Units go to the student or professor notebook
                    // relation, chosen by entity; anything else goes to the professor guion
                    // relation.
                    if (datosArray.get((int) position).isUnidad()) {
                        if (entity == TipoEntidadEnum.ALUMNO) {
                            RelAluNivCurAsigCuaderManager rancam = RelAluNivCurAsigCuaderManager.getInstance(context);
                            // Student rows are keyed by the logged-in user and the subject
                            // selected in HomeAlumnoPresenter. The professor rows below use the
                            // item's own level, course and subject ids.
                            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO cuaderno = rancam.getById(
                                    LoginPresenter.getInstance().idUser,
                                    HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getNiv_id(),
                                    HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id(),
                                    HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id(),
                                    datosArray.get((int) position).getIdCuadernoEstudio());
                            cuaderno.setHasUpdate(false);
                            cuaderno.setIsDownloaded(false);
                            cuaderno.setPath(null);
                            rancam.insertOrReplaceInTx(cuaderno);
                        } else {
                            RelProfNivCurAsigCuaderManager rancam = RelProfNivCurAsigCuaderManager.getInstance(context);
                            PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO rel = rancam.getById(
                                    LoginPresenter.getInstance().idUser,
                                    datosArray.get((int) position).getIdNivel(),
                                    datosArray.get((int) position).getIdCurso(),
                                    datosArray.get((int) position).getIdAsignatura(),
                                    datosArray.get((int) position).getIdCuadernoEstudio());
                            rel.setHasUpdate(false);
                            rel.setIsDownloaded(false);
                            rel.setPath(null);
                            rancam.insertOrReplaceInTx(rel);

                        }
                    } else {
                        // Cuaderno del profesor.
                        RelProfNivCurAsigGuionManager rpncagManager = RelProfNivCurAsigGuionManager.getInstance(context);
                        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES rel = rpncagManager.getById(LoginPresenter.getInstance().idUser,
                                datosArray.get((int) position).getIdNivel(),
                                datosArray.get((int) position).getIdCurso(),
                                datosArray.get((int) position).getIdAsignatura(),
                                datosArray.get((int) position).getIdGionProfesorBaseDatos());
                        rel.setHasUpdate(false);
                        rel.setIsDownloaded(false);
                        rel.setPath(null);
                        rpncagManager.insertOrReplaceInTx(rel);
                    }
                } catch (Exception e) {
                    Log.e("[UnidadesArrayAdapter]", "[onDeletedProject].[ERROR]: " + e.getMessage());
                }
            } else {
                // Update flow: once the old copy is deleted, the new one is downloaded for the
                // same row. No item flag is changed here.
                DownloadFileManagerRequest fmReq = UnidadesAdapterUtils.getFileManagerRequest(datosArray.get((int) position));
                fmReq.setTipoEntidad(entity);
                fmReq.setPositionScreen((int) position);
                fmReq.setActivityCalled(context);
                GetContenidoManager.getInstance().descargarCuadernoDeEstudio(fmReq);
            }

        } else if (status == StatusAsyncTaskEnum.KO.getValue()) {

            // A failed delete leaves the files in place, so the item is shown as downloaded again
            // and its progress is cleared.
            datosArray.get((int) position).setIsDownloading(false);
            datosArray.get((int) position).setDownloaded(true);
            notifyDataSetChanged();
            // This failure text is fixed in the code, not taken from the string resources.
            alertDialogBuilder.setMessage("La información no se ha podido eliminar");
        }

        // create alert dialog
        if (!isUpdateProcess || status == StatusAsyncTaskEnum.KO.getValue()) {
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }

    }

    /**
     * Keeps the screen on while the update runs. It passes the row held in the position field,
     * with that item's path and the item itself, plus the callback field and SILENT_MODE, to
     * FileSystemManager.
     */
    private void updateUnidad(String msg) {
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FileSystemManager.getInstance().updateProject(context, position, datosArray.get(position).getPath(), callback, FileSystemManager.SILENT_MODE, msg, datosArray.get(position), entity);
    }

    /**
     * ViewHolder de cada fila
     *
     */
    private static class ViewHolder {
        private TextView lblTitulo;
        private LinearLayout botonVisualizarClick;
        private ImageButton botonRefrescar;
        private RelativeLayout botonRefrescarClick;
        private LinearLayout botonBorrarClick;
        private LinearLayout fondo;
        private ImageButton botonBorrar;
        private ImageButton botonVisualizar;
        private ImageView imagen;
        private ImageView cuadernoEstudioTip;
        private LinearLayout cuadernoEstudioTipLinear;
        private CircularProgressBar progressBar;

    }



    /**
     * Cálculo de las medidas de los menús emergentes.
     *
     * @param activity
     * @param baseView
     */
    public static void calculateMeasuresMenusEmergentes(Context activity, FrameLayout baseView) {
        View menu = LayoutInflater.from(activity).inflate(R.layout.menu_emergente_contenidos, null);//lee el xml
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView texto = (TextView) menu.findViewById(R.id.textoBotonMenu);
        texto.setText(activity.getText(R.string.abrir_contenido));
        texto.setTypeface(georgiaRegular);
        LinearLayout.LayoutParams paramsImageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView imagen = (ImageView) menu.findViewById(R.id.imagenBotonMenu);
        imagen.setLayoutParams(paramsImageView);
        imagen.setImageResource(R.drawable.img_buton_cuaderno);

        baseView.addView(menu, params);
        // A measure spec of 0 means UNSPECIFIED with size 0, so the menu is measured at its
        // natural wrap-content size, without a limit from the screen.
        baseView.measure(0, 0);
        heightMenuEmergenteVisualizar = menu.getMeasuredHeight();
        widthMenuEmergenteVisualizar = menu.getMeasuredWidth();//se lee el ancho ...
        baseView.removeView(menu);

        //descarga
        texto.setText(activity.getText(R.string.descargar_al_dispositivo));
        // Each pair is measured on its own because the label text and the icon change the menu's
        // width and height.
        imagen.setImageResource(R.drawable.img_buton_descargar);
        baseView.addView(menu, params);
        baseView.measure(0, 0);
        heightMenuEmergenteDescargar = menu.getMeasuredHeight();
        widthMenuEmergenteDescargar = menu.getMeasuredWidth();
        heightIconMenuDescargar = imagen.getMeasuredHeight();
        baseView.removeView(menu);

        //borrar
        texto.setText(activity.getText(R.string.borrar_contenido));
        imagen.setImageResource(R.drawable.img_buton_borrar);
        baseView.addView(menu, params);
        baseView.measure(0, 0);
        heightMenuEmergenteBorrar = menu.getMeasuredHeight();
        widthMenuEmergenteBorrar = menu.getMeasuredWidth();
        baseView.removeView(menu);

        //Editar
        texto.setText(activity.getText(R.string.temas_ensennar));
        imagen.setImageResource(R.drawable.img_0311_buton_cuaderno_profesor_normal);
        baseView.addView(menu, params);
        baseView.measure(0, 0);
        heightMenuEmergenteEditar = menu.getMeasuredHeight();
        widthMenuEmergenteEditar = menu.getMeasuredWidth();
        baseView.removeView(menu);

        //Recargar
        texto.setText(activity.getText(R.string.recargar_contenido));
        imagen.setImageResource(R.drawable.img_buton_recargar);
        baseView.addView(menu, params);
        baseView.measure(0, 0);
        heightMenuEmergenteUpdate = menu.getMeasuredHeight();
        widthMenuEmergenteUpdate = menu.getMeasuredWidth();
        baseView.removeView(menu);

        Log.d(TAG, "[calculateMeasuresMenusEmergentes]:MEASURES CALCULADOS");
    }

    @Override
    public void showProgress(int position, int progress, CuadernoEstudioItem cuadernoEstudioItem) {
        if (cuadernoEstudioItem != null) {
            if ((isCuadernoEstudioInList(cuadernoEstudioItem)) && (mListView != null)) {
                int first = mListView.getFirstVisiblePosition();
                int last = mListView.getLastVisiblePosition();
                if ((position >= first) && (position <= last)) {
                    // ListView children cover only the visible rows, so the child index is
                    // position minus the first visible position. With rows 5 to 9 visible,
                    // position 7 is child 2.
                    CircularProgressBar mCircularProgressBar = (CircularProgressBar) mListView.getChildAt(position - first).findViewById(R.id.progressBar);
                    mCircularProgressBar.setProgress(progress);
                    mCircularProgressBar.setTitle(progress + "%");
                }
            }

        }
    }

    @Override
    public void refreshListView(final CuadernoEstudioItem cuadernoEstudioItem) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < datosArray.size(); i++) {
                    if (datosArray.get(i).getIdCuadernoEstudio() == cuadernoEstudioItem.getIdCuadernoEstudio()) {
                        // Removing and then adding at the same index keeps the item's place and
                        // the list's size, so the loop index stays valid.
                        datosArray.remove(i);
                        datosArray.add(i, cuadernoEstudioItem);
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Colours the tip box of a modified teacher guion row. getView calls it only under that
     * condition.
     */
    abstract void paintBox(final HalfPaintedBox box);

    /**
     * Linear search by notebook id that stops at the first match. An empty list gives false.
     */
    private boolean isCuadernoEstudioInList(CuadernoEstudioItem cuadernoEstudioItem) {
        boolean res = false;
        for (int i = 0; i < datosArray.size(); i++) {
            if (datosArray.get(i).getIdCuadernoEstudio() == cuadernoEstudioItem.getIdCuadernoEstudio()) {
                res = true;
                break;
            }
        }
        return res;
    }
}
