package com.quasara.aulaplaneta.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.GridviewPageAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapAdapterAsyncTask;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.items.GridItemCursoHomeProfesor;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.quasara.aulaplaneta.views.viewpagerindicator.IconPageIndicator;
import com.quasara.aulaplaneta.views.viewpagerindicator.PageIndicator;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity que representa la Home del profesor.
 *
 * @see BaseFragmentActivity
 */

public class HomeProfesorActivity extends BaseFragmentActivity {
	/**Contexto para la creación de este activity*/
	private Context context;
	ViewPager pager;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homeprofesor2_layout);
		Log.i("onCreate", "LAYOUT_PROFE");
		context = this;
		HomeProfesorPresenter.getInstance().setActivity(this);
		this.requestActionBar();
		// Configura el menu desplegable.
		setMenuDesplegable((FrameLayout) findViewById(R.id.base_framelayout_home_profesor));
		// Inicializamos el dialog de progreso
		this.dialog = new ServiceProgressDialog(context);
		this.dialog.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
		this.dialog.setTitle(getResources().getString(R.string.progress_loading_header_label));
		this.dialog.setCancelable(false);
		this.dialog.setButton(DialogInterface.BUTTON_NEGATIVE,getString(R.string.cancelar), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog)dialog).getPetitionID());
				LoginPresenter.getInstance().cleanVariablesLogout();
				finish();
			}
		});
		// Aplicación de tipografías.
		Typeface georgia = requestTypeface(TipoTypefacesFonts.GEORGIA);
		TextView textView_cursos = (TextView)findViewById(R.id.textView_cursos);
		TextView textView4 = (TextView)findViewById(R.id.textView4);
		
		textView_cursos.setTypeface(georgia);
		textView4.setTypeface(georgia);
		
		// Se carga el árbol curricular del profesor
		HomeProfesorPresenter.getInstance().loadArbolCurricularProfesor();
		getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_HOME_PROFESOR").commit();
	}

	/**Abre el listado de tareas del profesor*/
	public void verTareas(View v) {
		Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_TODAS_LAS_TAREAS).build());
		LogsManager.saveLogs(null, null, LogsManager.Action.TAREA_LISTADO, this);

		Intent intent = new Intent();
		intent.setClass(context, TareasProfesorActivity.class);
		intent.putExtra("tarea", 0);
		startActivity(intent);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		BaseFragmentActivity.setBaseFargmentActivity(this);
		BaseActivity.setBaseActivity(null);
		comprobarConexion(true);
	}
	
	@Override
	public void onBackPressed() {
		LoginPresenter.getInstance().logout(this);
	}
	
	/**
	 * Muestra los cursos del profesor.
	 * @param cursos cursos a mostrar en el viewpager
	 */
	 public void showCursosProfesor(List<RespNiv_cursos> cursos) {
		 pager = null;
		 if(cursos.size() != 0){
			 // Muestra los cursos en un viewpager
			 ArrayList<GridItemCursoHomeProfesor> cusosGrid = new ArrayList<GridItemCursoHomeProfesor>();
			 // Inicialización de los elementos que nos identifican en el ViewPager, el cual se pasará al adaptador.
			 for (int i = 0; i < cursos.size(); i++) {
				 String numero = cursos.get(i).getCurvcur_nombre().split(" ")[0].substring(0, 1);
				 GridItemCursoHomeProfesor item = new GridItemCursoHomeProfesor(numero,getResources().getString(R.string.asignaturaCirculo),
						 null,
						 cursos.get(i).getCurvcur_nombre(),
						 Long.parseLong(cursos.get(i).getCurvcur_curso()),
						 Long.parseLong(cursos.get(i).getNiv_id()));
				 cusosGrid.add(item);
			 }
			 // Se le pasa al adaptador el array con items y se inicializa el view pager.
			 GridviewPageAdapter pageAdapter = new GridviewPageAdapter(getSupportFragmentManager(),
					 this, (ArrayList) cusosGrid);
			 pager = (ViewPager)findViewById(R.id.pagerProfesor);
			 pager.setAdapter(pageAdapter);

			 // Se inicializa el indicador debajo, el cual se muestra como puntos, para indicar el cursor debajo de cada cuadro.
			 PageIndicator mIndicator = (IconPageIndicator) findViewById(R.id.indicator);

			 // Establecimiento del indicador sobre el ViewPager.
			 mIndicator.setViewPager(pager);
			 mIndicator.notifyDataSetChanged();
			 FrameLayout linearPuntos = (FrameLayout)findViewById(R.id.gridview_unidades_puntos);
			 linearPuntos.setVisibility(View.VISIBLE);
			 if(cursos.size()>=7){
				 linearPuntos.setVisibility(View.VISIBLE);
			 }else{
				 linearPuntos.setVisibility(View.GONE);
			 }
		 }
		 // Carga en segundo plano las imágenes del adaptador
		 if (pager != null) {
			 CargarBitmapAdapterAsyncTask cbgpa = new CargarBitmapAdapterAsyncTask(this, pager.getAdapter());
			 cbgpa.execute();
		 }
	 }
	
	 @Override
	 protected void onStart() {
		 super.onStart();
		 FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);
	 }
	 
	 @Override
	 protected void onStop() {
		 super.onStop();
		 FlurryAgent.onEndSession(this);
	 }
}
