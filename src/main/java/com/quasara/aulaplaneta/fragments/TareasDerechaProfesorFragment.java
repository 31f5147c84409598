/*
 * Fills the right-hand pane for one teacher task with header fields, delivered and pending counts,
 * and a list of student rows, all supplied by the host activity. The host must implement
 * ITareasFragmentDerechaCallback: onAttach stores it, onCreateView reads the header data and the
 * adapter through it for the index posicion, and row clicks go back through it. Header labels take
 * the subject's color, and the four column icons come from getMiniaturasByIdAsignatura, which maps
 * the subject id to an image set. onDetach puts a do-nothing callback back so the fragment keeps
 * no link to the old activity.
 */
package com.quasara.aulaplaneta.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.TareasProfAdapter;
import com.quasara.aulaplaneta.common.TipoIdAsignaturas;
import com.quasara.aulaplaneta.common.TipoImagenesAsignaturas;
import com.quasara.aulaplaneta.interfaces.ITareasFragmentDerechaCallback;
import com.quasara.aulaplaneta.items.DatosTareasProfDerecha;

/**
 * Loads nothing itself: every piece of data comes from the host through mCallbacks, so the
 * fragment can only show what the activity holds for posicion.
 */
public class TareasDerechaProfesorFragment extends Fragment {
    private View base;
    /**
     * Index handed to both getDatosCabecera and getAdapterDerecha, so the header and the list
     * always describe the same task.
     */
    private int posicion;

    /**
     * Starts as voidCallback so mCallbacks is never null, even before onAttach has run.
     */
    private ITareasFragmentDerechaCallback mCallbacks = voidCallback;

    private ListView listView;

