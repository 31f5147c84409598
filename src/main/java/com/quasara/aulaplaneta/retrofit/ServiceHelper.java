/*
 * Builds and holds the app's Retrofit RestAdapters and service proxies in the static INSTANCE,
 * created when the class loads. The three adapters share one OkHttpClient and the base URL from
 * Constants. The main adapter carries the auth interceptor and backs most services. The ping
 * adapter has no interceptor and logs in full. The logs adapter adds the interceptor and
 * ImagesConverter, which form-encodes lists. The interceptor reads the credentials and the static
 * token on every request, so setCredentials and setToken must run before requests carry the
 * session header.
 */
package com.quasara.aulaplaneta.retrofit;

import android.util.Log;

import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.retrofit.interfaces.Asignaturas_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.CuadernoEstudioProfesor_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.CuadernoEstudio_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.Login_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.Logs_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.Ping_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.ProfesorServices;
import com.quasara.aulaplaneta.retrofit.interfaces.TareaPendiente_Service;
import com.quasara.aulaplaneta.retrofit.interfaces.TareaProfesor_Service;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.FormUrlEncodedTypedOutput;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ServiceHelper {
	/**
	 * Assigned by each construction; changeTimeOut acts on the client of the most recently built
	 * instance, which all three of its adapters share.
	 */
	private static OkHttpClient okClient;
	private static String basicAuthToken = null;
	private static String token = null;
	RequestInterceptor requestInterceptor;
	/**
	 * Read only when a client is built; changing it afterwards does not affect the existing
	 * client, which changeTimeOut does.
	 */
	public static int timeout = 5;
	public static TimeUnit timeUnit = TimeUnit.MINUTES;

	private RestAdapter mRestAdapter;
	private RestAdapter mRestPinAdapter;
	private RestAdapter mRestLogsAdapter;

	private Login_Service mLoginService;
	private Asignaturas_Service mAsignaturas_Service;
	private CuadernoEstudio_Service mCuadernoEstudio_Service;
	private CuadernoEstudioProfesor_Service mCuadernoEstudioProfesor_Service;
	private TareaPendiente_Service mTareaPendiente_Service;
	private TareaProfesor_Service mTareaProfesor_Service;
	private Ping_Service mPing_Service;
	private Logs_Service mLogsService;

	private ProfesorServices mProfesorServices;

	private String username = null;
	private String password = null;

	
	/**
	 * Because the adapters wrap the same client, a new timeout applies to every service, for
	 * example 30 seconds for both connect and read.
	 */
	public static void changeTimeOut(int timeout, TimeUnit timeUnit){
		okClient.setConnectTimeout(timeout, timeUnit);
		okClient.setReadTimeout(timeout, timeUnit);
	}
	
	private OkHttpClient getClient() {

		OkHttpClient client = new OkHttpClient();
		client.setConnectTimeout(timeout, timeUnit);
		client.setReadTimeout(timeout, timeUnit);
		return client;
	}

	// Implementación Singleton
	public static ServiceHelper INSTANCE = new ServiceHelper();

	public ServiceHelper() {

		Log.d("[ServiceHelper]", "[CONSTRUCTOR]: init");
		if (mRestAdapter == null) {

			// Must run first, because the adapters take the interceptor reference when they are
			// built; a null reference would leave them without one.
			initRequestInterceptor();
			
			Log.d("[ServiceHelper]", "[CONSTRUCTOR]: URL: " + Constants.getUrlBase());
			
			okClient = getClient();
			
			mRestAdapter = new RestAdapter.Builder()
			.setEndpoint(Constants.getUrlBase())
			.setRequestInterceptor(requestInterceptor)
			.setLogLevel(RestAdapter.LogLevel.BASIC)
			.setClient(new OkClient(okClient))
			.setLog(new AndroidLog("[ServiceHelper]")).build();
					
			// No interceptor here, so ping requests never carry the session header.
			mRestPinAdapter = new RestAdapter.Builder()
					.setEndpoint(Constants.getUrlBase())
					.setLogLevel(RestAdapter.LogLevel.FULL).setClient(new OkClient(okClient))
					.setLog(new AndroidLog("[ServiceHelper]")).build();
			// Request bodies for the logs service go through ImagesConverter, and requests still
			// get the session header.
			mRestLogsAdapter = new RestAdapter.Builder()
					.setEndpoint(Constants.getUrlBase())
					.setConverter(new ImagesConverter())
					.setRequestInterceptor(requestInterceptor)
					.setLogLevel(RestAdapter.LogLevel.BASIC).setClient(new OkClient(okClient))
					.setLog(new AndroidLog("[ServiceHelper]")).build();
		}

		// Needs the adapters above; each proxy is created only while its field is still null.
		createServices();

		Log.d("[ServiceHelper]", "[CONSTRUCTOR]: end");
	}

	private void initRequestInterceptor() {

		requestInterceptor = new RequestInterceptor() {

			@Override
			public void intercept(RequestFacade request) {
				// The header is added only if both credentials are set and the token is not null;
				// for example, token "abc" gives the value "Session abc".
				final String KEY = Constants.BASIC_AUTHORIZATION_KEY;
				if (username != null && password != null) {
					// basicAuthToken is refreshed on every intercepted request while credentials
					// are set, even when token is null.
					basicAuthToken = "Session " + token;
					Log.d("[ServiceHelper]", "[initRequestInterceptor]: Auth token " + (token != null ? "set" : "not set"));
					if (token != null)
						request.addHeader(KEY, basicAuthToken);
				} else {
					Log.e("[ServiceHelper]", "[initRequestInterceptor].[ERROR]: No se encuentra informado el username y/o password");
				}

			}
		};

	}

	private void createServices() {

		// Login
		if (mLoginService == null) {

			mLoginService = mRestAdapter.create(Login_Service.class);
		}

		// Asignaturas
		if (mAsignaturas_Service == null) {

			mAsignaturas_Service = mRestAdapter
					.create(Asignaturas_Service.class);
		}

		// Servicios del profesor
		if (mProfesorServices == null) {
			mProfesorServices = mRestAdapter.create(ProfesorServices.class);
		}

		// CuadernoEstudio
		if (mCuadernoEstudio_Service == null) {

			mCuadernoEstudio_Service = mRestAdapter
					.create(CuadernoEstudio_Service.class);
		}

		// CuadernoEstudioProfesor
		if (mCuadernoEstudioProfesor_Service == null) {

			mCuadernoEstudioProfesor_Service = mRestAdapter
					.create(CuadernoEstudioProfesor_Service.class);
		}

		// TareasPendientes
		if (mTareaPendiente_Service == null) {

			mTareaPendiente_Service = mRestAdapter
					.create(TareaPendiente_Service.class);
		}

		// TareasProfesor
		if (mTareaProfesor_Service == null) {

			mTareaProfesor_Service = mRestAdapter
					.create(TareaProfesor_Service.class);
		}

		if (mPing_Service == null) {
			mPing_Service = mRestPinAdapter.create(Ping_Service.class);
		}

		if (mLogsService == null) {
			mLogsService = mRestLogsAdapter.create(Logs_Service.class);
		}
	}

	// Métodos públicos
	public Login_Service getLoginService() {
		return mLoginService;
	}

	public Asignaturas_Service getAsignaturas_Service() {
		return mAsignaturas_Service;
	}

	// Getters y setters
	public RestAdapter getmRestAdapter() {
		return mRestAdapter;
	}

	public Login_Service getmLoginService() {
		return mLoginService;
	}

	public Asignaturas_Service getmAsignaturas_Service() {
		return mAsignaturas_Service;
	}

	public CuadernoEstudio_Service getmCuadernoEstudio_Service() {
		return mCuadernoEstudio_Service;
	}

	public CuadernoEstudioProfesor_Service getmCuadernoEstudioProfesor_Service() {
		return mCuadernoEstudioProfesor_Service;
	}

	public TareaPendiente_Service getmTareaPendiente_Service() {
		return mTareaPendiente_Service;
	}

	public Ping_Service getmPingService() {
		return mPing_Service;
	}

	public TareaProfesor_Service getmTareaProfesor_Service() {
		return mTareaProfesor_Service;
	}

	/**
	 * Only checked for null by the interceptor; their values are not added to requests.
	 */
	public void setCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public static String getBasicAuthToken() {
		return basicAuthToken;
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String token) {
		ServiceHelper.token = token;
	}

	public ProfesorServices getmProfesorServices() {
		return mProfesorServices;
	}

	public Logs_Service getLogsService() {
		return mLogsService;
	}

	/**
	 * toBody expects an ArrayList and turns each element's own declared fields, including private
	 * ones, into form fields named "[index][fieldName]", with null sent as an empty string. For
	 * example, field userName of the second element becomes "[1][userName]". Any failure, such as
	 * a non-list body, is rethrown as a RuntimeException.
	 */
	public class ImagesConverter implements Converter {

		@Override
		public TypedOutput toBody(Object object) {
			try {
				FormUrlEncodedTypedOutput out = new FormUrlEncodedTypedOutput();
				for (int i = 0; i < ((ArrayList) object).size(); i++) {
					Object item = ((ArrayList) object).get(i);
					Class<?> aClass = item.getClass();
					Field[] fields = aClass.getDeclaredFields();
					for(Field field: fields){
						field.setAccessible(true);
						String aux;
						if (field.get(item) != null)
							aux = String.valueOf(field.get(item));
						else
							aux = "";
						out.addField("[" + i + "][" + field.getName() + "]", aux);
					}
				}
				return out;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public Object fromBody(TypedInput body, Type type) throws ConversionException {
			// Responses are never parsed by this converter; every call to fromBody throws.
			throw new UnsupportedOperationException();
		}
	}
}
