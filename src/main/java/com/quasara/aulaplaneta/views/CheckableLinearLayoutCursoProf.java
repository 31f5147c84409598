package com.quasara.aulaplaneta.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Course row of the teacher's left list. The fragment only calls setChecked, so the row paints
 * its own selection: a highlight background while checked, transparent otherwise.
 */
public class CheckableLinearLayoutCursoProf extends CheckableLinearLayout {

	/** Fondo de la fila seleccionada (azul claro; el texto gris oscuro sigue legible). **/
	private static final int COLOR_SELECCIONADO = 0xFFD6E2F3;
	private static final int COLOR_NO_SELECCIONADO = 0x00000000;

	public CheckableLinearLayoutCursoProf(Context context) {
		super(context);
	}

	public CheckableLinearLayoutCursoProf(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		setBackgroundColor(checked ? COLOR_SELECCIONADO : COLOR_NO_SELECCIONADO);
	}
}
