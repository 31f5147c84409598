package com.quasara.aulaplaneta.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.TareaProfesorAdapter;
import com.quasara.aulaplaneta.adapters.TareasProfAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.fragments.TareasDerechaProfesorFragment;
import com.quasara.aulaplaneta.fragments.TareasIzquierdaProfesorFragment;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
import com.quasara.aulaplaneta.interfaces.IProfesorServicesAware;
import com.quasara.aulaplaneta.interfaces.ITareasFragmentDerechaCallback;
import com.quasara.aulaplaneta.interfaces.ITareasFragmentIzquierdaCallback;
import com.quasara.aulaplaneta.items.DatosAsignatura;
import com.quasara.aulaplaneta.items.DatosTareasProfDerecha;
import com.quasara.aulaplaneta.items.TareaProfDerechaItem;
import com.quasara.aulaplaneta.items.TareaProfesorItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigTareaAlumManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigTareaManager;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.servicios.ProfesorServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Activity que contiene el listado de tareas y el listado de alumnos del profesor
 */
public class TareasProfesorActivity extends BaseFragmentActivity implements IProfesorServicesAware, ITareasFragmentIzquierdaCallback, ITareasFragmentDerechaCallback {
    private static final String TAG = "[TareasProfesorAct]";

    private Context context;

    private List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas = new ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA>();

    LinearLayout derecha;
    LinearLayout izquierda;

    private int posicion;
    TareasProfAdapter adapterAlumnos;
    TareaProfesorAdapter adapterTareas;
    int numeroTareaReal = 0;
    int pagina = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;

