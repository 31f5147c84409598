/*
 * Specializes the units adapter for the student view by overriding UnidadesAdapter's paintBox and
 * showDeleteItemText hooks. All constructor arguments, including the subject colour string, go
 * straight to the superclass.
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

public class AlumnoUnidadesAdapter extends UnidadesAdapter {
	
	public AlumnoUnidadesAdapter(Activity context,
			List<CuadernoEstudioItem> dataForView, FrameLayout baseView,
			TipoEntidadEnum typeEntity, boolean isCuadernoProfesor,
			boolean isRelatedToTeacher, String colorAsignatura) {
		
		super(context, dataForView, baseView, typeEntity, isCuadernoProfesor, isRelatedToTeacher, colorAsignatura);
	}
	
	@Override
	void paintBox(HalfPaintedBox container) {
		// The left half always uses the fixed dark-blue resource and the right half uses the
		// subject colour. Color.parseColor throws IllegalArgumentException if colorAsignatura is
		// not a valid colour string.
		container.setLeftColor(context.getResources().getColor(R.color.azul_oscuro_1));
		container.setRightColor(Color.parseColor(colorAsignatura));
		
	}

	@Override
	void showDeleteItemText(TextView texto) {
		texto.setText(R.string.titulo_borrar_unidad_alumno);
		
	}
}
