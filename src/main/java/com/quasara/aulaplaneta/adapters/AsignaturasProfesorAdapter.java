/*
 * Binds a list of teacher subjects to rows that show a title in the subject's colour, a thumbnail
 * read from disk, and a background chosen by the row's place in the list. Each row's views are
 * cached in a ViewHolder stored as the row's tag, so recycled rows skip findViewById. The Georgia
 * typeface is a static shared by every instance and is loaded from assets only the first time an
 * instance is built.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.interfaces.ICustomAdapter;
import com.quasara.aulaplaneta.items.AsignaturasProfesorDerecha;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.util.ArrayList;

public class AsignaturasProfesorAdapter extends ArrayAdapter<AsignaturasProfesorDerecha>
		implements ICustomAdapter {

	private final String TAG = "[AsignaturasProfesorAdapter]";
	private Activity context;
	private ArrayList<AsignaturasProfesorDerecha> asignaturasArray;
	/**
	 * Static, so the asset is loaded once per process and reused by later adapters and rows.
	 */
	private static Typeface georgiaRegular;

	public AsignaturasProfesorAdapter(Activity context, ArrayList<AsignaturasProfesorDerecha> asignaturasArray) {
		super(context, R.layout.materias_list_item_prof, asignaturasArray);
		this.context = context;
		this.asignaturasArray = asignaturasArray;

		if (georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder mViewHolder;

		// A null convertView means a fresh row must be inflated and its holder attached. Otherwise
		// the holder is read back from the tag, so every value below must be set on each call to
		// overwrite what the recycled row last showed.
		if (convertView == null) {

			mViewHolder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(R.layout.materias_list_item_prof, null);

			if (mViewHolder.layoutBase == null)
				mViewHolder.layoutBase = (LinearLayout) convertView.findViewById(R.id.layoutBase);

			if (mViewHolder.lblTitulo == null)
				mViewHolder.lblTitulo = (TextView) convertView.findViewById(R.id.textoNombreAsignatura);

			if (mViewHolder.layoutImagen == null)
				mViewHolder.layoutImagen = (ImageView) convertView.findViewById(R.id.layoutImagen);

			convertView.setTag(mViewHolder);

		} else
			mViewHolder = (ViewHolder) convertView.getTag();

		// The three title updates run in order, so a colour string that parseColor rejects leaves
		// the text and typeface set but the previous colour in place. The error and the bad colour
		// are logged and the row is still returned.
		try {
			mViewHolder.lblTitulo.setText(asignaturasArray.get(position).getTitulo());
			mViewHolder.lblTitulo.setTypeface(georgiaRegular);
			mViewHolder.lblTitulo.setTextColor(Color.parseColor(asignaturasArray.get(position).getColor()));
		} catch (Exception e) {
			Log.e(TAG, "[getView]: " + e.toString());
			Log.e(TAG, "[getView]: Color: " + asignaturasArray.get(position).getColor());
		}

		// The thumbnail is read from the thumbnails directory on every bind and cached on the
		// item. A null result clears the image, so a recycled row does not show another subject's
		// picture.
		asignaturasArray.get(position).setImagen(
				FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(
						asignaturasArray.get(position).getUrlImagen()));

		if (asignaturasArray.get(position).getImagen() != null)
			mViewHolder.layoutImagen.setImageBitmap(asignaturasArray.get(position).getImagen());
		else
			mViewHolder.layoutImagen.setImageDrawable(null);

		// Position 0 is checked first, so a one-item list gets the top background. For 3 items,
		// row 0 is top, row 2 (2 + 1 == 3) is bottom and row 1 is middle.
		if (position == 0)
			mViewHolder.layoutBase.setBackgroundResource(R.drawable.materia_profesor_arriba);
		else if ((position + 1) == getCount())
			mViewHolder.layoutBase.setBackgroundResource(R.drawable.materia_profesor_abajo);
		else
			mViewHolder.layoutBase.setBackgroundResource(R.drawable.materia_profesor);

		return convertView;
	}

	private static class ViewHolder {
		private LinearLayout layoutBase;
		private TextView lblTitulo;
		private ImageView layoutImagen;
	}
}
