/*
 * Renders a teacher's per-student task rows from TareaProfDerechaItem data: student name, date,
 * time, grade and completion percentage. The constructor loads two asset typefaces into static
 * fields once per process. getView reuses recycled rows through a ViewHolder kept in the view's
 * tag, formats the grade, hides the time when there is no date, and alternates a striped
 * background by position.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.items.TareaProfDerechaItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TareasProfAdapter extends ArrayAdapter<TareaProfDerechaItem>
{
    private Activity context;
    private static Typeface georgiaRegular;
    private static Typeface blissRegular;
    private ArrayList<TareaProfDerechaItem> tareasProfesorArray;

    public TareasProfAdapter(Activity context, ArrayList<TareaProfDerechaItem> tareasProfesorArray)
    {
        super(context, R.layout.tareas_derecha_prof_item, tareasProfesorArray);
        this.context = context;
        this.tareasProfesorArray = tareasProfesorArray;

        if (georgiaRegular == null)
        {
            georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
        }
        if (blissRegular == null)
        {
            blissRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.BLISSREG);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        ViewHolder mViewHolder = null;

        if (item == null) {
            mViewHolder = new ViewHolder();

            LayoutInflater inflater = context.getLayoutInflater();
            item = inflater.inflate(R.layout.tareas_derecha_prof_item, null);

            if (mViewHolder.nombre == null) {
                mViewHolder.nombre = (TextView) item.findViewById(R.id.nombreAlumno);
            }
            if (mViewHolder.fecha == null) {
                mViewHolder.fecha = (TextView) item.findViewById(R.id.fechaAlumno);
            }
            if (mViewHolder.hora == null) {
                mViewHolder.hora = (TextView) item.findViewById(R.id.horaAlumno);
            }
            if (mViewHolder.nota == null) {
                mViewHolder.nota = (TextView) item.findViewById(R.id.notaAlumno);
            }
            if (mViewHolder.porcentaje == null) {
                mViewHolder.porcentaje = (TextView) item.findViewById(R.id.porcentajeAlumno);
            }
            if(mViewHolder.fondo == null){
                mViewHolder.fondo = (LinearLayout) item.findViewById(R.id.base_item);
            }
            item.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) item.getTag();
        }

        mViewHolder.nombre.setText(tareasProfesorArray.get(position).getAlumno());
        mViewHolder.nombre.setTypeface(georgiaRegular);

        // Ocultamos la hora, si no tenemos fecha
        String fechaString = tareasProfesorArray.get(position).getFecha();
        String horaString = tareasProfesorArray.get(position).getHora();
        // An empty date also blanks the time, so a row never shows a time on its own; a null date
        // would throw here.
        if(fechaString.length() == 0)
            horaString = "";

        mViewHolder.fecha.setText(tareasProfesorArray.get(position).getFecha());
        mViewHolder.fecha.setTypeface(blissRegular);

        mViewHolder.hora.setText(horaString);
        mViewHolder.hora.setTypeface(blissRegular);

        double notaMedia = tareasProfesorArray.get(position).getNota();
        // A whole-number grade prints without decimals, e.g. 7.0 becomes "7"; otherwise it goes
        // through roundTwoDecimals, e.g. 7.456 becomes "7.46".
        if (notaMedia == Math.floor(notaMedia)){
            mViewHolder.nota.setText((int)notaMedia+"");
        }else{
            mViewHolder.nota.setText(roundTwoDecimals(notaMedia)+"");
        }
        mViewHolder.nota.setTypeface(blissRegular);

        mViewHolder.porcentaje.setText(tareasProfesorArray.get(position).getPorcentaje() + "%");
        mViewHolder.porcentaje.setTypeface(blissRegular);

        // Esto es para pintar el fondo de cada celda
        if(position%2 == 0 ){
            mViewHolder.fondo.setBackgroundResource(R.drawable.nine_bg_032_fondo_listado_a);
            mViewHolder.fondo.setPadding(0,10,0,10);
        }else{
           mViewHolder.fondo.setBackgroundResource(R.drawable.transparent);
            mViewHolder.fondo.setPadding(0,10,0,10);
        }

        return (item);
    }

    private static class ViewHolder {
        private TextView nombre;
        private TextView fecha;
        private TextView hora;
        private TextView nota;
        private TextView porcentaje;
        private LinearLayout fondo;
    }

    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, e.g. 7.5 gives
     * "7.5"; it uses the default locale's decimal separator, so a Spanish locale gives "7,5".
     */
    private String roundTwoDecimals(double d) {
            DecimalFormat twoDForm = new DecimalFormat("#.##");
            return twoDForm.format(d);
    }
}
