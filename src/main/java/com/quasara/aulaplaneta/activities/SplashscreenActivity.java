package com.quasara.aulaplaneta.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.flurry.android.FlurryAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splashscreen de inicialización de la aplicación
 */
public class SplashscreenActivity extends Activity
{
	private Timer temporizador;

	/**
	 * Entry screen: checks external storage, then opens InicioActivity, either after a delay on
	 * first execution or immediately.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        
        // Esto permite que no se vuelva a crear la actividad si el usuario vuelve dentro de la APP
        if (!isTaskRoot()) 
    	{
    	    finish();
    	    return;
    	} else {

            // Refreshes the connectivity state before any screen that reads it.
            AulaplanetaApplication.getInstance().updateInternetStatus();

            // Mode 0 is MODE_PRIVATE. isFirstExecution defaults to true until some other code
            // writes it.
            SharedPreferences settings = getSharedPreferences("AulaPlanetaPrefs", 0);
            Boolean isFirstExecution = settings.getBoolean("isFirstExecution", true);


            // Without writable external storage, the only way forward is a dialog whose button
            // closes the splash.
            if (!isExternalStorageWritable())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.titulo_errorAlmacenamientoExterno));
                builder.setMessage(getString(R.string.texto_errorNoExternalStorage));
                builder.create();
                builder.setNegativeButton(getString(R.string.salir), new DialogInterface.OnClickListener()
                {						
                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {
                        finish();								
                    }
                });
                builder.show();	
            }
            else if(isFirstExecution != null && isFirstExecution)
            {
                //Se muestra InicioActivity para todo.
                splashscreenTimer(Constants.SPLASHSCREEN_TIME_TO_LIVE);
            }else{
                startActivity(new Intent(getApplicationContext(), InicioActivity.class));
                finish();
            }
        }

	}


    /**
	 * Función auxiliar para mostrar el splashscreen un tiempo x y pasar a la ventana inicio
	 * 
	 * @param x
	 *            Milisegundos que se tarda en pasar de la ventana splashscreen a inicio
	 */
	private void splashscreenTimer(int x)
	{
		// Clears the downloading flag before the first-run flow starts.
		AulaplanetaApplication.getInstance().restartIsDownloading();
		// TimerTask runs on a background thread. The timer is cancelled once the task runs or
		// when the splash is destroyed.
		temporizador = new Timer();
		TimerTask tim = new TimerTask()
		{
			@Override
			public void run()
			{
				temporizador.cancel();
				Intent intent = new Intent(getApplicationContext(), InicioActivity.class);
				startActivity(intent);
				finish();
			}
		};
		temporizador.schedule(tim, x);
	}


	/**
	 * Función creada para FLURRY y capturar información del usuario
	 */
	@Override
	protected void onStart()
	{
		super.onStart();		 	 
        // iniciar sesión FLURRY
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);		     
	}


	/**
	 * Cerrar sesión de Flurry
	 */
	@Override
	protected void onStop()
	{
		super.onStop();		 
        // cerrar sesión FLURRY 
        FlurryAgent.onEndSession(this);		
	}


	@Override
	protected void onDestroy()
	{
		if (temporizador != null)
		{
			temporizador.cancel();
		}
		super.onDestroy();
	}


	
		
	/**
	 * Método usado para comprobar si la app puede escribir
	 * en el almacenamiento exterior.
	 * 
	 * @return true si el almacenamiento externo está montado
	 */
	public boolean isExternalStorageWritable()
	{
		 /* checks if external storage is available for read and write */
	    boolean mExternalStorageWriteable = false;
	    String state = Environment.getExternalStorageState();

	    // Only MEDIA_MOUNTED counts as writable. MEDIA_MOUNTED_READ_ONLY and every other state
	    // return false.
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        // We can read and write the media
	    	mExternalStorageWriteable = true;
	    } else {
	        // Something else is wrong. It may be one of many other states, but all we need
	        //  to know is we can neither read nor write
	    	mExternalStorageWriteable = false;
	    }
	    
		return mExternalStorageWriteable;
	}
}
