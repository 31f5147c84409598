/*
 * Supplies the shared behaviour for list adapters of study notebooks (CuadernoEstudioItem): the
 * hosting activity's callbacks and a confirmation dialog that deletes one notebook. The
 * constructor requires the activity to implement IAdaptadorUnidadesCallback and stores it in
 * mCallbacks. mensajeBorrarUnidad asks the user to confirm; on "yes" it logs an analytics event
 * and hands the item's path to FileSystemManager.deleteProject. FileSystemManager reports back
 * through the IDeleteProject `callback`, which points to this adapter by default, whose
 * onDeletedProject does nothing unless a subclass overrides it.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.interfaces.IAdaptadorUnidadesCallback;
import com.quasara.aulaplaneta.interfaces.IDeleteProject;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public abstract class UnidadesArrayAdapter extends ArrayAdapter<CuadernoEstudioItem> implements IDeleteProject {

    /**
     * A no-op callback whose methods always answer false, used as the initial value of mCallbacks.
     */
    protected static IAdaptadorUnidadesCallback voidCallback = new IAdaptadorUnidadesCallback() {
        @Override
        public void setGris(boolean isGris) {

        }

        @Override
        public boolean isGris() {
            return false;
        }

        @Override
        public boolean isOnMobileData() {
            return false;
        }
    };

    /**
     * Defaults to this adapter, so delete results reach onDeletedProject; a subclass can assign
     * another receiver.
     */
    protected IDeleteProject callback = this;

    public Activity context;
    private List<CuadernoEstudioItem> datosArray = new ArrayList<>();
    protected int position = 0;
    protected boolean isRelatedToTeacher = false;
    protected TipoEntidadEnum entity = TipoEntidadEnum.NOT_DEFINED;
    public IAdaptadorUnidadesCallback mCallbacks = voidCallback;

    public UnidadesArrayAdapter(Activity context, int resource, List<CuadernoEstudioItem> objects, Activity activity) {
        super(context, resource, objects);
        this.context = context;
        // The same list passed to super, so a position from the list view indexes the same item
        // here.
        this.datosArray = objects;
        // The check is made on the separate activity argument, not on context, and a missing
        // implementation fails at construction with IllegalStateException.
        if (!(activity instanceof IAdaptadorUnidadesCallback)) {
            throw new IllegalStateException("Activity must implement adapter's callbacks.");
        }
        this.mCallbacks = (IAdaptadorUnidadesCallback) activity;
    }

    protected void mensajeBorrarUnidad(final int position) {
        // Records which row is being deleted in the shared field before the dialog opens; the
        // click handler itself uses the final parameter.
        this.position = position;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        String title = "";
        String message = "";

        // Teacher-related adapters show the teacher title and message; all others show the student
        // wording.
        if (isRelatedToTeacher) {
            title = context.getResources().getString(R.string.titulo_borrar_unidad_profesor);
            message = context.getResources().getString(R.string.texto_borrar_unidad_profesor);
        } else {
            title = context.getResources().getString(R.string.titulo_borrar_unidad_alumno);
            message = context.getResources().getString(R.string.texto_borrar_unidad_alumno);
        }

        alertDialogBuilder.setTitle(title);

        alertDialogBuilder
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.si), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Tracker t = AulaplanetaApplication.getInstance().getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory(isRelatedToTeacher ? ConstantsGA.CAT_BTTN_OFFLINE_PROFESOR : ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
                                .setAction(ConstantsGA.ACT_ELIMINAR)
                                .setLabel(ConstantsGA.LBL_CUADERNO_ESTUDIO)
                                .build());

                        // Deletion starts only after the analytics event is sent; the status comes
                        // back later through callback's onDeletedProject, with the same position,
                        // item and entity.
                        FileSystemManager.getInstance().deleteProject(context, position,
                                datosArray.get(position).getPath(),false,
                                callback, FileSystemManager.PROGRESS_MODE,
                                datosArray.get(position), entity);
                    }
                })
                .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // crear alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // mostrar alert
        alertDialog.show();
    }

    /**
     * Empty here, so delete results are ignored unless a subclass overrides this method or
     * callback is pointed elsewhere.
     */
    @Override
    public void onDeletedProject(int status, long position, boolean isUpdateProcess, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum tipoEntidad) {

    }
}
