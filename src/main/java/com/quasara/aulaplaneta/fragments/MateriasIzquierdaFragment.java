/*
 * Builds a vertical list of courses from the course list held by the HomeProfesorPresenter
 * singleton, one checkable row followed by a one-pixel divider per course, and keeps the chosen
 * course in the MateriasProfesorPresenter singleton. The hosting activity must implement
 * IMateriasFragmentIzquierdaCallback; it supplies the typeface and is told through onItemSelected
 * after each row tap and once after the list is built. After detach a do-nothing callback replaces
 * the activity, so late calls have no effect.
 */
package com.quasara.aulaplaneta.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.CursosAdapter;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.interfaces.IMateriasFragmentIzquierdaCallback;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.quasara.aulaplaneta.views.CheckableLinearLayoutCursoProf;

import java.util.List;

public class MateriasIzquierdaFragment extends Fragment
{
	
	/**
	 * Read from the "posicion_pulsada" argument in onCreate; in this class it is only logged.
	 */
	int posicion;
    /**
     * Callback used while no activity is attached: every method does nothing or returns null.
     */
    private static IMateriasFragmentIzquierdaCallback voidCallback = new IMateriasFragmentIzquierdaCallback() {		
		@Override
		public CursosAdapter getAdapterIzquierda(int posicion) {
			return null;
		}		
		@Override
		public void onItemSelected() {
		}
		@Override
		public List<Boolean> getDatosCursosIzquierda() {
			return null;
		}

        @Override
        public Typeface getTypeface(String typeface) {
            return null;
        }
	};
	
	/**
     * The {@linkplain android.app.Activity} to which this fragment is attached and implements
     * {@linkplain IMateriasFragmentIzquierdaCallback}
     */
    private IMateriasFragmentIzquierdaCallback mCallbacks = voidCallback;
    
    
	View base; 
	Activity context;
    ListView listView;
    
    
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Load the content for this fragment
        if (getArguments() != null)
        {
        	posicion= getArguments().getInt("posicion_pulsada");
        	Log.i("MateriasProfesorIzquierda","POSITION: "+posicion);
        }
        
    }
    
    
    @Override public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Fails at attach time rather than at the first callback if the activity does not
        // implement the interface.
        if(!(activity instanceof IMateriasFragmentIzquierdaCallback))
        {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        mCallbacks = (IMateriasFragmentIzquierdaCallback) activity;
        
                
        context = activity;
    }

    @Override public void onDetach()
    {
        super.onDetach();

        // Reset the active callbacks interface to the voidCallback
        mCallbacks = voidCallback;
    }  
    
    
    
	@Override public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState)
    {   	    	    	
    
    	// Passes false for attachToRoot because the fragment manager adds the returned view to the
    	// container itself.
    	base = inflater.inflate(R.layout.materias_izquierda_fragment, container, false);
    	
    	final LinearLayout contenedorCursos = ((LinearLayout) base.findViewById(R.id.contenedorCursosFragmentIzquierda));		
		final Typeface georgia = mCallbacks.getTypeface(TipoTypefacesFonts.GEORGIA);
		
		final TextView cursosText = (TextView)base.findViewById(R.id.cursosText);
		cursosText.setTypeface(georgia);
		
    	// Recorremos la lista de cursos para pintarlos		
		for(int i=0;i<HomeProfesorPresenter.getInstance().getCursos().size();i++)			
		{		
			// Inflated without a parent; the row joins the container through addView further down.
			CheckableLinearLayoutCursoProf curso = (CheckableLinearLayoutCursoProf) getActivity().getLayoutInflater().inflate(R.layout.cursoitemfragmentizquierda, null);
			curso.setChecked(false);
			curso.setEnabled(true);
			TextView nombreCurso = (TextView) curso.findViewById(R.id.nombreCursoFragmentIzquierda);
			nombreCurso.setText(((RespNiv_cursos) HomeProfesorPresenter.getInstance().getCursos().get(i)).getCurvcur_nombre());
			nombreCurso.setTypeface(georgia);
			nombreCurso.setTextColor(context.getResources().getColor(R.color.porcentaje_tarea));
			
			TextView idCurso = (TextView) curso.findViewById(R.id.posCursoFragmentIzquierda);
			// The row's index is stored as text so the click handler can parse it back and look up
			// the course, so it must remain a valid index into getCursos().
			idCurso.setText(String.valueOf(i));
			
			TextView positionTextView = (TextView) curso.findViewById(R.id.positionFragmentIzquierda);
			positionTextView.setText(String.valueOf(i));
			
			curso.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ponemos todos los cursos a no seleccionado
					LinearLayout contenedorCursos = (LinearLayout) v.getParent();
					int childcount = contenedorCursos.getChildCount();
					for(int i = 1; i < childcount; i++){
						View view = contenedorCursos.getChildAt(i);
						// The instanceof check skips the divider layouts that sit between course
						// rows.
						if(view instanceof CheckableLinearLayoutCursoProf)
							((CheckableLinearLayoutCursoProf) view).setChecked(false);
					}
					// Seleccionamos el pulsado
					CheckableLinearLayoutCursoProf vista = (CheckableLinearLayoutCursoProf) v;
					vista.setChecked(true);
					TextView posCurso = (TextView) vista.findViewById(R.id.posCursoFragmentIzquierda);
					// The selection is stored in the presenter before the activity is notified, so
					// onItemSelected can already read the new course.
					MateriasProfesorPresenter.getInstance().setCurso_seleccionado((RespNiv_cursos) HomeProfesorPresenter.getInstance().getCursos().get(Integer.parseInt(posCurso.getText().toString())));
					mCallbacks.onItemSelected();
				}
			});

			// Pre-checks the row whose course code matches the stored selection, so a selected
			// course must already be set before this view is created.
			if(((RespNiv_cursos) HomeProfesorPresenter.getInstance().getCursos().get(i)).getCurvcur_curso().equals(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_curso())){
				curso.setChecked(true);
			}
									
			contenedorCursos.addView(curso);
			
			// Full-width divider one pixel tall, added after every row including the last.
			LinearLayout linear = new LinearLayout(context);
			linear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
			linear.setBackgroundResource(R.drawable.bg_031_asignatura_filete);
			linear.setOrientation(LinearLayout.VERTICAL);
			
			contenedorCursos.addView(linear);
		}			
		// Notifies the activity once after building, so it can load content for the pre-checked
		// course without waiting for a tap.
		mCallbacks.onItemSelected();
    
        
        return  base;
    }
    
}
