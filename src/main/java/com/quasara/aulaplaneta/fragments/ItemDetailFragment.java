/*
 * Shows the detail of a task chosen by the "item_id" argument, laid out for a student or a teacher
 * according to the "entidad" value in the "AulaPlanetaPrefs" shared preferences. onCreate reads
 * both values, and onCreateView inflates the matching layout and fills it from arrays held in
 * fields. Students get a list of activity names in which every tap opens the packaged project
 * "tarea.zip" through FileSystemManager. Teachers get a bold title, a descriptive text and a table
 * of per-student rows. When entidad matches neither role, onCreateView returns null.
 */
package com.quasara.aulaplaneta.fragments;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.TablaProfAdapter;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.items.TableRowProf;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.io.IOException;

public class ItemDetailFragment extends Fragment {

	/**
	 * Role code read in onCreate and compared against TipoEntidadEnum values in onCreateView.
	 */
	int entidad;

	// -----------------------------PRUEBA LISTVIEW TAREAS ALUMNO-----------------------------

	String[] tareasAlumno1 = {"Actividad 1", "Actividad 2", "Actividad 3"};
	/**
	 * Activity names for the student list; only the first three arrays are chosen by onCreateView.
	 */
	String[] tareasAlumno2 = {"Actividad 4", "Actividad 5", "Actividad 6"};
	String[] tareasAlumno3 = {"Actividad 7", "Actividad 8", "Actividad 9"};
	String[] tareasAlumno4 = {"Actividad 7", "Actividad 8", "Actividad 9"};
	String[] tareasAlumno5 = {"Actividad 7", "Actividad 8", "Actividad 9"};
	String[] tareasAlumno6 = {"Actividad 7", "Actividad 8", "Actividad 9"};
	/**
	 * Task number parsed from ARG_ITEM_ID; 0 when the argument is absent.
	 */
	int tarea;

	/**
	 * Project file passed to FileSystemManager for every tap in the student list.
	 */
	static String fileName = "tarea.zip";

	// -----------------------------PRUEBA TABLA PROFESOR-----------------------------

	String[] textoTestProfesor = { "Regione propriae adipiscing in est, no inani euismod nostrum vim", "Fecha de inicio: 24/04/2014\r\n" +
            "Fecha l\uFFFDmite: 26/04/2014\r\n" +
            "Grupo: Selecci\uFFFDn de alumnos\r\n" +
            "Pendientes: 75\r\n" +
            "Entregados: 0\r\n\r\n" +
            "Lorem ipsum dolor sit amet, sapien etiam, nunc amet dolor ac odio mauris justo.", "Regione propriae adipiscing in est, no inani euismod nostrum vim 2", "Fecha de inicio: 24/04/2014\r\n" +
            "Fecha l\uFFFDmite: 26/04/2014\r\n" +
            "Grupo: Selecci\uFFFDn de alumnos\r\n" +
            "Pendientes: 75\r\n" +
            "Entregados: 0\r\n\r\n" +
            "Lorem ipsum dolor sit amet, sapien etiam, nunc amet dolor ac odio mauris justo."};

	/**
	 * Rows of the teacher table for task 1: the first row carries the column headings and each
	 * following row holds a student's name, start date, average mark and completion percentage,
	 * with blanks where none is given.
	 */
	TableRowProf[] tablaProfesor = { new TableRowProf(getActivity(), "", "Fecha inicio", "Nota media", "Porcentaje realizaci\uFFFDn"), new TableRowProf(getActivity(), "Alumno 1", "22/04/2014", "4", "50%"), new TableRowProf(getActivity(), "Alumno 2", "", "", "0%"), new TableRowProf(getActivity(), "Alumno 3", "23/04/2014", "7", "75%") };

