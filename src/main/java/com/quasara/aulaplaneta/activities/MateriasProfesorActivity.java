/*
 * Shows a teacher's courses in a left fragment and the selected course's subjects in a right
 * fragment. Both fragments call back into this activity for their adapters and selection events.
 * The course list comes from the singleton HomeProfesorPresenter, and the selected course and
 * subject come from the singleton MateriasProfesorPresenter. On create it shows a progress dialog,
 * asks for the subjects and fills the left list. A course selection rebuilds the right list and
 * closes the dialog, and a subject selection logs an analytics event and opens
 * CuadernoProfesorActivity.
 */
package com.quasara.aulaplaneta.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.AsignaturasProfesorAdapter;
import com.quasara.aulaplaneta.adapters.CursosAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapAdapterAsyncTask;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.fragments.MateriasDerechaFragment;
import com.quasara.aulaplaneta.fragments.MateriasIzquierdaFragment;
import com.quasara.aulaplaneta.interfaces.IMateriasFragmentDerechaCallback;
import com.quasara.aulaplaneta.interfaces.IMateriasFragmentIzquierdaCallback;
import com.quasara.aulaplaneta.items.AsignaturasProfesorDerecha;
import com.quasara.aulaplaneta.items.MateriaIzqItem;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.retrofit.reponse.RespCurvcur_asignaturas;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class MateriasProfesorActivity extends BaseFragmentActivity implements IMateriasFragmentIzquierdaCallback, IMateriasFragmentDerechaCallback{

    /**
     * Replaced by a new adapter on every getAdapterIzquierda call, so it only holds the latest
     * one.
     */
    private CursosAdapter adapterCursos;
    /**
     * Replaced on every getAdapterDerecha call; the image-loading task is given this same
     * instance.
     */
    private AsignaturasProfesorAdapter adapterAsignaturas;
    private static final String TAG = "[MateriasProfesorAct]";
    /**
     * Set to this activity in onCreate and used for the dialog, the intent and error alerts.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Registers the activity with the presenter before the dialog and layout exist; the call
        // is repeated after setContentView.
        MateriasProfesorPresenter.getInstance().setActivity(this);
        Log.d(TAG, "[onCreate]: init");

        // The dialog field is inherited and stays open until loadAsignaturasFragmentDerecha
        // dismisses it once the subjects fragment is in place.
        dialog = new ServiceProgressDialog(this.context);
        dialog.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
        dialog.setTitle(getResources().getString(R.string.progress_loading_header_label));
        // Not cancelable, so the Cancelar button is the only way to leave while loading.
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancelar), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The listener's own dialog parameter shadows the field and is cast back to
                // ServiceProgressDialog to read its petition ID, which is removed from
                // GlobalService's current petitions. The presenter is then cleared and the
                // activity closed.
                GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog)dialog).getPetitionID());
                MateriasProfesorPresenter.getInstance().cleanVariables();
                MateriasProfesorActivity.this.finish();
            }
        });

        // The layout must be set before findViewById and before any fragment transaction targets
        // its containers.
        setContentView(R.layout.materiasprofesor_layout);

        Log.i("MateriasProfesor CURSO", "Curso: " + MateriasProfesorPresenter.getInstance().getCurso_seleccionado());
        MateriasProfesorPresenter.getInstance().setActivity(this);
        MateriasProfesorPresenter.getInstance().loadAsignaturasProfesorFromBBDD();
        requestActionBar();
        this.setMenuDesplegable((FrameLayout)findViewById(R.id.base_framelayout));
        this.setBackButtonActionBarAction();

        // Lleno la lista de cursos izquierda
        this.loadCursosFragmentIzquierda();
        // Stores this screen's name under ACTUAL_ACTIVITY; commit writes synchronously.
        this.getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_MATERIAS_PROFESOR").commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks this as the current fragment activity, clears the plain-activity
        // reference and checks the connection again.
        BaseFragmentActivity.setBaseFargmentActivity(this);
        BaseActivity.setBaseActivity(null);
        comprobarConexion(true);
    }

    @Override
    public void onItemSelected() {
        // Subjects are reloaded before the right fragment is rebuilt, so its adapter reads the
        // current course.
        MateriasProfesorPresenter.getInstance().loadAsignaturasProfesorFromBBDD();
        this.loadAsignaturasFragmentDerecha();

    }

    public void loadCursosFragmentIzquierda(){
        MateriasIzquierdaFragment mif = new MateriasIzquierdaFragment();
        this.getSupportFragmentManager().findFragmentById(R.id.item_listMaterias);
        // Replacing with a new fragment each time means no earlier list state is kept.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.item_listMaterias, mif).commit();

    }

    private void loadAsignaturasFragmentDerecha(){
        Bundle arguments = new Bundle();
        MateriasDerechaFragment fragment = new MateriasDerechaFragment();
        // The arguments bundle is empty; the fragment gets its data through getAdapterDerecha.
        fragment.setArguments(arguments);

        this.getSupportFragmentManager().beginTransaction().replace(R.id.item_detail_containerMaterias, fragment).commit();
        // Null-checked because the dialog may not exist when this runs.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Implements from IMateriasFragmentIzquierdaCallback
     *
     * @return Devuelve el adapter de los cursos/clases/asignaturas
     */
    @Override
    public CursosAdapter getAdapterIzquierda(int posicion) {
        // Only the entry whose index equals posicion is flagged selected. For example, with 3
        // courses and posicion 1 the flags are false, true, false; with a posicion out of range
        // none is flagged.
        ArrayList<MateriaIzqItem> mi = new ArrayList<MateriaIzqItem>();

        for(int i = 0 ; i < HomeProfesorPresenter.getInstance().getCursos().size() ; i ++){
            if (i == posicion){
                MateriaIzqItem item = new MateriaIzqItem(R.drawable.transparent, HomeProfesorPresenter.getInstance().getCursos().get(i).getCurvcur_nombre(), true);
                mi.add(item);
            }else{
                MateriaIzqItem item = new MateriaIzqItem(R.drawable.transparent, HomeProfesorPresenter.getInstance().getCursos().get(i).getCurvcur_nombre(), false);
                mi.add(item);
            }
        }
        adapterCursos = new CursosAdapter(this, mi);
        return adapterCursos;
    }

    /**
     * Implements from IMateriasFragmentDerechaCallback
     *
     * @return Devuelve el adapter de las asignaturas
     */
    @Override
    public AsignaturasProfesorAdapter getAdapterDerecha(int posicion) {
        ArrayList<AsignaturasProfesorDerecha> items = new ArrayList<AsignaturasProfesorDerecha>();

        // Needs a selected course in the presenter; each of its subjects becomes one row with
        // name, color and image path.
        for(int i = 0 ; i < MateriasProfesorPresenter
                .getInstance().getCurso_seleccionado().getCurvcur_asignaturas().size(); i ++){

            RespCurvcur_asignaturas item = MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(i);
            AsignaturasProfesorDerecha asignatura = new AsignaturasProfesorDerecha(item.getAsivcur_nombre(),
                                                                                             item.getAsivcur_color(),
                                                                                             item.getAsivcur_pathImagen());
            items.add(asignatura);
        }

        adapterAsignaturas = new AsignaturasProfesorAdapter(this, items);
        // Background worker que cargará la imagen del drawable del adapter
        CargarBitmapAdapterAsyncTask cbaa = new CargarBitmapAdapterAsyncTask(this, adapterAsignaturas);
        cbaa.execute();
        return adapterAsignaturas;
    }

    /**
     * End event to handle GA metrics
     */
    @Override
    public void onItemDerechaSelected(int posicionAsignatura) {
        // Get tracker.
        Tracker t = ((AulaplanetaApplication) this.getApplication()).getTracker(
                AulaplanetaApplication.TrackerName.APP_TRACKER);

        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
                .setAction(ConstantsGA.ACT_ACCEDER)
                .setLabel(ConstantsGA.LBL_MATERIA)
                .build());

        // A subject opens only if its name is non-null and its upper-cased name does not contain
        // Constants.OTRAS_MATERIAS; any other case shows the not-available alert.
        if(	MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_nombre() != null &&
                MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_nombre().toUpperCase().indexOf(Constants.OTRAS_MATERIAS) == -1){
        Intent intent = new Intent();
        // The chosen subject is stored in the presenter before the next activity starts, alongside
        // the intent extras.
        MateriasProfesorPresenter.getInstance().setAsignatura_seleccionada(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura));
        intent.setClass(this.context, CuadernoProfesorActivity.class);
        // The subject ID is sent as a long; a non-numeric value makes parseLong throw
        // NumberFormatException.
        intent.putExtra(Constants.PARAM_ASIGNATURA_SELECTED, Long.parseLong((MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_asignatura())));
        intent.putExtra(Constants.PARAM_ASIGNATURA_CURSO, MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_nombre());
        intent.putExtra(Constants.PARAM_ASIGNATURA_NOMBRE, MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_nombre());
        intent.putExtra(Constants.PARAM_ASIGNATURA_COLOR, MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_color());
        intent.putExtra(Constants.PARAM_ASIGNATURA_CSS_THEME, MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_CSSTheme());
        intent.putExtra(Constants.PARAM_ASIGNATURA_IMAGEN, MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_pathImagen());

        Log.e("Nombre Asignatura", "Nombre asignatura: " + MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getCurvcur_asignaturas().get(posicionAsignatura).getAsivcur_nombre());
        startActivity(intent);
        }
        else{
            // Shown instead of navigating when the subject name is null or matches OTRAS_MATERIAS.
            Utils.alertarError(R.string.subject_content_not_available_alert_header_label,
                    getResources().getString(R.string.subject_content_not_available_alert_header_message),
                    this.context);
        }
    }

    @Override
    public List<Boolean> getDatosCursosIzquierda(){
        // Builds eight flags, one per course slot, where true means the teacher has that course.
        List<Boolean> res = new ArrayList<Boolean>();
        // valores por defecto
        for (int i = 0 ; i < 8; i ++){
            res.add(false);
        }
        for (RespNiv_cursos c : HomeProfesorPresenter.getInstance().getCursos()){
            // Each course's curso value is parsed as the slot index. For example, courses "2" and
            // "5" give true at indexes 2 and 5 and false elsewhere.
            int id_curso = Integer.parseInt(c.getCurvcur_curso());
            // remove(int) removes by index and add inserts at the same index, so the list keeps
            // eight entries. An index outside 0 to 7 makes remove throw IndexOutOfBoundsException.
            res.remove(id_curso);
            res.add(id_curso, true);
        }
        return res;
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public Typeface getTypeface(String typeface){
        // Passes the name to the inherited requestTypeface.
        return requestTypeface(typeface);
    }

    @Override
    protected void onStart() {
        // The Flurry session starts here and ends in onStop, so one session spans each visible
        // period.
        super.onStart();

        //flurry
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);;
    }

    @Override
    protected void onStop() {
        // Closes the Flurry session opened in onStart.
        super.onStop();

        //flurry
        FlurryAgent.onEndSession(this);
    }
}