        // Creación del mensaje de carga
        dialog = new ServiceProgressDialog(context);
        dialog.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
        dialog.setTitle(getResources().getString(R.string.progress_loading_header_label));
        // The dialog cannot be dismissed by tapping outside it or by pressing back. The Cancel
        // button is the only way out while the request runs.
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancelar),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Dejar de escuchar el desenlace de la petición
                        dialog.dismiss();
                        // Removing the petition id stops this screen from handling the pending
                        // answer. Then the screen closes, since there is no data to show.
                        GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog) dialog).getPetitionID());
                        TareasProfesorActivity.this.finish();
                    }
                });

        // Carga de la vista
        setContentView(R.layout.tareas_profesor_layout);

        // Cargar vistas
        this.derecha = (LinearLayout) findViewById(R.id.tareasProfesor_detailItem);
        this.izquierda = (LinearLayout) findViewById(R.id.tareasProfesor_listItem);

        // Configurar el ActionBar
        requestActionBar();

        // This will load the desplegable menu into the actionbar
        setMenuDesplegable((FrameLayout)findViewById(R.id.base_framelayout));

        // Configurar el botón "Atrás" del ActionBar
        setBackButtonActionBarAction();

        // Each new instance starts on the first page with the first task selected.
        numeroTareaReal = 0;
        pagina = 0;

        if (dialog != null) {
            dialog.show();
        }

        loadTareasProfesor();

        // Asignar actividad en ejecución.
        getSettings().edit().putString("ACTUAL_ACTIVITY","ACTIVITY_TAREAS_PROFESOR").commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Establecer objeto BaseFragmentActivity para manejar el ActionBar
        BaseFragmentActivity.setBaseFargmentActivity(this);
        BaseActivity.setBaseActivity(null);

        // Comprobar si está conectado a la red. En caso contrario, se muestra un dialog de error
        comprobarConexion(true);
    }

    /**
     * Método callback llamado cuando la llamada servicio web
     * para obtener las tareas pendientes del profesor se ha
     * completado
     *
     * @param status Número que indica el estado de la resolución del servicio
     * @param resultado Lista de tareas
     * @param msg Mensaje con el resultado del servicio web
     */
    @Override
    public void onObtener_TareasPendientes_ProfesorResolved(int status, ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> resultado, String msg) {
        if (status == StatusAsyncTaskEnum.KO.getValue()) {
            // When the service fails, the tasks stored in the database are shown instead.
            loadTareasProfesorFromBBDD();
        } else if (status == StatusAsyncTaskEnum.OK.getValue()) {
            // Marks the tasks as loaded, so later loads of this screen read them from the
            // database.
            HomeProfesorPresenter.tareasCargadas = 1;
            mis_tareas = resultado;
            showTareasProfesor();
        } else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
            // On a JSON error, no list is built. Only the alert remains on screen.
            Utils.alertarError(R.string.titulo_error_conexion, msg, context);
            if (dialog != null)
                dialog.dismiss();
        } else if (status == StatusAsyncTaskEnum.KONoTareas.getValue()) {
            DialogInterface.OnClickListener alertaClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // With no pending tasks, accepting the alert leaves this screen.
                    onBackPressed();
                    dialog.cancel();
                }
            };

            Utils.alertarError(R.string.no_tareas_error, msg, context, alertaClickListener);
            if (dialog != null)
                dialog.dismiss();
        }
    }

    /**
     * Método que carga el listado de tareas y el listado de alumnos.
     * Dependiendo del caso, los valores se cogerán del servicio web o de base de datos
     */
    public void loadTareasProfesor() {
        // Inicialización del servicio a ejecutar cuando no exista activa la conexión a internet
        Runnable offlineActionService = new Runnable() {
            @Override
            public void run() {
                TareasProfesorActivity.this.loadTareasProfesorFromBBDD(); // Recuperar listado tareas de base de datos
            }
        };

        // SERVICIO OBTENER PENDIENTES DEL PROFESOR
        if (HomeProfesorPresenter.tareasCargadas == 0) {
            try {
                ProfesorServices.getInstance().obtener_tareas_profesor(
                        LoginPresenter.getInstance().idUser, context,
                        dialog,
                        offlineActionService);
            } catch (NoConnectivityException e) {
                // Without a connection, the tasks come straight from the database instead of the
                // service.
                offlineActionService.run(); // Ejecución del servicio para cuando no se dispone de conexión a internet
            }
        } else {
            offlineActionService.run(); // Las tareas ya están cargadas: recuperarlas de base de datos
        }
    }

    /**
     * Método que obtiene las tareas de BBDD.
     * Usado cuando no se dispone de conexión o las tareas ya se han cargado.
     */
    private void loadTareasProfesorFromBBDD(){
        try {
            RelProfNivCurAsigTareaManager rpncatm = RelProfNivCurAsigTareaManager.getInstance(context);
            mis_tareas = rpncatm.getByProfesorId(LoginPresenter.getInstance().idUser);
        } catch (Exception ex) {
            Log.e(TAG, "[loadTareasProfesorFromBBDD].[ERROR]: ex: " + ex.getMessage());
        }
        finally {
            // The list fragment is built even when the query fails. mis_tareas then keeps its
            // previous content, which is empty on a first load.
            showTareasProfesor();
        }
    }

    /**
     * Método para configurar y mostrar el fragment del listado de tareas.
     */
    private void showTareasProfesor(){
        int numeroPaginas;
        // The page count is the list size divided by five, rounded up. For example, 12 tasks give
        // 3 pages, 10 give 2, and an empty list gives 0.
        if(mis_tareas.size()%Utils.NUMERO_TAREAS_LISTA == 0){
            numeroPaginas = mis_tareas.size()/Utils.NUMERO_TAREAS_LISTA;
        } else{
            numeroPaginas = mis_tareas.size()/Utils.NUMERO_TAREAS_LISTA + 1;
        }
        // This turns the absolute index back into the row within its page. For example, task 13 is
        // row 3 of page 2. That row and the stored page let the rebuilt list keep the previous
        // selection.
        int numeroTarea = numeroTareaReal % Utils.NUMERO_TAREAS_LISTA;

        Bundle arguments = new Bundle();
        arguments.putLong("iduser", LoginPresenter.getInstance().idUser);
        arguments.putInt("posicion_pulsada", numeroTarea);
        arguments.putInt("numPagina", pagina);
        arguments.putInt("numPaginas", numeroPaginas);

        // Configurar fragment
        TareasIzquierdaProfesorFragment fragment = new TareasIzquierdaProfesorFragment();
        fragment.setArguments(arguments);

        // Sustituimos el contenido actual por el nuevo fragment
        getSupportFragmentManager().findFragmentById(R.id.tareasProfesor_listItem);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.tareasProfesor_listItem, fragment)
                .commit();

        // Closes the loading dialog opened in onCreate, on both the service path and the database
        // path.
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Método callback llamado cuando se selecciona una tarea
     *
     * @param position Posición de la tarea pulsada
     * @param numeroPagina Número de página
     */
    @Override
    public void onItemSelected(int position, int numeroPagina) {
        this.posicion = position;
        // Tasks are shown in pages of five, so the absolute index is page times five plus the row.
        // For example, page 2, row 3 gives task 13. getAdapterDerecha and getDatosCabecera read
        // the selected task through this index.
        this.numeroTareaReal = numeroPagina * Utils.NUMERO_TAREAS_LISTA + position;
        pagina = numeroPagina;

        // The detail fragment is built only when the absolute index falls inside the list. A row
        // on a short last page that has no task behind it leaves the detail pane unchanged.
        if (mis_tareas.size() > this.numeroTareaReal) {
            showAlumnos(this.numeroTareaReal);
        }
    }

    /**
     * Método que configura y muestra el fragment con el listado de alumnos
     * @param position Posición de la tarea pulsada
     */
    private void showAlumnos(int position){
        if (dialog != null)
            dialog.show();

        Bundle arguments = new Bundle();
        arguments.putLong("iduser", LoginPresenter.getInstance().idUser);

        // Configurar fragment
        TareasDerechaProfesorFragment fragment = new TareasDerechaProfesorFragment();
        fragment.setArguments(arguments);

        // Sustituimos el contenido actual por el nuevo fragment
        getSupportFragmentManager().findFragmentById(R.id.tareasProfesor_detailItem);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.tareasProfesor_detailItem, fragment)
                .commit();

        if (dialog != null)
            dialog.dismiss();

    }

    /**
     * Método llamado cuando se requieren los datos de la asignatura.
     * En este caso, se encarga de injectar los datos compartidos entre los fragments de izquierda y derecha relacionados
     * con la asignatura en el adapter.
     *
     * @param idTarea Id de la tarea de la que se quiere recuperar los datos
     *
     * @return Datos de la asignatura
     */
    public DatosAsignatura getDatosAsignatura(long idTarea){
        // Returns empty strings when no task matches the id or no subject row exists for it.
        DatosAsignatura res = new DatosAsignatura("", "", "");
        String color = "";
        PROFESORES_NIVELES_CURSOS_ASIGNATURA asignatura = null;

        for(int j=0; j<mis_tareas.size(); j++){
            // Buscar la tarea con el id indicado
            PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = mis_tareas.get(j);
            // Only the first task with this id is used. The task colour is read here, but it
            // reaches the result only when a subject row exists. Without one, all three fields
            // come back empty.
            if(tarea.getMtar_id()==(idTarea)){
                RelProfNivCurAsigManager am = RelProfNivCurAsigManager.getInstance(context);
                color = mis_tareas.get(j).getMtar_color();
                if(am.getByProfesorCursoAsignaturaId(mis_tareas.get(j).getProf_id(),mis_tareas.get(j).getCur_Id(), mis_tareas.get(j).getAsi_id()).size() != 0){
                    asignatura = am.getByProfesorCursoAsignaturaId(mis_tareas.get(j).getProf_id(),mis_tareas.get(j).getCur_Id(), mis_tareas.get(j).getAsi_id()).get(0);
                }
                break;
            }
        }

        if(asignatura!=null){
            String nombre = asignatura.getAsi_nombre();
            String imagen = asignatura.getAsi_imagenTheme();
            res = new DatosAsignatura(imagen, nombre, color);
            // The bitmap is loaded from the thumbnails directory using the subject's image path.
            res.setImageBitmap(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(asignatura.getAsi_pathImagen()));
        }
        return res;
    }

    /**
     * Método callback llamado cuando se solicite el adapter para el listado de alumnos de la tarea seleccionada.
     * Se encarga de crear y configurar el objeto TareasProfAdapter para luego utilizarlo en el listado del
     * fragment de alumnos.
     *
     * @return Adapter que configura el listado de alumnos
     */
    @Override
    public TareasProfAdapter getAdapterDerecha(int posicionAlumno) {
        String fechaFinalDia;
        String fechaFinalHora;
        String color;
        PROFESORES_NIVELES_CURSOS_ASIGNATURA asignatura = null;

        ArrayList<TareaProfDerechaItem> alumnosArray = new ArrayList<TareaProfDerechaItem>();
        RelProfNivCurAsigManager am = RelProfNivCurAsigManager.getInstance(context);
        RelProfNivCurAsigTareaAlumManager ram = RelProfNivCurAsigTareaAlumManager.getInstance(context);

        // This expects numeroTareaReal to point at an existing task. It is set by onItemSelected,
        // or is 0 on a fresh start, so an empty task list cannot be read here. Only the first
        // subject row returned for professor, course and subject is used.
        if(am.getByProfesorCursoAsignaturaId(mis_tareas.get(numeroTareaReal).getProf_id(),mis_tareas.get(numeroTareaReal).getCur_Id(), mis_tareas.get(numeroTareaReal).getAsi_id()).size() != 0){
            asignatura = am.getByProfesorCursoAsignaturaId(mis_tareas.get(numeroTareaReal).getProf_id(),mis_tareas.get(numeroTareaReal).getCur_Id(), mis_tareas.get(numeroTareaReal).getAsi_id()).get(0);
        }

        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> alumnos = ram.getByProfesorCursoAsignaturaTareaId(LoginPresenter.getInstance().idUser, mis_tareas.get(numeroTareaReal).getCur_Id(),mis_tareas.get(numeroTareaReal).getAsi_id(), mis_tareas.get(numeroTareaReal).getMtar_id());

        color = mis_tareas.get(numeroTareaReal).getMtar_color();

        // Recorremos la lista de alumnos de la tarea
        for(int i=0; i < alumnos.size(); i++){
            fechaFinalDia = "";
            fechaFinalHora = "";
            try {
                if(alumnos.get(i).getPalummtar_fechaAlta() != null) {
                    SimpleDateFormat formatoServicio = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                    SimpleDateFormat formatoFinalDia = new SimpleDateFormat("EEEE',' dd 'de' MMMM");
                    SimpleDateFormat formatoFinalHora = new SimpleDateFormat("HH:mm");
                    // The service timestamp carries no zone and is read as UTC.
                    formatoServicio.setTimeZone(TimeZone.getTimeZone("UTC"));
                    formatoFinalDia.setTimeZone(TimeZone.getTimeZone("UTC"));
                    formatoFinalHora.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date fechaAlta = formatoServicio.parse(alumnos.get(i).getPalummtar_fechaAlta());
                    // Transformar para el dispositivo
                    formatoFinalDia.setTimeZone(TimeZone.getDefault());
                    formatoFinalHora.setTimeZone(TimeZone.getDefault());
                    fechaFinalDia = formatoFinalDia.format(fechaAlta);
                    fechaFinalHora = formatoFinalHora.format(fechaAlta);
                }
            } catch(Exception ex){
                Log.e(TAG, "[getAdapterDerecha].[ERROR]: " + ex.getMessage());
            }

            // Creamos un TareaProfDerechaItem
            TareaProfDerechaItem item = new TareaProfDerechaItem(alumnos.get(i).getAlum_nombre() + " " + alumnos.get(i).getAlum_apellidos(), fechaFinalDia, fechaFinalHora, alumnos.get(i).getPalummtar_NotaMedia(), alumnos.get(i).getPalummtar_tareaPorcentajeRealizado(), color);
            alumnosArray.add(item);
        }

        this.adapterAlumnos = new TareasProfAdapter(this, alumnosArray);

        return this.adapterAlumnos;
    }

    @Override
    public void onItemDerechaSelected(int posicion) {
    }

    /**
     * Método callback llamado cuando se requiere una fuente tipográfica
     *
     * @param typeface Nombre de la fuente
     *
     * @return Objeto fuente
     */
    @Override
    public Typeface getTypeface(String typeface){
        return this.requestTypeface(typeface);
    }

    /**
     * Método callback llamado cuando se requiere los datos de la cabecera.
     * En este caso, se encarga de injectar los datos relacionados con la tarea que se muestra en la cabecera del detalle.
     *
     * @return Datos de la cabecera
     */
    @Override
    public DatosTareasProfDerecha getDatosCabecera(int posicionAlumno){
        DatosTareasProfDerecha res = new DatosTareasProfDerecha();

        String clase;
        String nombreTarea;
        String grupo;
        Date fechaDesde;
        Date fechaHasta;
        int pendientes;
        int entregados;
        String descripcion;
        long idAsignatura;
        String nombreAsignatura;
        String nombreImagen;

        // Every header field comes from the task at numeroTareaReal, the one last chosen in the
        // list.
        nombreTarea = mis_tareas.get(numeroTareaReal).getMtar_nombre();
        grupo = mis_tareas.get(numeroTareaReal).getMtar_grupo();
        fechaDesde = mis_tareas.get(numeroTareaReal).getMtar_fecActivacionDesde();
        fechaHasta = mis_tareas.get(numeroTareaReal).getMtar_fecActivacionHasta();
        pendientes = mis_tareas.get(numeroTareaReal).getMtar_pendientes();
        entregados = mis_tareas.get(numeroTareaReal).getMtar_entregados();
        descripcion = mis_tareas.get(numeroTareaReal).getGui_Descripcion();
        idAsignatura = mis_tareas.get(numeroTareaReal).getAsi_id();
        clase = "";
        nombreAsignatura = "";
        RelProfNivCurAsigManager am = RelProfNivCurAsigManager.getInstance(context);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA asignatura = null;

        if(am.getByProfesorCursoAsignaturaId(mis_tareas.get(numeroTareaReal).getProf_id(),mis_tareas.get(numeroTareaReal).getCur_Id(), mis_tareas.get(numeroTareaReal).getAsi_id()).size() != 0){
            asignatura = am.getByProfesorCursoAsignaturaId(mis_tareas.get(numeroTareaReal).getProf_id(),mis_tareas.get(numeroTareaReal).getCur_Id(), mis_tareas.get(numeroTareaReal).getAsi_id()).get(0);
        }

        String color = mis_tareas.get(numeroTareaReal).getMtar_color();

        if (asignatura != null) {
            nombreAsignatura = asignatura.getAsi_nombre();
            nombreImagen = asignatura.getAsi_pathImagen();
            // Recuperamos el bitmap de la imagen de la asignatura
            res.setNombreImagen(nombreImagen);
            res.setImagenBitmap(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(nombreImagen));
        }

        // Buscar el nombre de la clase de la tarea actual entre los cursos del profesor, sino ponemos ninguno.
        // si el curse id es -1, ninguno
        long idCurso = mis_tareas.get(numeroTareaReal).getCur_Id().longValue();
        if (idCurso != -1) {
            RespNiv_cursos c;
            boolean found = false;
            for (Iterator<RespNiv_cursos> iterator = HomeProfesorPresenter.getInstance().getCursos().iterator(); iterator.hasNext() && !found;) {
                c = (RespNiv_cursos) iterator.next();
                if (Long.parseLong(c.getCurvcur_curso()) == idCurso) {
                    clase = c.getCurvcur_nombre();
                    found = true; // Encontrado
                }
            }
        }

        // Parsear la fecha
        SimpleDateFormat df = new SimpleDateFormat("EEEE',' dd 'de' MMMM");
        String fechaDesdeString = "";
        String fechaHastaString = "";
        // A missing activation date shows as an empty string.
        if(fechaDesde != null)
            fechaDesdeString = df.format(fechaDesde);
        if(fechaHasta != null)
            fechaHastaString = df.format(fechaHasta);

        res.setNombre(nombreTarea);
        res.setAsignatura(nombreAsignatura);
        res.setColor(color);
        res.setDescripcion(descripcion);
        res.setEntregados(entregados);
        res.setFechaDesde(fechaDesdeString);
        res.setfechaHasta(fechaHastaString);
        res.setGrupo(grupo);
        res.setPendientes(pendientes);
        res.setClase(clase);
        String mtar_grupo_nombre = mis_tareas.get(numeroTareaReal).getGrupo_nombre();
        res.setIdAsignatura(idAsignatura);
        res.setGrupo_nombre(mtar_grupo_nombre);

        return res;
    }

    /**
     * Método callback llamado cuando se solicite el adapter para el listado de cabeceras del fragment de tareas.
     * Se encarga de crear y configurar el objeto TareaProfesorAdapter para luego utilizarlo en el listado del
     * fragment de tareas.
     *
     * @param posicion Posición seleccionada
     *
     * @return Adapter que configura el listado de tareas
     */
    @Override
    public TareaProfesorAdapter getAdapterIzquierda(int posicion, int numeroPagina) {
        SimpleDateFormat df = new SimpleDateFormat("EEEE',' dd 'de' MMMM");
        String nombreTarea;
        String grupo;
        Date fechaEntrega;
        String fechaEntregaString;
        ArrayList<TareaProfesorItem> tareasArray = new ArrayList<TareaProfesorItem>();
        boolean activo = false;
        // The page shows up to five tasks, starting at page times five. The loop stops after the
        // last task. For example, with 12 tasks, page 2 shows indexes 10 and 11 only.
        int posicionInicial = numeroPagina*Utils.NUMERO_TAREAS_LISTA;
        int tareasTotales = mis_tareas.size();
        int posicionReal = posicionInicial;
        String color = "";

        // An empty task list produces an adapter with no rows.
        if(tareasTotales != 0){
            for(int i = 0; i < Utils.NUMERO_TAREAS_LISTA; i++){
                nombreTarea = mis_tareas.get(posicionReal).getMtar_nombre();
                grupo = "";
                fechaEntrega = mis_tareas.get(posicionReal).getMtar_fecActivacionHasta();
                DatosAsignatura asig = getDatosAsignatura(mis_tareas.get(posicionReal).getMtar_id()); // Recuperar datos asignatura
                color = asig.getColor();
                fechaEntregaString = "";

                // A null delivery date makes format throw. The exception is swallowed, so the row
                // shows an empty date.
                try {
                    fechaEntregaString = df.format(fechaEntrega);
                }catch(Exception e){
                }

                // Only the row equal to posicion is marked active. The flag is reset right after,
                // so the rows that follow are built inactive.
                if (i == posicion) {
                    activo = true;
                    TareaProfesorItem item = new TareaProfesorItem(nombreTarea, grupo, fechaEntregaString, activo, color);
                    tareasArray.add(item);
                    activo = false;
                } else {
                    TareaProfesorItem item = new TareaProfesorItem(nombreTarea, grupo, fechaEntregaString, activo, color);
                    tareasArray.add(item);
                }

                if(posicionReal == tareasTotales-1)
                    break;
                posicionReal++;
            }
        }

        // Crear adapter tareas
        this.adapterTareas = new TareaProfesorAdapter(this, tareasArray);

        // Guardar variable global la posición del elemento seleccionado
        this.posicion = posicion;
        return this.adapterTareas;

    }

    /**
     * Método OnStart.
     * Se ha sobreescrito para poder incluir llamadas Flurry en los ciclos de vida de las
     * actividades en Android.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Send notification via Flurry
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);
    }

    /**
     * Método OnStop.
     * Se ha sobreescrito para poder incluir llamadas Flurry en los ciclos de vida de las
     * actividades en Android.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Send notification via Flurry
        FlurryAgent.onEndSession(this);
    }

    /***********************************************************
     * No hacemos uso de los siguientes callbacks implementados
     ***********************************************************/
    @Override
    public void onObtener_CuadernosEstudio_ProfesorResolved(int status, List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, String msg){}
    @Override
    public void onObtener_Guiones_ProfesorResolved(int status, List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> resultado, String msg){}

    /**
     * Manejador de eventos para el botón recargar
     * @param v Vista pulsada
     */
    public void recargar(View v){
        // cerrar la actividad
        this.finish();

        // Enviar datos Google Analytics
        final Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(
                AulaplanetaApplication.TrackerName.APP_TRACKER);
        // Records the reload as an access to all tasks in the professor navigation category.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
                .setAction(ConstantsGA.ACT_ACCEDER)
                .setLabel(ConstantsGA.LBL_TODAS_LAS_TAREAS)
                .build());

        // lanzar abrir de nuevo la actividad
        HomeProfesorPresenter.tareasCargadas = 0;
        // The screen is restarted as a new instance. Together with tareasCargadas set to 0, this
        // forces the service to be called again.
        Intent intent = new Intent();
        intent.setClass(context, TareasProfesorActivity.class);
        intent.putExtra("tarea", 0);
        startActivity(intent);
    }
}
