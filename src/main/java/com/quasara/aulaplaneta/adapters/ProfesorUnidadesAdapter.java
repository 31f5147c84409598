/*
 * Specializes the units adapter for the teacher view by overriding UnidadesAdapter's paintBox and
 * showDeleteItemText hooks. It differs from the student version in the box colours and the delete
 * prompt text.
 */
package com.quasara.aulaplaneta.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.views.HalfPaintedBox;

import java.util.List;

public class ProfesorUnidadesAdapter extends UnidadesAdapter {
	
	public ProfesorUnidadesAdapter(Activity context,
			List<CuadernoEstudioItem> dataForView, FrameLayout baseView,
			TipoEntidadEnum typeEntity, boolean isCuadernoProfesor,
			boolean isRelatedToTeacher, String colorAsignatura) {
	
		super(context, dataForView, baseView, typeEntity, isCuadernoProfesor, isRelatedToTeacher, colorAsignatura);
	}
	
	@Override
	void paintBox(HalfPaintedBox container) {
		// Both halves take the subject colour, and the right-side alpha flag is set before the
		// colours. Color.parseColor throws IllegalArgumentException on a colour string it cannot
		// read.
		container.setAlphaRight(true);
		container.setLeftColor(Color.parseColor(colorAsignatura));
		container.setRightColor(Color.parseColor(colorAsignatura));
		
	}

	@Override
	void showDeleteItemText(TextView texto) {
		texto.setText(R.string.titulo_borrar_tema_profesor);
		
	}
}
