/*
 * Binds each TareaProfesorItem to a selectable task row with a checkable base layout, a coloured
 * name and a date. The checked flag picks the row background, and the description view is always
 * hidden. The Georgia and Bliss Light typefaces are static, loaded once from assets and shared by
 * all instances, and inflated rows are reused through a ViewHolder stored as the view tag.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.items.TareaProfesorItem;
import com.quasara.aulaplaneta.views.CheckableLinearLayout;

import java.util.ArrayList;

public class TareaProfesorAdapter extends ArrayAdapter<TareaProfesorItem> {

	private static class ViewHolder {
		private CheckableLinearLayout layout_base;
		private TextView nombre;
		private TextView descripcion;
		private TextView fecha;
	}

	private static Typeface georgiaRegular;
	private static Typeface blissLight;

	/**
	 * The same list is given to super, so getCount and these positions refer to one list.
	 */
	private ArrayList<TareaProfesorItem> tareasArray;

	private Activity context;

	public TareaProfesorAdapter(Activity context,
			ArrayList<TareaProfesorItem> tareasArray) {
		super(context, R.layout.tarea_profesor_item, tareasArray);
		this.context = context;
		this.tareasArray = tareasArray;
		// Loaded only while null, so every later adapter reuses the first fonts created.
		if (georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.GEORGIA);
		if (blissLight == null)
			blissLight = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.BLISSLIG);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ViewHolder mViewHolder = null;

		if (item == null) {
			mViewHolder = new ViewHolder();

			// Creamos el inflater y lo asociamos con el layout xml
			LayoutInflater inflater = context.getLayoutInflater();
			item = inflater.inflate(R.layout.tarea_profesor_item, null);

			if (mViewHolder.layout_base == null)
				mViewHolder.layout_base = (CheckableLinearLayout) item
						.findViewById(R.id.base_item);

			if (mViewHolder.nombre == null)
				mViewHolder.nombre = (TextView) item
						.findViewById(R.id.tituloTarea1);

			if (mViewHolder.descripcion == null)
				mViewHolder.descripcion = (TextView) item
						.findViewById(R.id.textoTarea1);

			if (mViewHolder.fecha == null)
				mViewHolder.fecha = (TextView) item
						.findViewById(R.id.fechaTarea1);

			item.setTag(mViewHolder);
		} else {
			// Si la vista se reutiliza recuperamos su holder
			mViewHolder = (ViewHolder) item.getTag();
		}

		// The background is set in both branches on every bind, because a reused row may carry the
		// other state.
		if (tareasArray.get(position).isChecked()) {
			mViewHolder.layout_base
					.setBackgroundResource(R.drawable.nine_bg_032_fondo_tarea_tap);
		} else {
			mViewHolder.layout_base
					.setBackgroundResource(R.drawable.nine_bg_032_fondo_tarea_normal);
		}

		try {
			mViewHolder.nombre.setText(tareasArray.get(position).getNombre());
			mViewHolder.nombre.setTypeface(georgiaRegular);
			// Unlike the activity adapter, the colour string is parsed as stored, so it must
			// already start with '#'.
			mViewHolder.nombre.setTextColor(Color.parseColor(tareasArray.get(
					position).getColor()));
		} catch (Exception e) {
			// A missing or malformed colour falls back to the default subject colour and logs the
			// name and colour.
			mViewHolder.nombre.setTextColor(context.getResources().getColor(
					R.color.tareas_materia_default_color));
			Log.e("ADAPTADORTAREAS",
					"ERROR EN EL PARSECOLOR EN " + tareasArray.get(position).getNombre()
							+ " CON COLOR " + tareasArray.get(position).getColor());
		}

		// The description is hidden on every row, so its text is never set.
		mViewHolder.descripcion.setVisibility(View.GONE);

		mViewHolder.fecha.setText(tareasArray.get(position).getFecha());
		mViewHolder.fecha.setTypeface(blissLight);

		// An empty date makes the label INVISIBLE, keeping its space so rows stay the same height.
		if (mViewHolder.fecha.getText().length() == 0) {
			mViewHolder.fecha.setVisibility(View.INVISIBLE);
		} else {
			mViewHolder.fecha.setVisibility(View.VISIBLE);
		}

		return item;
	}
}
