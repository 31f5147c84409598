/*
 * Fills a grid of student subject cells, each with a background image, a title and a coloured
 * subtitle. Views are cached per cell through a ViewHolder stored as the tag. The Georgia typeface
 * is a public static loaded from assets the first time an adapter is constructed and then shared
 * by every cell.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;

import java.util.ArrayList;
import java.util.List;

public class GridItemAlumnoAdapter extends ArrayAdapter<GridItem_asignaturas>{

	
	private static final String TAG = "[GridItemAlumnoAdapter]";
	private Activity context;
	private List<GridItem_asignaturas> materiasArray = new ArrayList<GridItem_asignaturas>();
	/**
	 * Public and static, so it outlives any single adapter and is filled only when still null.
	 */
	public static Typeface georgiaRegular;


	public GridItemAlumnoAdapter(Activity context, ArrayList<GridItem_asignaturas> materiasArray) {
	
		super(context, R.layout.griditem_alumno, materiasArray);
        this.context = context;
        this.materiasArray = materiasArray;
        
        if (georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder mViewHolder;

		if (convertView == null) {

			mViewHolder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(R.layout.griditem_alumno, null);

			mViewHolder.imgView = (ImageView) convertView.findViewById(R.id.griditem_fondo);
			mViewHolder.lblTitulo = (TextView) convertView.findViewById(R.id.griditem_titulo);
			mViewHolder.lblSubtitulo = (TextView) convertView.findViewById(R.id.griditem_subtitulo);

			convertView.setTag(mViewHolder);
		} else 
			mViewHolder = (ViewHolder) convertView.getTag();
		
		GridItem_asignaturas materia = materiasArray.get(position);

		// The image view is sized from the bitmap's own width and height passed through
		// Utils.dpToPx, and is anchored bottom-centre. When the item has no bitmap, the layout
		// params are left as they were, including those from a recycled cell.
		if (materia.getImagen() != null) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(materia.getImagen().getWidth()),Utils.dpToPx(materia.getImagen().getHeight()));	     
			layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			mViewHolder.imgView.setLayoutParams(layoutParams);
		}
		mViewHolder.imgView.setImageBitmap(materia.getImagen());
		mViewHolder.imgView.setPadding(0, 0, 0, 0);

		mViewHolder.lblTitulo.setText(materia.getTitulo());
		mViewHolder.lblTitulo.setTypeface(georgiaRegular);

		mViewHolder.lblSubtitulo.setText(materia.getSubtitulo());
		String colorMateria = materia.getColor();
		// A null or empty colour falls back to the fixed grey "#666A5F". A non-empty string that
		// parseColor cannot read throws here, because nothing catches it.
		if (colorMateria!=null && !colorMateria.equals("")) 
			mViewHolder.lblSubtitulo.setTextColor(Color.parseColor(colorMateria));
		else 
			mViewHolder.lblSubtitulo.setTextColor(Color.parseColor("#666A5F"));
		mViewHolder.lblSubtitulo.setTypeface(georgiaRegular);

		return convertView;
	}

	private static class ViewHolder {
		private ImageView imgView;
		private TextView lblTitulo;
		private TextView lblSubtitulo;
	}
}
