/*
 * Base activity that other screens extend to get the user's language and a shared custom action
 * bar. onCreate applies the locale chosen at login to the app resources before any layout is
 * inflated. Subclasses then call requestActionBar, which must run before
 * setBackButtonActionBarAction, setMenuDesplegable or onResume, since those use the views it looks
 * up. Tapping the user area shows a grey overlay with buttons and a drop-down menu, and tapping
 * again hides them. Connection checks store the status, refresh the icons and notify subclasses
 * that implement IConnectivityAware. Static fields share one progress dialog and one activity
 * reference across all subclasses.
 */
package com.quasara.aulaplaneta.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ApplicationUtils;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.interfaces.IConnectivityAware;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.database.AlumnosManager;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.Locale;

/**
 * Esta clase será de la que hereden los Actitivities, para tener un 
 * punto en el que establecer el idioma y gestionar el actionbar.
 *
 */
public abstract class BaseFragmentActivity extends FragmentActivity
{
	/**
	 * Static, so one dialog is shared by every activity; other code reads and replaces it through
	 * getDialog and setDialog.
	 */
	protected static ServiceProgressDialog dialog = null;
	/**
	 * Set true in onResume and false in onPause, so it reflects whichever subclass instance last
	 * changed state.
	 */
	public static boolean isForeground;
    protected LinearLayout gris_actionbar;
    protected LinearLayout gris_actionbar_botones;	
	protected View actionbar;
	protected ActionBar mActionbar;
	protected View actionbar_menu;
	/**
	 * Holds the private preferences file, from which requestActionBar reads the stored "user" and
	 * "entidad" values.
	 */
	private SharedPreferences settings = null;
	private LinearLayout contenedorAtras;
	private LinearLayout botonAtras;
	private ImageView atras;
	/**
	 * Assigned only through the static setter; nothing in this class sets it itself.
	 */
	private static BaseFragmentActivity baseFargmentActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		settings = getSharedPreferences("AulaPlanetaPrefs", MODE_PRIVATE);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		
		// Maps the login language code to a Locale, so "ca-ES" becomes language "ca" and country
		// "ES"; any other code leaves the current configuration's locale unchanged.
		switch(LoginPresenter.getInstance().getIdioma()) {
  		
		case "es-ES": conf.locale = new Locale("es", "ES"); break;    				
		case "en-GB": conf.locale = new Locale("en", "GB"); break;    			
		case "ca-ES": conf.locale = new Locale("ca", "ES"); break;    				
		case "gl-ES": conf.locale = new Locale("gl", "ES"); break;    			
		case "es-MX": conf.locale = new Locale("es", "MX"); break;    				
		default: break;   				
    	}
		// Resources are updated before subclasses inflate layouts, so strings loaded afterwards by
		// this activity use the selected language.
		res.updateConfiguration(conf, dm);
		
