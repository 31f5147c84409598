/*
 * Shared Retrofit callback that other callbacks extend or create directly. failure only acts on
 * errors that carry an HTTP response. A 401 outside the login screen sends the user back to the
 * start activity and clears pending petitions. Other statuses are reported as a LogError through
 * ComunServices. success stores the parsed response and logs the raw body. Subclasses that
 * override either method call super to keep this handling.
 */
package com.quasara.aulaplaneta.retrofit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.model.LogError;
import com.quasara.aulaplaneta.servicios.ComunServices;
import com.quasara.aulaplaneta.servicios.GlobalService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServiceCallback<T> implements Callback<T> {
	
	private static final String TAG = "ServiceCallback";

	protected String errorMessage;
	
    protected Integer errorCode;
    
    private T response;
    
    private Context context;
    
    /**
     * Optional tag, set by the one-argument constructor or setID; it is null with the no-argument
     * constructor.
     */
    private String ID;
	
	public ServiceCallback(String ID){
		this.ID = ID;
	}
	
	public ServiceCallback(){
		
	}

	@Override
	public void failure(final RetrofitError error) {
		Log.e(TAG,"CONNECTION ERROR ");
		if (error != null && error.getMessage() !=null)
			Log.e(TAG,"CONNECTION ERROR: " + error.getMessage());

		// Errors without a response, such as network failures, are only logged above.
		if (error!=null && error.getResponse() != null){
			// When the saved ACTUAL_ACTIVITY is ACTIVITY_LOGIN, a 401 does not relaunch the start
			// activity and falls to the else branch, which logs it as an error.
			if (error.getResponse().getStatus() == 401 &&
					!AulaplanetaApplication.getInstance().getSettings().getString("ACTUAL_ACTIVITY","").equals("ACTIVITY_LOGIN")){ //El token no es válido/ha caducado?

				// The application context is used because the callback may have no activity;
				// starting from it needs FLAG_ACTIVITY_NEW_TASK.
				Intent intent = new Intent(AulaplanetaApplication.getInstance().getApplicationContext(), InicioActivity.class);
				//Le indicamos que debe de tratar la tarea inmediatamente y que se ponga en primer plano
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				//Indicamos que la sesión no está autorizada
				intent.putExtra("unauthorized", 1);
				//lanzamos la actividad
				AulaplanetaApplication.getInstance().getApplicationContext().startActivity(intent);
				GlobalService.getCurrentPetitions().clear(); //Limpiamos peticiones
			}
			else {
				LogError logError = new LogError();
				// Builds a single line such as
				// "[Apk.Android]<url>.Timestamp:<t>.Kind:HTTP.Status:500.Error:<message>".
				logError.setMensaje("[Apk.Android]" + error.getUrl() + ".Timestamp:" + logError.getTimestamp() + ".Kind:" + error.getKind() + ".Status:" + error.getResponse().getStatus() + ".Error:" + error.getMessage());
				logError.setException(0);
				logError.setNivel(LogError.TiposMensaje.Error.toString());
				try {
					// Reporting can throw NoConnectivityException; it is printed and the error is
					// dropped.
					ComunServices.getInstance().logError(logError);
				} catch (NoConnectivityException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void success(T response, final Response raw) {
		// The response is stored before the body is read, so getResponse works even if reading
		// fails.
		setResponse(response);
		StringBuilder out = new StringBuilder();
		try {
			// Each line is appended with the platform line separator; on an IOException the text
			// read so far is still logged.
			BufferedReader reader = new BufferedReader(new InputStreamReader(raw.getBody().in()));
			String newLine = System.getProperty("line.separator");
			String line;
			try {
				while ((line = reader.readLine()) != null) {
					out.append(line);
					out.append(newLine);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.d("[ServiceCallback]", "[success].raw : " + out.toString());
	}

	public T getResponse() {
		return response;
	}

	public void setResponse(T response) {
		this.response = response;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

}
