/*
 * Host contract that mixes queries with UI actions. The queries cover typefaces by name, subject
 * data and adapters by id, connection state and download state. The actions refresh the header and
 * list, run the hacerGris* steps, start a task download and handle resource clicks.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Typeface;
import android.widget.ListView;

import com.quasara.aulaplaneta.adapters.RecursosTareasAdapter;
import com.quasara.aulaplaneta.items.DatosAsignatura;
import com.quasara.aulaplaneta.items.DetallesTareaAlumno;

public interface IFragmentDerechaTareas {

	boolean getEstadoGris();

	Typeface getTypeface(String name);

	void refrescarAdaptadorDerecha1(ListView listViewDerecha, RecursosTareasAdapter adapterDerecha);

	DatosAsignatura getDatosAsignatura(long idAsignatura);

	void refrescarImagenCabecera(String rutaImagenAsignatura);

	RecursosTareasAdapter getAdapterDerecha(long idTarea);

	DetallesTareaAlumno getBasicDataAlumno(long idAsignatura);

	boolean isExistsTaskPending();

	boolean isConnected();

	boolean tareaIsDownloaded(long idTarea);

	void hacerGrisDescargar();

	void hacerGrisEnviar();

	/**
	 * Takes an int task id, unlike the long task ids used by getAdapterDerecha, tareaIsDownloaded
	 * and descargarTarea.
	 */
	void onItemClickRecurso(int idTarea, long positionrecurso);

	void descargarTarea(long tarea);

	void hacerGrisBorrar();

}
