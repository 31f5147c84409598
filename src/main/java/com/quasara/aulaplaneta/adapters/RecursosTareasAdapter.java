/*
 * Binds each ActividadTareaItem to a task row showing an image, a title in the item's colour, a
 * description, and a state icon with text. The Georgia and Bliss typefaces are static and loaded
 * once from assets for all instances, and inflated rows are reused through a ViewHolder kept as
 * the view tag. The state shown depends first on the item's estado value and then, when that
 * matches no known state, on its started flag.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.items.ActividadTareaItem;

import java.util.ArrayList;

public class RecursosTareasAdapter extends ArrayAdapter<ActividadTareaItem> {
	// Aplicamos un patrón Holder para disminuir el número de llamadas a
	// findViewById()
	private static class ViewHolder {
		private ImageView imagenIzquierda;
		private TextView nombre;
		private TextView descripcion;
		private ImageView imagenEstado;
		private TextView textoEstado;
	}

	private static Typeface georgiaRegular;
	private static Typeface blissRegular;

	/**
	 * The same list is handed to super, so getCount and these indexes refer to one list.
	 */
	private ArrayList<ActividadTareaItem> actividadesArray;

	private Activity context;

	public RecursosTareasAdapter(Activity context,
			ArrayList<ActividadTareaItem> actividadesArray) {
		super(context, R.layout.actividad_tarea_item, actividadesArray);
		this.context = context;
		this.actividadesArray = actividadesArray;
		// Loaded only while null, so the first context's assets supply the fonts shared by every
		// instance.
		if (georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.GEORGIA);
		if (blissRegular == null)
			blissRegular = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.BLISSREG);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ViewHolder mViewHolder = null;

		if (item == null) {
			mViewHolder = new ViewHolder();

			LayoutInflater inflater = context.getLayoutInflater();

			item = inflater.inflate(R.layout.actividad_tarea_item, null);

			mViewHolder.imagenIzquierda = (ImageView) item
					.findViewById(R.id.imagen_actividad_tarea);
			mViewHolder.nombre = (TextView) item
					.findViewById(R.id.nombre_actividad_tarea);
			mViewHolder.descripcion = (TextView) item
					.findViewById(R.id.descripcion_actividad_tarea);

			mViewHolder.imagenEstado = (ImageView) item
					.findViewById(R.id.imagen_estado_actividad_tarea);
			mViewHolder.textoEstado = (TextView) item
					.findViewById(R.id.texto_estado_actividad_tarea);

			item.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) item.getTag();
		}

		if (actividadesArray.get(position).isTieneImagen()) {
			if (actividadesArray.get(position).getImagenThumbnail() != null) {

				// The thumbnail is rescaled to 90 by 58 dp on every bind, converted to pixels with
				// Utils.dpToPx, using the non-filtered scaling path.
				mViewHolder.imagenIzquierda.setImageBitmap(Bitmap
						.createScaledBitmap(actividadesArray.get(position)
								.getImagenThumbnail(), Utils.dpToPx(90),
								Utils.dpToPx(58), false));

			} else {
				// A null thumbnail clears the view so a recycled row does not keep an earlier
				// image.
				mViewHolder.imagenIzquierda.setImageDrawable(null);
			}
		} else {
			// Items without an image show the drawable resource returned by
			// getImagenRecursoPorDefecto.
			mViewHolder.imagenIzquierda.setImageResource(actividadesArray.get(
					position).getImagenRecursoPorDefecto());
		}

		mViewHolder.nombre.setText(actividadesArray.get(position).getTitulo());
		mViewHolder.nombre.setTypeface(georgiaRegular);

		try {

			// The stored colour has no leading '#', so one is added: "FF0000" becomes "#FF0000".
			mViewHolder.nombre.setTextColor(Color.parseColor("#"
					+ actividadesArray.get(position).getColor()));

		} catch (Exception e) {
			// Any failure, such as a null or malformed colour, falls back to the default subject
			// colour and logs the task title.
			mViewHolder.nombre.setTextColor(context.getResources().getColor(
					R.color.tareas_materia_default_color));
			Log.e("AdaptadorActividadesTarea",
					"No existe la asignatura de la tarea ["
							+ mViewHolder.nombre.getText() + "]");
		}

		mViewHolder.descripcion.setText(actividadesArray.get(position)
				.getDescripcion());
		mViewHolder.descripcion.setTypeface(georgiaRegular);

		mViewHolder.textoEstado.setTypeface(blissRegular);
		// The known states are checked in order: sent is green, done but not sent is blue, and
		// started is blue.
		int estado = actividadesArray.get(position).getEstado();
		boolean isIniciada = actividadesArray.get(position).isIniciada();

		if (estado == TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue()) {
			mViewHolder.imagenEstado
					.setImageResource(R.drawable.img_024_actividad_enviada);
			mViewHolder.textoEstado.setText(R.string.actividadrealizadayenviada);
			mViewHolder.textoEstado.setTextColor(getContext().getResources()
					.getColor(R.color.estado_actividad_verde));
		} else if (estado == TipoEstadoActividadTareaEnum.REALIZADA.getValue()) {
			mViewHolder.imagenEstado
					.setImageResource(R.drawable.img_024_actividad_realizada);
			mViewHolder.textoEstado
					.setText(R.string.actividadrealizadaynoenviada);
			mViewHolder.textoEstado.setTextColor(getContext().getResources()
					.getColor(R.color.estado_actividad_azul));
		} else if (estado == TipoEstadoActividadTareaEnum.INICIADA.getValue()) {
			mViewHolder.imagenEstado
					.setImageResource(R.drawable.img_024_actividad_iniciada);
			mViewHolder.textoEstado.setText(R.string.actividadiniciada);
			mViewHolder.textoEstado.setTextColor(getContext().getResources()
					.getColor(R.color.estado_actividad_azul));
		} else {

			// An estado matching no known state but flagged as started is shown exactly like the
			// done-but-not-sent state.
			if (isIniciada) {
				mViewHolder.imagenEstado
						.setImageResource(R.drawable.img_024_actividad_realizada);
				mViewHolder.textoEstado
						.setText(R.string.actividadrealizadaynoenviada);
				mViewHolder.textoEstado.setTextColor(getContext()
						.getResources()
						.getColor(R.color.estado_actividad_azul));
			} else {
				// The transparent drawable and empty text blank the state area, so a recycled row
				// shows no stale state.
				mViewHolder.imagenEstado
						.setImageResource(R.drawable.transparent);
				mViewHolder.textoEstado.setText("");
			}
		}
		return item;
	}
}