	/**
	 * Rows of the teacher table for every task number other than 1.
	 */
	TableRowProf[] tablaProfesor2 = { new TableRowProf(getActivity(), "", "Fecha inicio", "Nota media", "Porcentaje realizaci\uFFFDn"), new TableRowProf(getActivity(), "Alumno 4", "24/04/2014", "4", "50%"), new TableRowProf(getActivity(), "Alumno 5", "26/04/2014", "9", "90%"), new TableRowProf(getActivity(), "Alumno 6", "", "", "0%") };

	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ItemDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must be non-null, and the stored value is a String that must parse as an
		// int, otherwise NumberFormatException is thrown.
		if (getArguments().containsKey(ARG_ITEM_ID)) {
            tarea = Integer.parseInt(getArguments().getString(ARG_ITEM_ID));
		} else {
			tarea = 0;
		}

        // Mode 0 is MODE_PRIVATE; a missing "entidad" key yields NOT_DEFINED, which matches
        // neither branch in onCreateView.
        SharedPreferences settings = getActivity().getSharedPreferences("AulaPlanetaPrefs", 0);
        entidad = settings.getInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Stays null when the role is neither student nor teacher.
		View rootView = null;

		if (entidad == TipoEntidadEnum.ALUMNO.getValue()) {
			rootView = inflater.inflate(R.layout.fragment_item_detail,
					container, false);

			ListView listView = (ListView) rootView.findViewById(R.id.listViewTareaAlumno);

			// The empty view replaces the list whenever its adapter has no rows.
			listView.setEmptyView(rootView.findViewById(R.id.textview_listview_empty));

			// Tasks 1 and 2 each get their own array, and any other value, including the default
			// 0, falls back to tareasAlumno3.
			if (tarea == 1) {
				listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, tareasAlumno1));
			} else if (tarea == 2) {
				listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, tareasAlumno2));
			} else {
				listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, tareasAlumno3));
			}


			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					try {
						// Every row opens the same packaged project, whatever position was tapped.
						// IOException and InterruptedException are printed and reported to the user.
						FileSystemManager.getInstance().openPhonegapProject(getActivity(), fileName, 0, TipoContenidoEnum.TAREA.getValue());

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(getActivity(), "No se pudo abrir la tarea", Toast.LENGTH_SHORT).show();
					} catch (InterruptedException e) {
						e.printStackTrace();
						// Restores the interrupt flag cleared by the InterruptedException, so code
						// further up the thread can still see it.
						Thread.currentThread().interrupt();
						Toast.makeText(getActivity(), "No se pudo abrir la tarea", Toast.LENGTH_SHORT).show();
					}
				}
			});

		} else if (entidad == TipoEntidadEnum.PROFESOR.getValue()) {

			rootView = inflater.inflate(R.layout.fragment_item_detail_prof,
					container, false);
            TextView titulo = ((TextView)
                    rootView.findViewById(R.id.textViewTituloTarea));
			// A null family with BOLD keeps the default typeface in its bold style.
			titulo.setTypeface(null, Typeface.BOLD);

            TextView texto = ((TextView)
                    rootView.findViewById(R.id.textViewTextoTarea));

            ListView listView = (ListView) rootView.findViewById(R.id.listViewTareasProfesor);

            listView.setEmptyView(rootView.findViewById(R.id.textview_listview_empty));

            // Task 1 uses the first title and text pair with tablaProfesor, and every other value
            // uses the second pair with tablaProfesor2.
            if (tarea == 1) {
				titulo.setText(textoTestProfesor[0]);
				texto.setText(textoTestProfesor[1]);
                TablaProfAdapter adapter = new TablaProfAdapter(getActivity(), tablaProfesor);
                listView.setAdapter(adapter);
            } else {
				titulo.setText(textoTestProfesor[2]);
				texto.setText(textoTestProfesor[3]);
                TablaProfAdapter adapter = new TablaProfAdapter(getActivity(), tablaProfesor2);
                listView.setAdapter(adapter);

            }

		}

		return rootView;
	}
}
