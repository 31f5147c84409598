/*
 * Fills each row of a resource list from a RecursosItem. Each row gets an image, a two-digit
 * number, a title and subtitle, an estimated time, a white background chosen by the row's place in
 * the list, and level, competence and media-type icons. The competence and media-type records are
 * fetched by id through their managers on every bind. Their icons are decoded from files under
 * parentPath, with a file-name prefix taken from the CSS colour string. The typefaces are static,
 * so they are loaded once from assets and shared by every instance, and inflated rows are reused
 * through a ViewHolder stored as the view's tag.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.greendao.bbdd.COMPETENCIA;
import com.quasara.aulaplaneta.greendao.bbdd.TIPO_MEDIA;
import com.quasara.aulaplaneta.items.RecursosItem;
import com.quasara.aulaplaneta.managers.database.CompetenciaManager;
import com.quasara.aulaplaneta.managers.database.TipoMediaManager;

import java.util.ArrayList;
import java.util.List;

public class RecursosAdapter extends ArrayAdapter<RecursosItem> {
	// Aplicamos un patrón Holder para disminuir el número de llamadas a
	// findViewById()
	private static class ViewHolder {
		private ImageView imgIzq;
		private TextView numero;
		private TextView lblTitulo;
		private TextView lblSubTitulo;
		private TextView lblMinutos;

		private LinearLayout fondo;

		/**
		 * Level, media-type and competence icons are bound to icono1, icono2 and icono3 in that
		 * order.
		 */
		private ImageView imagenNivel;
		private ImageView imagenCompetencia;
		private ImageView imagenTipoMedia;
	}

	private static String TAG = "[RecursosAdapter]";

	/**
	 * Shared by all instances: only the first constructor that finds them null loads them, so
	 * later adapters reuse those objects.
	 */
	private static Typeface georgiaRegular;
	private static Typeface blissLight;

	/**
	 * The initial empty list is replaced in the constructor; the same list goes to super, so
	 * getCount and the indexes read here refer to one list.
	 */
	private List<RecursosItem> recursosArray = new ArrayList<RecursosItem>();

	private Activity context;

	/**
	 * Parsed with Color.parseColor on every bind, so it must be a colour string that method
	 * accepts, otherwise binding throws.
	 */
	private String colorAsig = null;
	/**
	 * Split on '-' and its second segment is used as a prefix for icon file names; for example
	 * "a-b" gives the prefix "b", and null gives an empty prefix.
	 */
	private String colorAsigCSS = null;
	/**
	 * Base directory; icons are read from parentPath + "/files/images/".
	 */
	private String parentPath;

	public RecursosAdapter(Activity context, List<RecursosItem> recursosArray,
			String colorAsig, String colorAsigCSS, String parentPath) {
		super(context, R.layout.listitem_recurso, recursosArray);
		this.context = context;
		this.recursosArray = recursosArray;
		this.colorAsig = colorAsig;
		// Loaded only while null, so the assets of the first context used win for the life of the
		// class.
		if (georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.GEORGIA);
		if (blissLight == null)
			blissLight = Typeface.createFromAsset(context.getAssets(),
					TipoTypefacesFonts.BLISSLIG);
		this.parentPath = parentPath;
		this.colorAsigCSS = colorAsigCSS;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ViewHolder mViewHolder = null;

		if (item == null) {
			mViewHolder = new ViewHolder();

			LayoutInflater inflater = context.getLayoutInflater();

			item = inflater.inflate(R.layout.listitem_recurso, null);

			if (mViewHolder.imgIzq == null)
				mViewHolder.imgIzq = (ImageView) item
						.findViewById(R.id.imagenRecurso);

			if (mViewHolder.numero == null)
				mViewHolder.numero = (TextView) item
						.findViewById(R.id.textViewRecursoNum);

			if (mViewHolder.lblTitulo == null)
				mViewHolder.lblTitulo = (TextView) item
						.findViewById(R.id.textViewRecursoTit);

			if (mViewHolder.lblSubTitulo == null)
				mViewHolder.lblSubTitulo = (TextView) item
						.findViewById(R.id.textViewRecursoSubTit);

			if (mViewHolder.lblMinutos == null)
				mViewHolder.lblMinutos = (TextView) item
						.findViewById(R.id.textViewMinutos);

			if (mViewHolder.fondo == null)
				mViewHolder.fondo = (LinearLayout) item
						.findViewById(R.id.listitem_recurso_base);

			if (mViewHolder.imagenNivel == null)
				mViewHolder.imagenNivel = (ImageView) item
						.findViewById(R.id.icono1);
			if (mViewHolder.imagenCompetencia == null)
				mViewHolder.imagenCompetencia = (ImageView) item
						.findViewById(R.id.icono3);

			if (mViewHolder.imagenTipoMedia == null)
				mViewHolder.imagenTipoMedia = (ImageView) item
						.findViewById(R.id.icono2);

			// Storing the holder as the tag lets recycled rows skip every findViewById call.
			item.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) item.getTag();
		}

		// An item with an image shows its thumbnail, or clears the view when the thumbnail is
		// null, so a recycled row never keeps the previous row's picture.
		if (recursosArray.get(position).isTieneImagen()) {
			if (recursosArray.get(position).getImagenThumbnail() != null)
				mViewHolder.imgIzq.setImageBitmap(recursosArray.get(position)
						.getImagenThumbnail());
			else
				mViewHolder.imgIzq.setImageDrawable(null);
		} else {
			// Items without their own image show the drawable resource id returned by getImagen.
			mViewHolder.imgIzq.setImageResource(recursosArray.get(position)
					.getImagen());
		}

		// The shown number is one-based and padded to two digits: getNumero 0 shows "01", and 9
		// shows "10".
		int num = recursosArray.get(position).getNumero() + 1;
		String numString = "";
		// Si el numero es < de 10 añadimos un 0 delante
		if (num < 10)
			numString += "0";
		mViewHolder.numero.setText(numString + "" + num);
		mViewHolder.numero.setTypeface(georgiaRegular);
		mViewHolder.numero.setTextColor(Color.parseColor(colorAsig));

		mViewHolder.lblTitulo.setText(recursosArray.get(position).getTitulo());
		mViewHolder.lblTitulo.setTypeface(georgiaRegular);
		mViewHolder.lblTitulo.setTextColor(Color.parseColor(colorAsig));

		// compentencia colegio = -1 // recurso = opcional
		if (recursosArray.get(position).getIdCompetencia() == -1) {
			// An id of -1 hides the subtitle; its text and font are still set below so the view is
			// ready if a later row shows it.
			mViewHolder.lblSubTitulo.setVisibility(View.GONE);
		} else {
			mViewHolder.lblSubTitulo.setVisibility(View.VISIBLE);
		}

		mViewHolder.lblSubTitulo.setText(recursosArray.get(position)
				.getSubtitulo());
		mViewHolder.lblSubTitulo.setTypeface(blissLight);

		mViewHolder.lblMinutos.setTypeface(georgiaRegular);

		// Tiempo estimado
		int minutos = recursosArray.get(position).getTiempoEstimado();
		// -1 means no estimate; INVISIBLE keeps the space the label takes, while 45 shows "45
		// minutos".
		if (minutos == -1) {
			mViewHolder.lblMinutos.setVisibility(View.INVISIBLE);
		} else {
			mViewHolder.lblMinutos.setText("" + minutos + " minutos");
			mViewHolder.lblMinutos.setVisibility(View.VISIBLE);
		}

		// The branches below pick the white background by position: one row alone gets the rounded
		// centre shape, and with three rows positions 0, 1 and 2 get top-rounded, plain centre and
		// bottom-rounded.
		Log.d(TAG, "[getView]position: " + position + " getCount: "
				+ this.getCount());
		// Caso especial para el fondo
		if (this.getCount() == 0) {
			// Si la cuenta es 0 ocultamos el fondo
			mViewHolder.fondo.setVisibility(View.GONE);
		} else if (position == 0) {
			// Si solo hay un recurso
			if (this.getCount() == 1) {
				mViewHolder.fondo
						.setBackgroundResource(R.drawable.blanco_centro_redondeado);
			} else {
				mViewHolder.fondo
						.setBackgroundResource(R.drawable.blanco_arriba_redondeado);
			}
		} else if (position == this.getCount() - 1) {
			mViewHolder.fondo
					.setBackgroundResource(R.drawable.blanco_abajo_redondeado);
		} else {
			mViewHolder.fondo.setBackgroundResource(R.drawable.blanco_centro);
		}

		// Nivel
		if (recursosArray.get(position).getNivel() != -1) {
			// Levels 1 to 3 each map to their own icon; any other value except -1 shows the view
			// with whatever image it already had.
			int nivel = recursosArray.get(position).getNivel();

			mViewHolder.imagenNivel.setVisibility(View.VISIBLE);
			if (nivel == 1) {
				mViewHolder.imagenNivel
						.setImageResource(R.drawable.img_03111_icono_niveles_1);
			} else if (nivel == 2) {
				mViewHolder.imagenNivel
						.setImageResource(R.drawable.img_03111_icono_niveles_2);
			} else if (nivel == 3) {
				mViewHolder.imagenNivel
						.setImageResource(R.drawable.img_03111_icono_niveles_3);
			}

		} else {
			mViewHolder.imagenNivel.setVisibility(View.GONE);
		}

		// Competencia
		int idCompetencia = recursosArray.get(position).getIdCompetencia();
		// The competence is fetched by id on every bind; a null result leaves bitmapCompetencia
		// null and hides the icon.
		CompetenciaManager cm = CompetenciaManager.getInstance(context);
		COMPETENCIA competencia = cm.getById(idCompetencia);

		String[] colores = null;
		if (colorAsigCSS != null)
			colores = colorAsigCSS.split("-");

		String color = "";

		// Uses the second segment of the split CSS colour as the icon prefix shared by both icons
		// below.
		if (colores != null)
			color = colores[1];

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Icons are decoded as 32-bit ARGB so their transparency is kept.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		Bitmap bitmapCompetencia = null;
		if (competencia != null) {
			// With parentPath "/p", prefix "b" and image "x.png", this reads
			// "/p/files/images/bx.png"; decodeFile returns null when the file is missing or cannot
			// be decoded, which hides the icon.
			bitmapCompetencia = BitmapFactory.decodeFile(parentPath
					+ "/files/images/" + color + competencia.getCom_image(),
					options);
		}
		if (bitmapCompetencia != null) {
			mViewHolder.imagenCompetencia.setImageBitmap(bitmapCompetencia);
			mViewHolder.imagenCompetencia.setVisibility(View.VISIBLE);
		} else {
			mViewHolder.imagenCompetencia.setVisibility(View.GONE);
		}

		int idTipoMedia = recursosArray.get(position).getIdTipoMedia();

		TipoMediaManager tmm = TipoMediaManager.getInstance(context);
		// Same lookup and decode as the competence icon, with the same colour prefix and folder.
		TIPO_MEDIA tipoMedia = tmm.getById(idTipoMedia);

		BitmapFactory.Options optionsTipoMedia = new BitmapFactory.Options();
		optionsTipoMedia.inPreferredConfig = Bitmap.Config.ARGB_8888;

		Bitmap bitmap = null;
		if (tipoMedia != null) {
			bitmap = BitmapFactory.decodeFile(parentPath + "/files/images/"
					+ color + tipoMedia.getTmed_Image(), optionsTipoMedia);
		}

		if (bitmap != null) {
			mViewHolder.imagenTipoMedia.setImageBitmap(bitmap);
			mViewHolder.imagenTipoMedia.setVisibility(View.VISIBLE);
		} else {
			// Hidden when the id has no record or its image file cannot be decoded.
			mViewHolder.imagenTipoMedia.setVisibility(View.GONE);
		}

		return item;
	}
}