		GetContenidoManager.getInstance().setActivity(this);
	}

	/**
	 * Shows the back arrow and widens its container from the 20 pixels set in requestActionBar to
	 * 37, so requestActionBar must have run first. A click sends an analytics event and then calls
	 * onBackPressed.
	 */
	protected void setBackButtonActionBarAction()
	{
		atras.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(37,
                LinearLayout.LayoutParams.MATCH_PARENT);
        contenedorAtras.setLayoutParams(params);
        
        
        
		botonAtras.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
								
				//Analytics
				AulaplanetaApplication application = (AulaplanetaApplication) getApplication();
				// Obtain the shared Tracker instance.
				Tracker t = application.getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
				t.send(new HitBuilders.EventBuilder()
				    .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)			
					.setAction(ConstantsGA.ACT_RETROCEDER)
					.setLabel(ConstantsGA.LBL_BARRA_NAVEGACION)
					.build());
				
				onBackPressed();
			}
		});
	}
	
	
	
	protected void requestActionBar()
	{
		mActionbar = getActionBar();
		mActionbar.setDisplayShowHomeEnabled(false);
		mActionbar.setDisplayShowCustomEnabled(true);
		mActionbar.setDisplayShowTitleEnabled(false);
		mActionbar.setDisplayHomeAsUpEnabled(false);
	    mActionbar.setHomeButtonEnabled(true);
					
	    LayoutInflater mInflater = LayoutInflater.from(this);
		// Inflated with no parent, because setCustomView below supplies the layout parameters.
		actionbar = mInflater.inflate(R.layout.action_bar_1, null);
		mActionbar.setCustomView(actionbar, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				
		final Typeface georgiaRegular = requestTypeface(TipoTypefacesFonts.GEORGIA);
				
		TextView nombreUser = (TextView)actionbar.findViewById(R.id.textView_actionbar_user);
		nombreUser.setTypeface(georgiaRegular);
		
		TextView nombreUserGris = (TextView)actionbar.findViewById(R.id.textView_actionbar_user_gris);
		nombreUserGris.setTypeface(georgiaRegular);
				
		gris_actionbar_botones = (LinearLayout)actionbar.findViewById(R.id.actionbar_gris_menu);
		gris_actionbar_botones.setVisibility(View.GONE);
		gris_actionbar = (LinearLayout)actionbar.findViewById(R.id.actionbar1_gris);
		gris_actionbar.setVisibility(View.GONE);			
					
		LayoutInflater mInflater2 = LayoutInflater.from(this);			
		// The drop-down menu is only inflated here; it appears on screen only after
		// setMenuDesplegable adds it to a container.
		actionbar_menu = mInflater2.inflate(R.layout.actionbar_menu, null);
			
		TextView cambiarUsuario = (TextView)actionbar_menu.findViewById(R.id.cambiarUsuario);
		cambiarUsuario.setTypeface(georgiaRegular);
					
		contenedorAtras = (LinearLayout)actionbar.findViewById(R.id.contenedorAtras);
		// Narrow 20-pixel container while the back arrow is hidden; setBackButtonActionBarAction
		// widens it.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,
                LinearLayout.LayoutParams.MATCH_PARENT);
        contenedorAtras.setLayoutParams(params);
    	
    	botonAtras = (LinearLayout)actionbar.findViewById(R.id.actionbar_izquierda1);
    	atras = (ImageView)actionbar.findViewById(R.id.imageView_botonAtras);
    	atras.setVisibility(View.GONE);
    	
		gris_actionbar_botones = (LinearLayout)actionbar.findViewById(R.id.actionbar_gris_menu);
		gris_actionbar_botones.setVisibility(View.GONE);
		gris_actionbar = (LinearLayout)actionbar.findViewById(R.id.actionbar1_gris);
		gris_actionbar.setVisibility(View.GONE);
        
        // Must come after actionbar is inflated, because updateActionBarStatus looks up the
        // connection icons inside it.
        comprobarConexion(true);
						
		// The normal user button opens the grey overlay and the menu, and the grey copy of the
		// button closes them.
		LinearLayout actionbar_user = (LinearLayout)actionbar.findViewById(R.id.actionbar_boton_user);
		actionbar_user.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{
				actionbarGrisBotones();
			}
		});
        
		LinearLayout actionbar_user_gris = (LinearLayout)actionbar.findViewById(R.id.actionbar_boton_user_gris1);
		actionbar_user_gris.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{
				actionbarNoGrisBotones();
			}			
		});
		
		// With no stored entity the default NOT_DEFINED falls through to the last branch, which
		// shows "--".
		String user = settings.getString("user", "");
		int entidad = settings.getInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue());
		
		
		// The full name comes from the local database row for the stored user; if the user is a
		// student with no matching row, both labels show "--".
		if(entidad == TipoEntidadEnum.ALUMNO.getValue())
		{
			AlumnosManager bbdd = AlumnosManager.getInstance(this);	        		
    		ALUMNOS alumno = bbdd.getAlumnoByUser(user);
    		
    		if(alumno != null)
    		{	Log.i("BaseFragmentActivity", "requestActionBar alumno != null");
    			nombreUser.setText(alumno.getAlum_nombre() + " " + alumno.getAlum_apellidos());
    			nombreUserGris.setText(alumno.getAlum_nombre() + " " + alumno.getAlum_apellidos());
    		}
    		else
    		{
    			nombreUser.setText("--");
    			nombreUserGris.setText("--");
    		}
		}
		else if(entidad == TipoEntidadEnum.PROFESOR.getValue())
		{
			ProfesorManager bbdd = ProfesorManager.getInstance(this);	        		
			PROFESORES profesor = bbdd.getProfesorByUser(user);
			
			if(profesor != null)
			{
				nombreUser.setText(profesor.getProf_firstName() + " " + profesor.getProf_lastName());		
    			nombreUserGris.setText(profesor.getProf_firstName() + " " + profesor.getProf_lastName());
			}
			else
			{
				nombreUser.setText("--");
				nombreUserGris.setText("--");
			}
		}
		else
		{
			nombreUser.setText("--");
			nombreUserGris.setText("--");
		}
		
	}
	
	
	/**
	 * Attaches the drop-down menu to the given container and starts it hidden; a null container
	 * does nothing. Call it once per activity, because a view that already has a parent cannot be
	 * added again.
	 */
	public void setMenuDesplegable(ViewGroup base)
	{
		if(base != null)
		{
			base.addView(actionbar_menu);
			actionbar_menu.setVisibility(View.GONE);		
			// Tapping the menu's background closes the overlay and the menu.
			actionbar_menu.setOnClickListener
			(
			    new View.OnClickListener() 
			    {
					@Override
					public void onClick(View v) {
						actionbarNoGrisBotones();
					}					
				}
			);

			// This menu entry passes the logout on to LoginPresenter through logout().
			LinearLayout logout = (LinearLayout) actionbar_menu.findViewById(R.id.actionbar_gris_menu2);
			logout.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					logout();
				}
			});
		}
	}
	
	/**
	 * GONE hides the menu and VISIBLE shows it. Any other value, for example INVISIBLE, flips it
	 * between GONE and VISIBLE. The Integer is compared by value through equals.
	 */
	private void toggleMenuDesplegable(Integer visibility){
		if(visibility.equals(View.GONE)) {
			actionbar_menu.setVisibility(View.GONE);
		}
		else {
			if(visibility.equals(View.VISIBLE)){
				actionbar_menu.setVisibility(View.VISIBLE);
			}else{
				if (this.actionbar_menu.getVisibility() == View.GONE)
					this.actionbar_menu.setVisibility(View.VISIBLE);
				else
					this.actionbar_menu.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Hides only the grey bar and leaves its buttons and the menu in their current state.
	 */
	protected void actionbarNoGris()
	{
		if(gris_actionbar.getVisibility() == View.VISIBLE)
		{
			gris_actionbar.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Runs only while the grey bar is not VISIBLE. From GONE it shows the bar, the buttons and the
	 * menu. From INVISIBLE the bar stays INVISIBLE, but the buttons and the menu are still shown.
	 */
	protected void actionbarGrisBotones()
	{
		if(gris_actionbar.getVisibility() != View.VISIBLE)
		{
			if(gris_actionbar.getVisibility() == View.GONE) {
				gris_actionbar.setVisibility(View.VISIBLE);
			}
			if(gris_actionbar_botones.getVisibility() == View.GONE) {
				gris_actionbar_botones.setVisibility(View.VISIBLE);
			}
			this.toggleMenuDesplegable(View.VISIBLE);
		}
	}
	
	/**
	 * Reverses actionbarGrisBotones, and it runs only while the grey bar is not GONE.
	 */
	protected void actionbarNoGrisBotones()
	{
		if(gris_actionbar.getVisibility() != View.GONE)
		{
			if(gris_actionbar.getVisibility() == View.VISIBLE) {
				gris_actionbar.setVisibility(View.GONE);
			}
			if(gris_actionbar_botones.getVisibility() == View.VISIBLE) {
				gris_actionbar_botones.setVisibility(View.GONE);
			}
			if(actionbar_menu.getVisibility() == View.VISIBLE) {
				actionbar_menu.setVisibility(View.GONE);
			}
			this.toggleMenuDesplegable(View.GONE);
		}
	}	
	
	/**
	 * Always saves both the mobile-data flag and the online flag, and returns the online flag.
	 * Passing false only records the status and leaves the icons and callbacks untouched.
	 */
	protected boolean comprobarConexion(boolean invalidateMenu)
	{
		boolean isOnline = AulaplanetaApplication.getInstance().isInternetAvaible();
		boolean isOnData = ApplicationUtils.isOnData(this);
		ApplicationUtils.saveConnectionStatus(this, isOnData, isOnline);

		if (invalidateMenu) {
			updateActionBarStatus(isOnline);
			// Subclasses implementing IConnectivityAware are notified after the icons have been
			// updated.
			if (this instanceof IConnectivityAware){
				IConnectivityAware notificationCallbackInterface = (IConnectivityAware)this;
				notificationCallbackInterface.onConectivityChange();
			}
		}

		return isOnline;
	}
	
	/**
	 * Actualiza el estado del actionBar en getActionBar
	 *
	 * @param isOnline
	 */
	private void updateActionBarStatus(boolean isOnline) {
		ImageView imagenConex = (ImageView)actionbar.findViewById(R.id.actionbarImageConexion);
		ImageView imagenConex_gris = (ImageView)actionbar.findViewById(R.id.actionbarImageConexion_gris);
		View noConexionContainer = actionbar.findViewById(R.id.ll_no_conection_message);
		// Online shows the connected icons and hides the no-connection message, and offline
		// reverses both.
		if(isOnline)
		{
			imagenConex.setImageResource(R.drawable.img_conectado_select);
			imagenConex_gris.setImageResource(R.drawable.img_conectado_select_tap);
			noConexionContainer.setVisibility(View.GONE);
		}

		else
		{
			imagenConex.setImageResource(R.drawable.img_conectado_no_select);
			imagenConex_gris.setImageResource(R.drawable.img_conectado_no_select_tap);
			noConexionContainer.setVisibility(View.VISIBLE);
		}
	}
		
	/**
	 * super is not called, so the base class does not save the view hierarchy or fragment state
	 * into the bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		// No se guarda el estado de la actividad
	}

	public void logout()
	{
		LoginPresenter.getInstance().logout(this);
	}
	
	@Override
    protected void onResume() {
    	super.onResume();
    	isForeground = true;
    

	    // Runs on every resume. Without writable external storage the app restarts at the splash
	    // screen instead of checking the connection.
	    if(!isExternalStorageWritable()){
		   // Sin almacenamiento externo se reinicia la aplicación desde el splash
		   Intent intentRestart = new Intent(this, SplashscreenActivity.class);
		   intentRestart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   // CLEAR_TASK and TASK_ON_HOME exist only from API 11 on. They clear the current task so
		   // the splash screen starts as its root.
		   if (Build.VERSION.SDK_INT >= 11){
		   	intentRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		   	intentRestart.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
		   }
		   startActivity(intentRestart);
    	  } else {
          	  comprobarConexion(true);
    	  }

    	
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	isForeground = false;


    }
	
	public SharedPreferences getSettings()
	{
		return settings;
	}
	
	/**
	 * The argument is an asset path. A new Typeface is created from the assets on every call.
	 */
	public Typeface requestTypeface(String typeface)
	{
		return Typeface.createFromAsset(this.getAssets(), typeface);
	}
	
	public static BaseFragmentActivity getBaseFargmentActivity() {
		return baseFargmentActivity;
	}

	public static void setBaseFargmentActivity(BaseFragmentActivity baseFargmentActivity) {
		BaseFragmentActivity.baseFargmentActivity = baseFargmentActivity;
	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}
	
	/**
	 * A null result from getExternalFilesDir means the storage cannot be used, so the method
	 * returns false before it reads the storage state.
	 */
	public boolean isExternalStorageWritable() {
	    String state = null;
		File filesDir = this.getExternalFilesDir(null);
		if(filesDir != null) {
			state = Environment.getExternalStorageState();
		}
		else {
			return false;
		}
	    // Only the exact MEDIA_MOUNTED state counts as writable. Read-only, removed and other
	    // states return false.
	    if (Environment.MEDIA_MOUNTED.equals(state) &&
	    	!Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        return true;
	    }
	    return false;
	}
	
	public static ServiceProgressDialog getDialog() {
		return dialog;
	}

	public static void setDialog(ServiceProgressDialog dialog) {
		BaseFragmentActivity.dialog = dialog;
	}
}
