/*
 * Renders each row of a student's task list, filling a recycled row layout from one
 * TareaAlumnoItem. The constructor loads three typefaces from assets into static fields the first
 * time any instance is built, and stores a row height in the static `newHeight`, which every
 * instance and every row then share. getView inflates a row only when no recycled view is passed
 * in, keeps its child views in a ViewHolder stored as the view's tag, and then sets every visual
 * property on each call so a reused row carries nothing over from the task it showed before.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.items.TareaAlumnoItem;
import com.quasara.aulaplaneta.views.CheckableLinearLayout;

import java.util.ArrayList;

public class TareasAlumnoAdapter extends ArrayAdapter<TareaAlumnoItem>
{
    private Activity context;
    private ArrayList<TareaAlumnoItem> tareasArray;
    /**
     * Static so the asset fonts are read once per process; later instances reuse them and ignore
     * their own context's assets.
     */
    private static Typeface blissBold = null;
    private static Typeface georgiaRegular = null;
    private static Typeface blissLight = null;
    /**
     * Static and public, so each new adapter overwrites the height used by all existing ones; 0
     * means rows keep the height from their layout.
     */
    public static int newHeight=0;


    public TareasAlumnoAdapter(Activity context, ArrayList<TareaAlumnoItem> tareasArray, int height)
    {
        super(context, R.layout.tarea_alumno_item, tareasArray);
        this.context = context;
        this.tareasArray = tareasArray;
        if (blissBold == null)
        {
            blissBold = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.BLISSBOL);
        }
        if (blissLight == null)
        {
            blissLight = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.BLISSLIG);
        }
        if (georgiaRegular == null)
        {
            georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
        }

        newHeight = height;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a row scrolled off screen being reused, and its tag already
        // holds a ViewHolder built in the first branch.
        View item = convertView;
        ViewHolder mViewHolder = null;

        if (item == null) {
            mViewHolder = new ViewHolder();

            LayoutInflater inflater = context.getLayoutInflater();
            item = inflater.inflate(R.layout.tarea_alumno_item, null);

            if ( mViewHolder.layout_base == null){
                mViewHolder.layout_base = (CheckableLinearLayout) item.findViewById(R.id.base_item);
            }

            if (mViewHolder.imagenPorcentaje == null) {
                mViewHolder.imagenPorcentaje = (ImageView) item.findViewById(R.id.imagenPorcentaje);
            }
            if (mViewHolder.textoPorcentaje == null) {
                mViewHolder.textoPorcentaje = (TextView) item.findViewById(R.id.porcentaje);
            }
            if (mViewHolder.nombre == null) {
                mViewHolder.nombre = (TextView) item.findViewById(R.id.tituloTarea1);
            }
            if (mViewHolder.descripcion == null) {
                mViewHolder.descripcion = (TextView) item.findViewById(R.id.textoTarea1);
            }
            if (mViewHolder.fecha == null) {
                mViewHolder.fecha = (TextView) item.findViewById(R.id.fechaTarea1);
            }
            if (mViewHolder.imagenIsDownloaded == null){
                mViewHolder.imagenIsDownloaded = (ImageView) item.findViewById(R.id.imagenIsDownloaded);
            }
            // Attaching the holder to the view lets later calls skip the findViewById lookups when
            // this view is recycled.
            item.setTag(mViewHolder);
        } else {
             mViewHolder = (ViewHolder) item.getTag();
        }

        /**
         * Si hemos indicado un height para las celdas, establecemos el height
         * de esta celda a ese
         */
        if (newHeight !=0){
            AbsListView.LayoutParams params = new AbsListView.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
            // AbsListView.LayoutParams is used because the row is placed inside a list view, e.g.
            // height 120 gives a full-width row 120 pixels tall.
            item.setLayoutParams(params);
        }

        // Both branches set a background, because a recycled row may still show the checked
        // background of another task.
        if (tareasArray.get(position).isChecked()) {
            mViewHolder.layout_base.setBackgroundResource(R.drawable.nine_bg_tareas_tap);
        } else {
            mViewHolder.layout_base.setBackgroundResource(R.drawable.boton_blanco);
        }

        mViewHolder.textoPorcentaje.setTypeface(blissBold);
        // A task at exactly 100 shows the completed icon with no number; any other value, e.g. 40,
        // shows the pending icon and the text "40%".
        if(tareasArray.get(position).getPorcentaje() == 100) {
            mViewHolder.imagenPorcentaje.setImageResource(R.drawable.img_024_icono_tarea_realizada);
            mViewHolder.textoPorcentaje.setText("");
        } else {
            mViewHolder.imagenPorcentaje.setImageResource(R.drawable.img_024_icono_tarea);
            mViewHolder.textoPorcentaje.setText(tareasArray.get(position).getPorcentaje() + "%");
        }

        try{
            // Text and typeface are set before the colour is parsed, so if parsing fails the name
            // still appears, only in the default colour.
            mViewHolder.nombre.setText(tareasArray.get(position).getNombre());
            mViewHolder.nombre.setTypeface(georgiaRegular);
            // Color.parseColor throws on a string it cannot read and on null, which lands in the
            // catch branch below.
            mViewHolder.nombre.setTextColor(Color.parseColor(tareasArray.get(position).getColor()));
        }catch (Exception e){
            mViewHolder.nombre.setTextColor(context.getResources()
                    .getColor(R.color.tareas_materia_default_color));
            Log.e("ADAPTADORTAREAS","ERROR EN EL PARSECOLOR EN " + tareasArray.get(position).getNombre() +
                    " CON COLOR " + tareasArray.get(position).getColor());
        }

        if(mViewHolder.nombre.getText().length()==0){
            // INVISIBLE rather than GONE keeps the empty name's space, so the other views in the
            // row stay where they are.
            mViewHolder.nombre.setVisibility (View.INVISIBLE);
        }else{
            mViewHolder.nombre.setVisibility (View.VISIBLE);
        }

        // The description is hidden on every row, whatever the item holds.
        mViewHolder.descripcion.setVisibility(View.GONE);

        mViewHolder.fecha.setText(tareasArray.get(position).getFecha());
        mViewHolder.fecha.setTypeface(blissLight);
        if(mViewHolder.fecha.getText().length()==0){
            mViewHolder.fecha.setVisibility (View.INVISIBLE);
        }else{
            mViewHolder.fecha.setVisibility (View.VISIBLE);
        }


        boolean isDownloaded = tareasArray.get(position).getIsDownloaded();

        if (isDownloaded) {
            // A downloaded task hides the icon but keeps its space; only tasks not yet downloaded
            // show the not-downloaded image.
            mViewHolder.imagenIsDownloaded.setVisibility(View.INVISIBLE);
        }else{
            mViewHolder.imagenIsDownloaded.setImageResource(R.drawable.img_024_icono_tarea_no_descargada);
            mViewHolder.imagenIsDownloaded.setVisibility(View.VISIBLE);
        }
        return (item);
    }

    private static class ViewHolder{
        private CheckableLinearLayout layout_base;
        private ImageView imagenPorcentaje;
        private TextView textoPorcentaje;
        private TextView nombre;
        private TextView descripcion;
        private TextView fecha;
        private ImageView imagenIsDownloaded;
    }
}
