package com.quasara.aulaplaneta.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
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
import com.quasara.aulaplaneta.presenter.GlobalPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

/** Actividad base para todas las demás actividades de la aplicación. **/
public abstract class BaseActivity extends Activity
{
	/** Layout de la actionbar aparecerá encima del resto de componentes de la actividad. **/
	protected View actionbar;
	/** Layout de la actionbar aparecerá cuando pulse sobre el botón user de la actionbar **/
	protected View actionbar_menu;
	/** Indica si la actividad está en primer plano. **/
	static boolean isForeground = false;
	/** Layout de la actionbar donde aparece el color de fondo. **/
	protected LinearLayout gris_actionbar;
	protected LinearLayout gris_actionbar_botones;
	/** Referencia a la actionbar interna que se aplica a la activity. **/
	protected ActionBar mActionbar;
	/** Diálogo de espera de tipo ServiceProgressDialog. **/
	protected static ServiceProgressDialog dialog = null;
	/** Preferencias de la aplicación. **/
	private SharedPreferences settings = null;

	/** Flecha de retroceso de la actionbar y sus contenedores. **/
	private ImageView atras;
	private LinearLayout botonAtras;
	private LinearLayout contenedorAtras;
	/** Actividad base registrada actualmente. **/
	private static BaseActivity baseActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Reset so existsActionBar stays false until requestActionBar runs.
		this.mActionbar = null;
		settings = getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);

		// Aplicamos el idioma del usuario a la configuración de recursos.
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();

		LoginPresenter presenter = LoginPresenter.getInstance();
		String idioma = presenter.getIdioma();
		// getIdioma must not return null, because a switch on a null String throws
		// NullPointerException.
		switch (idioma)
		{
			case "es-ES":
				conf.locale = new Locale("es", "ES");
				break;
			case "ca-ES":
				conf.locale = new Locale("ca", "ES");
				break;
			case "gl-ES":
				conf.locale = new Locale("gl", "ES");
				break;
			case "en-GB":
				conf.locale = new Locale("en", "GB");
				break;
			case "es-MX":
				conf.locale = new Locale("es", "MX");
				break;
			// Any other code keeps the current locale.
			default:
				break;
		}
		// This runs inside onCreate, so resources the subclass loads after super.onCreate use this
		// locale.
		res.updateConfiguration(conf, dm);
		// Enviamos al GetContenidoManager la activity actual.
		GetContenidoManager.getInstance().setActivity(this);
	}

	/**
	 * Hacemos visible el botón de retroceder atrás de la flecha
	 */
	protected void requestBackButton()
	{
		// Needs requestActionBar first; until then atras, contenedorAtras and botonAtras are null.
		this.atras.setVisibility(View.VISIBLE);

		// Widens the arrow's container from the 20 set in requestActionBar to 37. LayoutParams
		// sizes are pixels, not dp.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(37, LinearLayout.LayoutParams.MATCH_PARENT);
		this.contenedorAtras.setLayoutParams(params);

		botonAtras.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Tracker t = ((AulaplanetaApplication)getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
				t.send(new HitBuilders.EventBuilder()
					.setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
					.setAction(ConstantsGA.ACT_RETROCEDER)
					.setLabel(ConstantsGA.LBL_BARRA_NAVEGACION)
					.build());
				onBackPressed();
			}
		});
	}

	/**
	 * getActionBar returns null when the window has no action bar, and then this throws. Once it
	 * has run, existsActionBar is true and the connection icons can be updated.
	 */
	protected void requestActionBar()
	{
		// Enganchamos a la barra de acciones.
		mActionbar = getActionBar();
		// Configuramos la actionbar para usar una vista personalizada.
		mActionbar.setDisplayShowHomeEnabled(false);
		mActionbar.setDisplayShowCustomEnabled(true);
		mActionbar.setDisplayShowTitleEnabled(false);
		mActionbar.setDisplayHomeAsUpEnabled(false);
		mActionbar.setHomeButtonEnabled(true);

		// Vinculamos las referencias y la actionbar, negra.
		LayoutInflater mInflater = LayoutInflater.from(this);
		actionbar = mInflater.inflate(R.layout.action_bar_1, null);
		mActionbar.setCustomView(actionbar, new ActionBar.LayoutParams(ActionBar
				.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

		// traemos el typeface
		Typeface georgiaRegular = requestTypeface(TipoTypefacesFonts.GEORGIA);

		// Cargamos los textView para aplicarles la fuente Georgia.
		TextView nombreUser = (TextView) actionbar.findViewById(R.id.textView_actionbar_user);
		TextView nombreUserGris = (TextView) actionbar.findViewById(R.id.textView_actionbar_user_gris);
		// aplicamos el typeface
		nombreUser.setTypeface(georgiaRegular);
		nombreUserGris.setTypeface(georgiaRegular);

		// Cargamos el layout de la actionbar y lo ocultamos.
		gris_actionbar_botones = (LinearLayout) actionbar.findViewById(R.id.actionbar_gris_menu);
		gris_actionbar_botones.setVisibility(View.GONE);

		// Cargamos el layout de la actionbar y lo ocultamos.
		gris_actionbar = (LinearLayout) actionbar.findViewById(R.id.actionbar1_gris);
		gris_actionbar.setVisibility(View.GONE);

		// Inflamos el menú desplegable de la actionbar.
		LayoutInflater mInflater2 = LayoutInflater.from(this);
		// Inflated without a parent; it appears only after setMenuDesplegable adds it to a layout.
		actionbar_menu = mInflater2.inflate(R.layout.actionbar_menu, null);

		// Cargamos los textView para aplicarles la fuente Georgia.
		TextView cambiarUsuario = (TextView) actionbar_menu.findViewById(R.id.cambiarUsuario);
		// aplicamos el typeface
		cambiarUsuario.setTypeface(georgiaRegular);

		this.contenedorAtras = (LinearLayout) actionbar.findViewById(R.id.contenedorAtras);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT);
		this.contenedorAtras.setLayoutParams(params);
		this.botonAtras = (LinearLayout) actionbar.findViewById(R.id.actionbar_izquierda1);
		this.atras = (ImageView) actionbar.findViewById(R.id.imageView_botonAtras);
		atras.setVisibility(View.GONE);

		/* Establecemos el typeface para el TextView que informa
		 * de que no hay conexión */
		try
		{
			// Any failure here is only logged, so the rest of the action bar is still set up.
			TextView noConexionText = (TextView) actionbar.findViewById(R.id.tv_no_conection_message);
			noConexionText.setTypeface(requestTypeface(TipoTypefacesFonts.GEORGIA));
		}catch (Exception e)
		{
			e.printStackTrace();
		}

		// Comprobamos si se tiene o no conexión.
		comprobarConexion(true, this);

		// Enganchamos el botón a la actionbar para cargar el layout y volverlo visible.
		LinearLayout actionbar_user = (LinearLayout) actionbar.findViewById(R.id.actionbar_boton_user);
		actionbar_user.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				actionbarGrisBotones();
			}
		});

		// Enganchamos el botón a la actionbar para cargar el layout y volverlo no visible.
		LinearLayout actionbar_user_gris = (LinearLayout) actionbar.findViewById(R.id.actionbar_boton_user_gris1);
		actionbar_user_gris.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				actionbarNoGrisBotones();
			}
		});

		// With no stored user, or an entity that is neither student nor teacher, the final branch
		// shows "--". A user missing from the database also shows "--".
		String user = this.settings.getString("user", "");
		int entidad = this.settings.getInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue());
		// Usuario
		if (entidad == TipoEntidadEnum.ALUMNO.getValue())
		{
			// buscamos en la bbdd
			AlumnosManager bbdd = AlumnosManager.getInstance(this);
			ALUMNOS alumno = bbdd.getAlumnoByUser(user);
			// encontrado?
			if (alumno != null)
			{
				// ponemos valor
				nombreUser.setText(alumno.getAlum_nombre() + " " + alumno.getAlum_apellidos());
				nombreUserGris.setText(alumno.getAlum_nombre() + " " + alumno.getAlum_apellidos());
			}else
			{
				// no encontrado la asignamos valor por defecto "--".
				nombreUser.setText("--");
				nombreUserGris.setText("--");
			}
		}// Usuario
		else if (entidad == TipoEntidadEnum.PROFESOR.getValue())
		{
			// buscamos en la bbdd
			ProfesorManager bbdd = ProfesorManager.getInstance(this);
			PROFESORES profesor = bbdd.getProfesorByUser(user);
			// encontrado?
			if (profesor != null)
			{
				// ponemos valor
				nombreUser.setText(profesor.getProf_firstName() + " " + profesor.getProf_lastName());
				nombreUserGris.setText(profesor.getProf_firstName() + " " +
						profesor.getProf_lastName());
			}else
			{
				// no encontrado la asignamos valor por defecto "--".
				nombreUser.setText("--");
				nombreUserGris.setText("--");
			}
		}else
		{
			// colocamos valor por defecto "--"
			nombreUser.setText("--");
			nombreUserGris.setText("--");
		}
	}

	/**
	 * Needs requestActionBar first, because actionbar_menu is only inflated there. A null base
	 * does nothing. Calling this again while the menu is already attached makes addView throw,
	 * since a view can have only one parent.
	 */
	public void setMenuDesplegable(android.view.ViewGroup base)
	{
		if(base != null)
		{
			base.addView(actionbar_menu);
			actionbar_menu.setVisibility(View.GONE);
			actionbar_menu.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					actionbarNoGrisBotones();
				}
			});
			// Enganchamos el botón de cerrar sesión del menú desplegable.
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
	 * GONE and VISIBLE are applied as given, and any other value flips the menu between GONE and
	 * VISIBLE. A null argument throws on equals.
	 */
	private void toggleMenuDesplegable(Integer visibility)
	{
		if(visibility.equals(View.GONE))
		{
			actionbar_menu.setVisibility(View.GONE);
		}else if(visibility.equals(View.VISIBLE))
		{
			actionbar_menu.setVisibility(View.VISIBLE);
		}else
		{
			actionbar_menu.setVisibility(actionbar_menu.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		}
	}

	protected void actionbarGris()
	{
		if(gris_actionbar.getVisibility() == View.GONE)
		{
			gris_actionbar.setVisibility(View.VISIBLE);
		}
	}

	protected void actionbarNoGris()
	{
		if(gris_actionbar.getVisibility() == View.VISIBLE)
		{
			gris_actionbar.setVisibility(View.GONE);
		}
	}

	protected void actionbarGrisBotones()
	{
		// Opens the gray bar, its buttons and the drop-down menu only when the gray bar is not
		// already visible.
		if(gris_actionbar.getVisibility() != View.VISIBLE)
		{
			if(gris_actionbar.getVisibility() == View.GONE)
			{
				gris_actionbar.setVisibility(View.VISIBLE);
			}
			if(gris_actionbar_botones.getVisibility() == View.GONE)
			{
				gris_actionbar_botones.setVisibility(View.VISIBLE);
			}
			toggleMenuDesplegable(View.VISIBLE);
		}
	}

	protected void actionbarNoGrisBotones()
	{
		// Closes everything only when the gray bar is not already gone.
		if(gris_actionbar.getVisibility() != View.GONE)
		{
			if(gris_actionbar.getVisibility() == View.VISIBLE)
			{
				gris_actionbar.setVisibility(View.GONE);
			}
			if(gris_actionbar_botones.getVisibility() == View.VISIBLE)
			{
				gris_actionbar_botones.setVisibility(View.GONE);
			}
			if(actionbar_menu.getVisibility() == View.VISIBLE)
			{
				actionbar_menu.setVisibility(View.GONE);
			}
			toggleMenuDesplegable(View.GONE);
		}
	}

	/**
	 * Works on the registered BaseActivity, not on the context passed in. It returns false without
	 * checking the network when no BaseActivity is registered and in the foreground, and the
	 * branch that delegates to BaseFragmentActivity also returns false.
	 */
	public static boolean comprobarConexion(boolean invalidateMenu, Context context)
	{
		boolean isOnline = false;
		if(getBaseActivity() != null && BaseActivity.isForeground)
		{
			BaseActivity base = getBaseActivity();
			isOnline = AulaplanetaApplication.getInstance().isInternetAvaible();
			boolean isOnData = ApplicationUtils.isOnData(context);

			// The status is stored on every check, even when the action bar is not updated.
			ApplicationUtils.saveConnectionStatus(context, isOnData, isOnline);

			// establecemos el valor del estado de conexión a internet.
			if(base.existsActionBar() && invalidateMenu)
			{
				updateActionBarStatus(base, isOnline);
			}

			// notificamos el cambio de conectividad
			if(base instanceof IConnectivityAware)
			{
				((IConnectivityAware) base).onConectivityChange();
			}

		}else if(BaseFragmentActivity.getBaseFargmentActivity() != null && BaseFragmentActivity
				.isForeground)
		{
			BaseFragmentActivity base = BaseFragmentActivity.getBaseFargmentActivity();
			base.comprobarConexion(invalidateMenu);
		}

		return isOnline;
	}

	private static void updateActionBarStatus(BaseActivity base, boolean isOnline)
	{
		ImageView imagenConex = (ImageView) base.actionbar.findViewById(R.id.actionbarImageConexion);
		ImageView imagenConex_gris = (ImageView) base.actionbar.findViewById(R.id.actionbarImageConexion_gris);
		View noConexionContainer = base.actionbar.findViewById(R.id.ll_no_conection_message);

		if(isOnline)
		{
			imagenConex.setImageResource(R.drawable.img_conectado_select);
			imagenConex_gris.setImageResource(R.drawable.img_conectado_select_tap);
			noConexionContainer.setVisibility(View.GONE);
		}else
		{
			imagenConex.setImageResource(R.drawable.img_conectado_no_select);
			imagenConex_gris.setImageResource(R.drawable.img_conectado_no_select_tap);
			noConexionContainer.setVisibility(View.VISIBLE);
		}
	}

	protected boolean existsActionBar()
	{
		boolean exists = false;
		if(mActionbar != null)
		{
			exists = true;
		}
		return exists;
	}

	public void logout()
	{
		LoginPresenter.getInstance().logout(this);
	}

	/**
	 * Static so the system can create the receiver without an enclosing activity instance.
	 */
	public final static class ConnectionChangeBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) ||
					android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction()))
			{
				// Si no hay internet se realiza la parada de servicios.
				if(!AulaplanetaApplication.getInstance().updateInternetStatus())
				{
					callAllMethodsOffline();
				}
				BaseActivity.comprobarConexion(true, context);
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The flag is static and shared by every BaseActivity. The outgoing activity pauses before
		// the incoming one resumes, so the flag ends true while any of them is on screen.
		BaseActivity.isForeground = true;
		// Without writable external storage the app restarts at the splash screen in a new task,
		// and the connection check is skipped.
		if(!this.isExternalStorageWritable())
		{
			Intent intentRestart = new Intent(this, SplashscreenActivity.class);
			intentRestart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_TASK_ON_HOME exist only from API 11.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				intentRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intentRestart.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
			}
			startActivity(intentRestart);
		}else
		{
			comprobarConexion(true, this);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		BaseActivity.isForeground = false;
	}

	public static void callAllMethodsOffline()
	{
		GlobalPresenter.getInstance().closeDialog(BaseActivity.dialog);
		GlobalPresenter.getInstance().closeDialog(BaseFragmentActivity.dialog);
		GlobalService.getCurrentPetitions().clear();
		GetContenidoManager.cancelAllDownloads();
	}

	public SharedPreferences getSettings()
	{
		return settings;
	}

	public void setSettings(SharedPreferences settings)
	{
		this.settings = settings;
	}

	public Typeface requestTypeface(String typeface)
	{
		// The argument is an asset path, and each call creates a new Typeface from the assets.
		return Typeface.createFromAsset(getAssets(), typeface);
	}

	public static BaseActivity getBaseActivity()
	{
		return baseActivity;
	}

	public static void setBaseActivity(BaseActivity baseActivity)
	{
		BaseActivity.baseActivity = baseActivity;
	}

	public LinearLayout getBotonAtras()
	{
		return botonAtras;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	public boolean isExternalStorageWritable()
	{
		boolean result = false;
		// getExternalFilesDir returns null when shared storage is unavailable, and that case
		// counts as not writable.
		if(getExternalFilesDir(null) != null)
		{
			String state = Environment.getExternalStorageState();
			if(Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
			{
				result = true;
			}
		}
		return result;
	}

	public static ServiceProgressDialog getDialog()
	{
		return dialog;
	}

	public static void setDialog(ServiceProgressDialog dialog)
	{
		BaseActivity.dialog = dialog;
	}
}
