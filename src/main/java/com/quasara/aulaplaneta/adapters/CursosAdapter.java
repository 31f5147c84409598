/*
 * Binds course items to checkable list rows with an icon and a title, reusing row views through a
 * ViewHolder kept in the view's tag. Each item's checked flag drives the row background.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.items.MateriaIzqItem;
import com.quasara.aulaplaneta.views.CheckableLinearLayout;

import java.util.ArrayList;

public class CursosAdapter extends ArrayAdapter<MateriaIzqItem>{
	
	private Activity context;
	private ArrayList<MateriaIzqItem> cursosArray;
	
	public CursosAdapter(Activity context, ArrayList<MateriaIzqItem> cursosArray) {
		super(context, R.layout.materias_list_izq, cursosArray);
		this.context = context;
		this.cursosArray = cursosArray;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder mViewHolder;

		if (convertView == null) {

			mViewHolder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(R.layout.materias_list_izq, null);

			if (mViewHolder.layoutBase == null)
				mViewHolder.layoutBase = (CheckableLinearLayout) convertView.findViewById(R.id.layoutBaseCurso);

			if (mViewHolder.imgView == null)
				mViewHolder.imgView = (ImageView) convertView.findViewById(R.id.imageViewMateriasIzq);
			
			if (mViewHolder.lblTitulo == null)
				mViewHolder.lblTitulo = (TextView) convertView.findViewById(R.id.textViewMateriasIzq);

			convertView.setTag(mViewHolder);
		} else
			mViewHolder = (ViewHolder) convertView.getTag();
		
		// Both branches set a colour because recycled rows keep their last background. Without the
		// transparent branch, a row that was once checked would stay blue.
		if (cursosArray.get(position).isChecked())
			mViewHolder.layoutBase.setBackgroundColor(Color.BLUE);
		else
			mViewHolder.layoutBase.setBackgroundColor(Color.TRANSPARENT);
			
		// getImagen supplies a drawable resource id, not a bitmap.
		mViewHolder.imgView.setImageResource(cursosArray.get(position).getImagen());
		mViewHolder.lblTitulo.setText(cursosArray.get(position).getTitulo());
		
		return convertView;
	}
	
	private static class ViewHolder {
		private CheckableLinearLayout layoutBase;
		private ImageView imgView;
		private TextView lblTitulo;
	}

}