    /**
     * Static, so one instance is shared by every fragment; its methods ignore the call or return
     * null, which means a click after detach reaches no activity.
     */
    private static ITareasFragmentDerechaCallback voidCallback = new ITareasFragmentDerechaCallback()
    {
        @Override
        public void onItemDerechaSelected (int indice){}

        @Override
        public TareasProfAdapter getAdapterDerecha(int indice)
        {
            return null;
        }

        @Override
        public DatosTareasProfDerecha getDatosCabecera(int indice)
        {
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Fails at attach time with a clear message rather than with a ClassCastException from the
        // cast below.
        if (!(activity instanceof ITareasFragmentDerechaCallback)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        mCallbacks = (ITareasFragmentDerechaCallback) activity;

    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Drops the reference to the activity being detached so the fragment does not keep it
        // alive.
        mCallbacks = voidCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would add it a second time.
        base = inflater.inflate(R.layout.tareas_derecha_profesor, container, false);
        //Incluir todas las vistas
        TextView textViewAsignatura = (TextView) base.findViewById(R.id.textView_asignatura_tarea);
        TextView textViewTitulo = (TextView) base.findViewById(R.id.textView_titulo_tarea);
        TextView textViewGrupo = (TextView) base.findViewById(R.id.textViewCurso);
        TextView textViewDescripcion = (TextView) base.findViewById(R.id.textViewDescripcionTarea);
        TextView textViewFechaDesde = (TextView) base.findViewById(R.id.textViewFechaInicioTarea);
        TextView textViewFechaHasta = (TextView) base.findViewById(R.id.textViewFechaLimiteTareaTexto);
        TextView textViewPendientes = (TextView) base.findViewById(R.id.textViewPendientes);
        TextView textViewEntregados = (TextView) base.findViewById(R.id.textViewEntregados);
        //Textos de la cabecera de la ListView
        TextView textViewColumnaAlumno = (TextView) base.findViewById((R.id.tituloAdapter1));
        TextView textViewColumnaNota = (TextView) base.findViewById((R.id.tituloAdapter4));
        TextView textViewColumnaFecha = (TextView) base.findViewById((R.id.tituloAdapter3));
        TextView textViewColumnaEstado = (TextView) base.findViewById((R.id.tituloAdapter2));
        TextView textViewEntregadosTitulo = (TextView) base.findViewById(R.id.tituloEntregados);
        TextView textViewFechaInicioTitulo = (TextView) base.findViewById(R.id.tituloFechaInicio);
        TextView textViewFechaLimiteTitulo = (TextView) base.findViewById(R.id.tituloFechaLimite);
        TextView textViewGrupoTitulo = (TextView) base.findViewById(R.id.tituloGrupo);
        TextView textViewPendientesTitulo = (TextView) base.findViewById(R.id.tituloPendientes);
        //Linear en el que está la descripción de la tarea para calcular el tamaño
        LinearLayout linearLayoutDatosHorizontal = (LinearLayout) base.findViewById(R.id.linearDatosHorizontal);
        //Miniaturas de la cabecera de la listView
        ImageView imagenColumnaAlumno = (ImageView) base.findViewById(R.id.imageView_columnaAlumno);
        ImageView imagenColumnaFecha = (ImageView) base.findViewById(R.id.imageView_columnaFecha);
        ImageView imagenColumnaNota = (ImageView) base.findViewById(R.id.imageView_columnaNota);
        ImageView imagenColumnaEstado = (ImageView) base.findViewById(R.id.imageView_columnaEstado);
        listView = (ListView) base.findViewById(R.id.listViewTareasDerecha);
        //Rellenar Datos en función del elemento que se haya clicado por el usuario
        DatosTareasProfDerecha datosCabecera = mCallbacks.getDatosCabecera(posicion);
        boolean haycolor=false;
        String colorAsignatura = datosCabecera.getColor();
        // An empty color string means no subject color, and the labels keep the colors from the
        // layout; a non-empty string goes to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot read.
        if (colorAsignatura.length()!=0){
            haycolor=true;
        }
        textViewAsignatura.setText(datosCabecera.getAsignatura());
        textViewTitulo.setText(datosCabecera.getNombre());
        String grupo="";
        if(datosCabecera.getGrupo()!=null){
            grupo = datosCabecera.getGrupo();
        }
        textViewGrupo.setText(datosCabecera.getGrupo_nombre());
        textViewFechaDesde.setText(datosCabecera.getFechaDesde());
        textViewFechaHasta.setText(datosCabecera.getfechaHasta());
        // Appending "" turns the count into a String; if the getter returns an int, passing it
        // alone would pick the setText overload that treats the number as a string resource id.
        textViewPendientes.setText(datosCabecera.getPendientes()+"");
        textViewEntregados.setText(datosCabecera.getEntregados()+"");
        if (haycolor) {
            textViewAsignatura.setTextColor(Color.parseColor(colorAsignatura));
            //Cabecera listView
            textViewColumnaAlumno.setTextColor(Color.parseColor(colorAsignatura));
            textViewColumnaEstado.setTextColor(Color.parseColor(colorAsignatura));
            textViewColumnaFecha.setTextColor(Color.parseColor(colorAsignatura));
            textViewColumnaNota.setTextColor(Color.parseColor(colorAsignatura));
            textViewEntregadosTitulo.setTextColor(Color.parseColor(colorAsignatura));
            textViewFechaInicioTitulo.setTextColor(Color.parseColor(colorAsignatura));
            textViewFechaLimiteTitulo.setTextColor(Color.parseColor(colorAsignatura));
            textViewGrupoTitulo.setTextColor(Color.parseColor(colorAsignatura));
            textViewPendientesTitulo.setTextColor(Color.parseColor(colorAsignatura));
        }
        //Poner descripcion acorde a la longitud de la columna y ocultar en caso de no haber
        // The column has a width only once it is laid out, so the width is read then.
        linearLayoutDatosHorizontal.post(new Runnable() {
            @Override
            public void run() {
                // Before layout getWidth returns 0, which is why this runs in the posted Runnable;
                // the description then wraps at the width of the row that holds it.
                int widthLinear = linearLayoutDatosHorizontal.getWidth();
                textViewDescripcion.setWidth(widthLinear);
            }
        });
        textViewDescripcion.setText(datosCabecera.getDescripcion());
        // The check reads back what the TextView holds, so a description that is empty, or null
        // (which TextView stores as empty text), hides the view.
        if (textViewDescripcion.getText().length()==0) {

            // GONE frees the space as well, so the fields below move up instead of leaving a blank
            // gap.
            textViewDescripcion.setVisibility(View.GONE);

        } else {

            textViewDescripcion.setVisibility(View.VISIBLE);

        }

        //Poner la Cabecera de la ListView dependiendo de la asignatura
        int[] res = getMiniaturasByIdAsignatura(datosCabecera.getIdAsignatura());
        // The array order is alumno, estado, fecha, nota, matching tituloAdapter1 to
        // tituloAdapter4 in that order, so estado reads res[1] and fecha reads res[2] even though
        // the views are set in a different sequence.
        imagenColumnaAlumno.setImageResource(res[0]);
        imagenColumnaFecha.setImageResource(res[2]);
        imagenColumnaNota.setImageResource(res[3]);
        imagenColumnaEstado.setImageResource(res[1]);
        //Rellenar ListView
        TareasProfAdapter adaptador = mCallbacks.getAdapterDerecha(posicion);
        // Same posicion as the header, so the rows belong to the task shown above; a null adapter
        // leaves the list empty.
        listView.setAdapter(adaptador);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so position is the index in the adapter and is
                // passed to the activity unchanged.
                mCallbacks.onItemDerechaSelected(position);
            }



        });
        // The view is also kept in base so the fragment keeps a handle on its root after
        // inflation.
        return base;


    }


    /**
     * Returns four drawable ids in the order alumno, estado, fecha, nota for the subject family
     * that idAsignatura belongs to. The groups are tested top to bottom and the first match wins;
     * for example, a MATEMATICAS_3 id fails the first five groups and gets the four MATEMATICAS
     * images.
     */
    private int[] getMiniaturasByIdAsignatura(long idAsignatura){
        int[] res = new int[4];
        // Natural-science ids from several course levels and languages (Spanish, Galician,
        // English) all share the CIENCIAS_DE_LA_NATURALEZA image set.
        if (idAsignatura == TipoIdAsignaturas.BIOLOGIA_Y_GEOLOGIA_3 || idAsignatura == TipoIdAsignaturas.BIOLOGIA_Y_GEOLOGIA_4 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_DE_LA_NATURALEZA_5 || idAsignatura == TipoIdAsignaturas.CIENCIAS_DE_LA_NATURALEZA_6 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_DE_NATUREZA_5 || idAsignatura == TipoIdAsignaturas.CIENCIAS_DE_NATUREZA_6 ||
                idAsignatura == TipoIdAsignaturas.SCIENCE_1 || idAsignatura == TipoIdAsignaturas.SCIENCE_2 ||
                idAsignatura == TipoIdAsignaturas.SCIENCE_5 || idAsignatura == TipoIdAsignaturas.SCIENCE_6 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_NATURAIS_1 || idAsignatura == TipoIdAsignaturas.CIENCIAS_NATURAIS_2 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_NATURALES_1 || idAsignatura == TipoIdAsignaturas.CIENCIAS_NATURALES_2) {
            res[0] = TipoImagenesAsignaturas.CIENCIAS_DE_LA_NATURALEZA_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.CIENCIAS_DE_LA_NATURALEZA_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.CIENCIAS_DE_LA_NATURALEZA_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.CIENCIAS_DE_LA_NATURALEZA_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIAIS_5 || idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIAIS_6 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_1 || idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_2 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_3 || idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_4 ||
                idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_5 || idAsignatura == TipoIdAsignaturas.CIENCIAS_SOCIALES_6 ||
                idAsignatura == TipoIdAsignaturas.HISTORY_5 || idAsignatura == TipoIdAsignaturas.HISTORY_6) {
            res[0] = TipoImagenesAsignaturas.CIENCIAS_SOCIALES_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.CIENCIAS_SOCIALES_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.CIENCIAS_SOCIALES_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.CIENCIAS_SOCIALES_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.FISICA_Y_QUIMICA_3 || idAsignatura == TipoIdAsignaturas.FISICA_Y_QUIMICA_4) {
            res[0] = TipoImagenesAsignaturas.FISICA_Y_QUIMICA_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.FISICA_Y_QUIMICA_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.FISICA_Y_QUIMICA_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.FISICA_Y_QUIMICA_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.INGLES_1 || idAsignatura == TipoIdAsignaturas.INGLES_2 ||
                idAsignatura == TipoIdAsignaturas.INGLES_3 || idAsignatura == TipoIdAsignaturas.INGLES_4 ||
                idAsignatura == TipoIdAsignaturas.INGLES_5 || idAsignatura == TipoIdAsignaturas.INGLES_6) {
            res[0] = TipoImagenesAsignaturas.INGLES_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.INGLES_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.INGLES_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.INGLES_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.LENGUA_1 || idAsignatura == TipoIdAsignaturas.LENGUA_2 ||
                idAsignatura == TipoIdAsignaturas.LENGUA_3 || idAsignatura == TipoIdAsignaturas.LENGUA_4 ||
                idAsignatura == TipoIdAsignaturas.LENGUA_5 || idAsignatura == TipoIdAsignaturas.LENGUA_6 ||
                idAsignatura == TipoIdAsignaturas.LINGUA_GALEGA_5 || idAsignatura == TipoIdAsignaturas.LINGUA_GALEGA_6) {
            res[0] = TipoImagenesAsignaturas.LENGUA_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.LENGUA_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.LENGUA_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.LENGUA_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.MATEMATICAS_1 || idAsignatura == TipoIdAsignaturas.MATEMATICAS_2 ||
                idAsignatura == TipoIdAsignaturas.MATEMATICAS_3 || idAsignatura == TipoIdAsignaturas.MATEMATICAS_4 ||
                idAsignatura == TipoIdAsignaturas.MATEMATICAS_5 || idAsignatura == TipoIdAsignaturas.MATEMATICAS_6) {
            res[0] = TipoImagenesAsignaturas.MATEMATICAS_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.MATEMATICAS_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.MATEMATICAS_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.MATEMATICAS_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.TECNOLOGIA_1 || idAsignatura == TipoIdAsignaturas.TECNOLOGIA_2 ||
                idAsignatura == TipoIdAsignaturas.TECNOLOGIA_3 || idAsignatura == TipoIdAsignaturas.TECNOLOGIA_4) {
            res[0] = TipoImagenesAsignaturas.TECNOLOGIA_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.TECNOLOGIA_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.TECNOLOGIA_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.TECNOLOGIA_NOTA_TAREASPROFESOR;
        } else if (idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_1 || idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_2 ||
                idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_3 || idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_4 ||
                idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_5 || idAsignatura == TipoIdAsignaturas.OTRAS_MATERIAS_6) {
            res[0] = TipoImagenesAsignaturas.OTRAS_MATERIAS_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.OTRAS_MATERIAS_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.OTRAS_MATERIAS_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.OTRAS_MATERIAS_NOTA_TAREASPROFESOR;
        } else {
            // Any id not matched above gets the OTRAS_MATERIAS set, so all four entries are always
            // filled and the caller never passes 0 to setImageResource.
            res[0] = TipoImagenesAsignaturas.OTRAS_MATERIAS_ALUMNO_TAREASPROFESOR;
            res[1] = TipoImagenesAsignaturas.OTRAS_MATERIAS_ESTADO_TAREASPROFESOR;
            res[2] = TipoImagenesAsignaturas.OTRAS_MATERIAS_FECHA_TAREASPROFESOR;
            res[3] = TipoImagenesAsignaturas.OTRAS_MATERIAS_NOTA_TAREASPROFESOR;
        }
        // A new array on each call, so the caller may keep or change it without affecting later
        // calls.
        return res;
    }



}
