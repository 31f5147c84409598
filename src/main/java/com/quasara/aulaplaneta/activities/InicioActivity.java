/*
 * Shows the login screen, fills its fields from stored preferences and the login presenter, and
 * either starts an automatic login with the saved credentials or waits for the user to submit.
 * onCreate registers this activity with LoginPresenter and builds the progress dialog that each
 * authentication call receives. onPause and onResume share the "user" preference and the
 * blockOnResume flag, so the user field survives later pauses without undoing what onCreate filled
 * in.
 */
package com.quasara.aulaplaneta.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ApplicationUtils;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**Activity de la vista inicial de la aplicación, es decir, la vista desde la que se realiza autenticacion.*/
public class InicioActivity extends BaseActivity {
	/**Tipografia utilizada para los textos*/
	public static Typeface georgiaRegular = null;
	/**Texto con el título de LOGIN*/
	private TextView textoLogin = null;
	/**Control para escribir el id de usuario*/
	public EditText editTextUser = null;
	/**Control para escribir la contraseña*/
	public EditText editTextPass = null;
	/**Indica si se debe bloquear el método onResume()*/
	private boolean blockOnResume = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getActionBar() != null){
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setDisplayShowHomeEnabled(false);
			getActionBar().hide();
		}

		SharedPreferences settings = getSharedPreferences("AulaPlanetaPrefs", MODE_PRIVATE);
		settings.edit().putBoolean("runningDecompres", false).apply();
		settings.edit().putBoolean("noDescompresion", false).apply();


		setContentView(R.layout.inicio_layout_2);

		//extraemos la version de la aplicación
		PackageInfo pInfo;
		pInfo= null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;
		TextView versionTV =(TextView)findViewById(R.id.version);
		versionTV.setTextColor(Color.WHITE);

		String entorno = "";
		if(!ApplicationUtils.isProdVersion()){
			entorno = "(I)";
		}
		versionTV.setText("V-"+version+entorno);

		LoginPresenter.getInstance().setActivity(this);
		String userString =  getSettings().getString("user", "");
		String userAntiguo =  getSettings().getString("userAntiguo", "");
		String passString = getSettings().getString("pass","");

		// Inicializamos el dialog de progreso
		this.dialog = new ServiceProgressDialog(this);
		this.dialog.setMessage(getResources().getString(R.string.progress_login_header_init_message));
		this.dialog.setTitle(getResources().getString(R.string.progress_login_header_label));
		this.dialog.setCancelable(false);
		// Cancelling removes the pending request, found by the dialog's petition ID, from
		// GlobalService's current petitions and clears the login variables; the activity stays
		// open so the user can try again.
		this.dialog.setButton(DialogInterface.BUTTON_NEGATIVE,getString(R.string.cancelar), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog)dialog).getPetitionID());
				LoginPresenter.getInstance().cleanVariablesLogout();
			}
		});

		//se reinicia el estado de descarga de las tareas
		getSettings().edit().putInt("estado_descarga_tareas", 0).apply();

		// The typeface is static, so it is loaded from assets once and then reused by later
		// instances of this activity.
		if (georgiaRegular == null) {
			georgiaRegular = Typeface.createFromAsset(getAssets(), TipoTypefacesFonts.GEORGIA);
		}

		// Each view is null-checked before styling, so a layout without one of these ids skips
		// that control instead of failing.
		textoLogin = ((TextView)this.findViewById(R.id.textoLogin));
		if (textoLogin != null) {
			textoLogin.setTypeface(georgiaRegular);
		}

		this.editTextUser = (EditText)this.findViewById(R.id.inicioEditTextUser);
		if (this.editTextUser != null) {
			editTextUser.setTypeface(georgiaRegular);
		}

		this.editTextPass = (EditText)this.findViewById(R.id.InicioEditTextPass);
		if (this.editTextPass != null) {
			this.editTextPass.setTypeface(georgiaRegular);
		}
		
		Button botonSubmit = (Button)this.findViewById(R.id.botonSubmit);
		if (botonSubmit != null) {
			botonSubmit.setTypeface(georgiaRegular);
		}
		
		Button botonRecPass = (Button)this.findViewById(R.id.botonRecPass);
		if (botonRecPass != null) {
			botonRecPass.setTypeface(georgiaRegular);
		}
		
		getSettings().edit().putBoolean("recargar", true).apply();

		// Stays 0 when the intent has no extras; getInt also returns 0 when the key is missing, so
		// only an explicit 1 stops the automatic login.
		int unauthorized = 0;
		if(getIntent().getExtras()!=null){
			unauthorized = getIntent().getExtras().getInt("unauthorized");
		}

		// Automatic login needs both a saved user and a saved password; with unauthorized set to 1
		// the fields are still filled, but a session-expired toast is shown instead of logging in.
		if (!userString.isEmpty() && !passString.isEmpty()) {
			this.editTextUser.setText(userString);
			this.editTextPass.setText(passString);
			try{
				if(unauthorized != 1){
					// Set to false before every authentication call here and in submit.
					LoginPresenter.getInstance().setCallFunctionAfterLogin(false);
					LoginPresenter.getInstance().autenticacion(userString, passString, this.dialog);
				}else{
					Toast.makeText(this, R.string.sesion_expirada, Toast.LENGTH_LONG).show();
				}
			}catch (Exception ex) {
				Log.e("[InicioActivity]","[onCreate].[ERROR]: " + ex.getMessage());
			    getSettings().edit().putBoolean("recargar", true).apply();
			}
		}

		// Se recupera la contraseña guardada en el presenter
		if(LoginPresenter.getInstance().getPassword()!=null){
			// A password held by the presenter replaces the one from preferences, because it is
			// written after the auto-login block.
			this.editTextPass.setText(LoginPresenter.getInstance().getPassword());
		}

		Log.d("[InicioActivity]","[onCreate] userAntiguo: " + userAntiguo);
		Log.d("[InicioActivity]","[onCreate] userAntiguo.length(): " + userAntiguo.length());
		// A non-empty "userAntiguo" overrides the user name set above; an empty one leaves the
		// field unchanged.
		if(userAntiguo.length()!=0){
			this.editTextUser.setText(userAntiguo);
		}

		getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_LOGIN").apply();

		// The ServiceHelper token is reset to null each time the login screen is created.
		ServiceHelper.setToken(null);

		//se envían los errores pendientes
		LoginPresenter.getInstance().sendErrors();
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
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		Utils.hideKeyboard(this);
		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Saves the typed user name so that onResume can restore it when the activity comes back.
		getSettings().edit().putString("user", this.editTextUser.getText().toString()).apply();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		BaseActivity.setBaseActivity(this);
		BaseFragmentActivity.setBaseFargmentActivity(null);
		// Registers this as the current BaseActivity and clears the current fragment activity, so
		// only one of the two is set while the login screen is shown.
		comprobarConexion(true, this);
		
		// The first onResume after onCreate only clears the flag, keeping the user name chosen in
		// onCreate; every later resume reloads the value onPause saved.
		if(blockOnResume){
			blockOnResume = false;
		}else{
			editTextUser.setText(getSettings().getString("user", ""));
			Log.i("SETEO ALUMNO", "SETEO ALUMNO");
		}
	}
	
	/** Envia los datos del login para autenticar al usuario.
	 */
	public void submit(View v) {
		// ******  Se crean los eventos de GoogleAnalytics ******
		Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_NAVEGACION).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_LOGIN_ENTRAR).build());
		// ****** ******	
		String userText = this.editTextUser.getText().toString();
		String passText = this.editTextPass.getText().toString();
			
		// When either field is empty, the tap is still tracked but nothing else happens and no
		// message is shown.
		if (!userText.isEmpty() && !passText.isEmpty()) {
			try {
				LoginPresenter.getInstance().setCallFunctionAfterLogin(false);
				LoginPresenter.getInstance().autenticacion(userText, passText, this.dialog);
				// The keyboard is hidden only after authentication has been started without an
				// exception.
				Utils.hideKeyboard(this);
			}	catch (Exception ex) {
				Log.e("[InicioActivity]","[submit].[ERROR]: "+ex.getMessage());
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back closes the login screen directly.
		finish();
	};
	
	/**
	 * Lanza una intent a un navegador web para enviarle una nueva password al usuario.
	 */
	public void recuperarPass(View v){
		// ******  Se crean los eventos de GoogleAnalytics ******
		Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_NAVEGACION).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_LOGIN_RECUPERAR_PASSWORD).build());
		// ****** ******
		try{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://registro.example/EnviarContrasenya.aspx"));
			startActivity(browserIntent);
		}catch(Exception e){
			Log.e("InicioActivity", "No browser installed");
		}	

	}
}
