/*
 * Sends the app's shared REST requests (login, token, user info, curriculum tree, study-notebook
 * package generation, media types, competencies and error logging) through ServiceHelper. Each
 * Retrofit outcome becomes a status value for a presenter or for an IComunServicesAware listener.
 * Six of the requests get a random UUID that is added to the inherited mCurrentPetitions set and
 * written onto the progress dialog; each callback acts only while that ID is still in the set,
 * then removes it. The direct calls check isInternetAvaible and throw NoConnectivityException when
 * offline, while the curriculum and package calls hand a Runnable to checkBeforeLaunchPetition
 * together with an offline alternative. getUserInfo and the login callbacks both change
 * ServiceHelper's shared timeout.
 */
package com.quasara.aulaplaneta.servicios;

import android.content.DialogInterface;
import android.util.Base64;
import android.util.Log;

import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.interfaces.IComunServicesAware;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.model.LogError;
import com.quasara.aulaplaneta.presenter.GlobalPresenter;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.retrofit.reponse.RespCompetencia;
import com.quasara.aulaplaneta.retrofit.reponse.RespGetArbolCurricular;
import com.quasara.aulaplaneta.retrofit.reponse.RespLogin;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaqueteCuadernoEstudios;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaquetesCuadernoEstudios;
import com.quasara.aulaplaneta.retrofit.reponse.RespResultadoElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespTipoMedia;
import com.quasara.aulaplaneta.retrofit.reponse.RespToken;
import com.quasara.aulaplaneta.retrofit.reponse.RespUserInfo;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Service singleton whose integer request codes 1 to 6 are passed as the second argument of the
 * presenters' onResolved, so one handler can tell which request answered.
 */
public class ComunServices extends GlobalService{
	//Peticiones
	public static final int INICIAR_SESION_REQUEST = 1;
	public static final int GET_USER_INFO_REQUEST = 2;
	public static final int GET_LOGIN_TOKEN_REQUEST = 3;
	public static final int GET_COMPETENCIAS_REQUEST = 4;
	public static final int GET_TIPO_MEDIA_REQUEST = 5;
	public static final int OBTENER_ARBOL_CURRICULAR_REQUEST = 6;

	private static ComunServices instance = null;

	/**
	 * Lazy creation: the first call builds the instance and every later call returns that same
	 * object.
	 */
	public static ComunServices getInstance(){
		if(instance == null){
			instance = new ComunServices();
		}
		return instance;
	}
	

	/**
	 * Sends the login request and reports to LoginPresenter under INICIAR_SESION_REQUEST. The
	 * connectivity check runs before anything is tracked, so when offline NoConnectivityException
	 * is thrown and no ID is added to mCurrentPetitions.
	 */
	public void login(final String username, String password, String pLocalization, final ServiceProgressDialog dialog) throws NoConnectivityException{
		final UUID idOne = UUID.randomUUID();
		
		ServiceCallback<RespLogin> onLoginCallback = new ServiceCallback<RespLogin>(idOne.toString())
		{

			@Override
			public void success(RespLogin respLogin, Response response) {
				super.success(respLogin, response);
				
				// A response whose ID is no longer in the set is ignored; removing the ID here
				// also keeps the same petition from being handled twice.
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					// The first resultado entry's code decides the status: when
					// ErroresJSON.comprobar_Error reports an error the presenter gets KOJsonError,
					// otherwise OK, and the full response is passed either way.
					boolean errorJSON = ErroresJSON.comprobar_Error(respLogin.getResultado().get(0).getCodigo());
					if(errorJSON){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), INICIAR_SESION_REQUEST, respLogin, "", dialog);
					} else {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), INICIAR_SESION_REQUEST, respLogin, "", dialog);	
					}
				}
				
				// The shared timeout is set back to 5 minutes whether or not the petition was
				// still tracked; getUserInfo is the method here that shortens it to 20 seconds.
				ServiceHelper.changeTimeOut(5, TimeUnit.MINUTES);

			}

			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					
					Log.e("Retrofit", "login FAILURE");
					Log.e("Retrofit", "login - Response: FAILURE");
					

					// A NETWORK failure, an IOException while talking to the server, is reported
					// as KOConnection; every other kind, HTTP status errors included, becomes
					// KOJsonError with a null payload.
					if(error.getKind() == RetrofitError.Kind.NETWORK){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOConnection.getValue(), INICIAR_SESION_REQUEST, null, "", dialog);
					} else {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), INICIAR_SESION_REQUEST, null, "", dialog);
					}
				}
				ServiceHelper.changeTimeOut(5, TimeUnit.MINUTES);
			}
		};
		
		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
				ServiceHelper.INSTANCE.getLoginService().login(username, password, pLocalization, onLoginCallback);
		} else {
			throw new NoConnectivityException();
		}
		
		
		// The ID is registered after the request is enqueued; the callback's contains check
		// depends on it being in the set by the time the response arrives.
		mCurrentPetitions.add(idOne.toString());
		if(dialog!=null){
			dialog.setPetitionID(idOne.toString());
		}
	}
	
	/**
	 * Fetches the curriculum tree and reports to the home presenter matching the logged-in entity
	 * type under OBTENER_ARBOL_CURRICULAR_REQUEST. The request is wrapped in a Runnable and given
	 * to checkBeforeLaunchPetition with offlineActionService and the dialog instead of being sent
	 * directly.
	 */
	public void getArbolCurricular(final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {
		final UUID idOne = UUID.randomUUID();

		ServiceCallback<RespGetArbolCurricular> onCursosCallback = new ServiceCallback<RespGetArbolCurricular>(idOne.toString())
		 {
			@Override
			public void success(
					RespGetArbolCurricular respGetArbolCurricular,
					Response response) {
				super.success(respGetArbolCurricular, response);
				
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					boolean errorJSON = ErroresJSON.comprobar_Error(respGetArbolCurricular.getResultado().get(0).getCodigo());
					// Students (entity type equal to ALUMNO) go to HomeAlumnoPresenter; every
					// other entity type goes to HomeProfesorPresenter. On a server error code the
					// payload is null and the server's message is passed instead.
					if(LoginPresenter.getInstance().getTipoEntidad() == TipoEntidadEnum.ALUMNO.getValue()){
						if(errorJSON){
							HomeAlumnoPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, null, respGetArbolCurricular.getResultado().get(0).getMensaje(), dialog);
						} else {
							HomeAlumnoPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, respGetArbolCurricular, "", dialog);
						}							
					} else {
						if(errorJSON){
							HomeProfesorPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, null, respGetArbolCurricular.getResultado().get(0).getMensaje(), dialog);
						} else {
							HomeProfesorPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, respGetArbolCurricular, "", dialog);	
						}
					}

				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					
					Log.e("Retrofit", "obtener_cursos_profesor FAILURE");
					Log.e("Retrofit", "obtener_cursos_profesor - Response: FAILURE");
					
					// Failures are not split by kind here: either presenter receives plain KO with
					// no payload and an empty message.
					if(LoginPresenter.getInstance().getTipoEntidad() == TipoEntidadEnum.ALUMNO.getValue()){
						HomeAlumnoPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KO.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, null, "", dialog);
					} else {
						HomeProfesorPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KO.getValue(), OBTENER_ARBOL_CURRICULAR_REQUEST, null, "", dialog);
					}
				}
			}
		};

		Runnable action = new Runnable() {
			@Override
			public void run() {
				// The same getmProfesorServices client is used whatever the entity type of the
				// user.
				ServiceHelper.INSTANCE.getmProfesorServices().getArbolCurricular(onCursosCallback);
			}
		};
		checkBeforeLaunchPetition(action, offlineActionService, dialog);

		mCurrentPetitions.add(idOne.toString());
		if(dialog != null) {
			dialog.setPetitionID(idOne.toString());
		}

	}
	/**
	 * Asks the server to build a study-notebook package for a unit, student, teacher, subject and
	 * course. The resulting package ID goes to the caller's IComunServicesAware listener together
	 * with the DownloadFileManagerRequest it was given. Unlike the login calls, the petition ID is
	 * removed only in deletePetitionAndEnableCancelDialog, after the listener has been called.
	 */
	public void generar_Paquete_CuadernoEstudios(final long pUnidadID, final long pAlumnoID, final long pProfesorID, final long pAsignaturaID, final long pCurso, final IComunServicesAware context, final DownloadFileManagerRequest fmReq, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException{
		final UUID idOne = UUID.randomUUID();

		ServiceCallback<RespPaquetesCuadernoEstudios> onPaquete_CuadernoEstudiosCallback = new ServiceCallback<RespPaquetesCuadernoEstudios>(idOne.toString())
		 {
			@Override
			public void success(
					RespPaquetesCuadernoEstudios response,
					Response res) {
				super.success(response, res);
				if(mCurrentPetitions.contains(getID())){
					// The dialog's negative button is disabled while the response is handled and
					// is re-enabled by deletePetitionAndEnableCancelDialog.
					if(dialog != null){
						if(dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
							dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
					}
					try{
						// A server error code is turned into an exception carrying the server
						// message, so it shares the catch path with any other failure, such as an
						// empty paquete list.
						if(ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())){
							throw new Exception(response.getResultado().get(0).getMensaje());
						} else {
							// On success the listener gets the first package's id_paquete; on
							// every error path it gets -1 instead.
							int resultado = response.getPaquete().get(0).getId_paquete();
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.OK.getValue(), fmReq, resultado);
						}
					} catch (Exception ex){
						Log.e("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success].[ERROR]: "+ex.getMessage());
						Log.e("Retrofit", "generar_Paquete_CuadernoEstudios - Response: SUCCESS ErrorCode: "+response.getResultado().get(0).getCodigo()+" ErrorMessage: "+response.getResultado().get(0).getMensaje());
						// Inside the catch block code 400 is reported as KOConnection and any
						// other code as KO; a caught response with code 400 yields (KOConnection,
						// fmReq, -1).
						if(response.getResultado().get(0).getCodigo() == 400){
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KOConnection.getValue(), fmReq, -1);
						} else {
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);	
						}
					}
					deletePetitionAndEnableCancelDialog(getID(), dialog);
				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				// Any Retrofit failure, whatever its kind, is reported as KO with package ID -1,
				// then the petition is cleared and the cancel button re-enabled.
				if(mCurrentPetitions.contains(getID())){
					if(dialog != null)
						dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
			
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
					context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);
					deletePetitionAndEnableCancelDialog(getID(), dialog);
				}
			}
		};

		final Runnable action = new Runnable() {
			@Override
			public void run() {
				ServiceHelper.INSTANCE.getmCuadernoEstudio_Service().Generar_Paquete_CuadernoEstudios(pUnidadID, pAlumnoID, pProfesorID, pAsignaturaID, pCurso, onPaquete_CuadernoEstudiosCallback);
			}
		};

		// The Runnable is not run here; checkBeforeLaunchPetition receives it along with
		// offlineActionService and the dialog.
		checkBeforeLaunchPetition(action, offlineActionService, dialog);
		
		mCurrentPetitions.add(idOne.toString());
		if(dialog != null){
			dialog.setPetitionID(idOne.toString());
		}
	}

	/**
	 * Same flow as generar_Paquete_CuadernoEstudios, but for a student's own unit (pMiUnidadID)
	 * and the Generar_Paquete_Mi_CuadernoEstudios endpoint. Results reach the listener through the
	 * same onGenerar_Paquete_CuadernoEstudiosResolved method with the same status and -1 rules.
	 */
	public void generar_Paquete_Mi_CuadernoEstudios(final long pMiUnidadID, final long pAlumnoID, final long pProfesorID, final long pAsignaturaID, final long pCurso, final IComunServicesAware context, final DownloadFileManagerRequest fmReq, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException{
		final UUID idOne = UUID.randomUUID();
		
		ServiceCallback<RespPaquetesCuadernoEstudios> onPaquete_CuadernoEstudiosCallback = new ServiceCallback<RespPaquetesCuadernoEstudios>(idOne.toString())
		 {
			@Override
			public void success(
					RespPaquetesCuadernoEstudios response,
					Response res) {
				
				
				super.success(response, res);
				if(mCurrentPetitions.contains(getID())){
					if(dialog != null)
						dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
					try{
						Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: init");
						if(ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())){
							throw new Exception(response.getResultado().get(0).getMensaje());
						} else {
							int resultado = response.getPaquete().get(0).getId_paquete();
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.OK.getValue(), fmReq, resultado);
						}
					} catch (Exception ex){
						Log.e("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios].[success].[ERROR]: "+ex.getMessage());
						Log.e("Retrofit", "generar_Paquete_Mi_CuadernoEstudios - Response: SUCCESS ErrorCode: "+response.getResultado().get(0).getCodigo()+" ErrorMessage: "+response.getResultado().get(0).getMensaje());
						if(response.getResultado().get(0).getCodigo() == 400){
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KOConnection.getValue(), fmReq, -1);
						} else {
							context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);	
						}
					} finally {
						Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios].[success]: end");
					}
					deletePetitionAndEnableCancelDialog(getID(), dialog);
				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				if(mCurrentPetitions.contains(getID())){
					if(dialog != null)
						dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
			
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios - Response: FAILURE");
					
					
					context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);
					deletePetitionAndEnableCancelDialog(getID(), dialog);
				}
			}
		};
		// Debug trace of the IDs sent with the request; pCurso is not among them.
		Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios]: ##################################");
		Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios]: pMiUnidadID: "+pMiUnidadID);
		Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios]: pAlumnoID: "+pAlumnoID);
		Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios]: pProfesorID: "+pProfesorID);
		Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios]: pAsignaturaID: "+pAsignaturaID);
		final Runnable action = new Runnable() {
			@Override
			public void run() {
				ServiceHelper.INSTANCE.getmCuadernoEstudio_Service().Generar_Paquete_Mi_CuadernoEstudios(pMiUnidadID, pAlumnoID, pProfesorID, pAsignaturaID, pCurso, onPaquete_CuadernoEstudiosCallback);
			}
		};
		checkBeforeLaunchPetition(action, offlineActionService, dialog);

		mCurrentPetitions.add(idOne.toString());
		if(dialog != null){
			dialog.setPetitionID(idOne.toString());
		}
		Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: ##################################");
	}
	
	/**
	 * Hands the credentials to ServiceHelper.INSTANCE and does nothing when that instance is null.
	 */
	public void setCredentials(String user, String password){
		if (ServiceHelper.INSTANCE != null){
			ServiceHelper.INSTANCE.setCredentials(user, password);
		}
	}
	
	/**
	 * Requests an auth token with HTTP Basic credentials and reports to LoginPresenter under
	 * GET_LOGIN_TOKEN_REQUEST. The credentials are stored in ServiceHelper before the connectivity
	 * check, so they are kept even when NoConnectivityException is thrown.
	 */
	public void getLoginToken(final String user, String password, final ServiceProgressDialog dialog) throws NoConnectivityException{
		final UUID idOne = UUID.randomUUID();
		
		setCredentials(user, password);
		ServiceCallback<RespToken> onGetToken = new ServiceCallback<RespToken>(idOne.toString())
		 {
			@Override
			public void success(RespToken response,
					Response res) {
				super.success(response, res);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					// The token response is forwarded as OK without checking any resultado code.
					LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), GET_LOGIN_TOKEN_REQUEST, response, "", dialog);	
				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios - Response: FAILURE");
					
					// NETWORK failures give KOConnection and HTTP 401 Unauthorized gives KO; any
					// other HTTP status or failure kind gives KOJsonError, always with a null
					// payload.
					if(error.getKind() == RetrofitError.Kind.NETWORK){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOConnection.getValue(), GET_LOGIN_TOKEN_REQUEST, null, "", dialog);
					} else if(error.getKind() == RetrofitError.Kind.HTTP) {
						if(error.getResponse().getStatus()==401){
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KO.getValue(), GET_LOGIN_TOKEN_REQUEST, null, "", dialog);
						} else {
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_LOGIN_TOKEN_REQUEST, null, "", dialog);
						}
					} else {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_LOGIN_TOKEN_REQUEST, null, "", dialog);
					}
				}
			}
		};
		
		// The header value is "Basic " plus the Base64 of "user:password"; for user "ana" and
		// password "x" the encoded text is "ana:x". NO_WRAP stops the encoder appending a line
		// break, which would otherwise end up inside the header value. getBytes uses the platform
		// default charset.
		String basicAuthToken = "Basic " + Base64.encodeToString(new String(user + ":" + password).getBytes(), Base64.NO_WRAP);
		
		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
			ServiceHelper.INSTANCE.getLoginService().getToken(basicAuthToken, onGetToken);
		} else {
			throw new NoConnectivityException();
		}
		
		
		mCurrentPetitions.add(idOne.toString());
		if(dialog != null){
			dialog.setPetitionID(idOne.toString());
		}
	}

	/**
	 * Fetches account info by user name and reports only whether the account is locked out, under
	 * GET_USER_INFO_REQUEST.
	 */
	public void getUserInfo(final String pUserName, final String password, final ServiceProgressDialog dialog) throws NoConnectivityException{
		final UUID idOne = UUID.randomUUID();
		
		ServiceCallback<RespUserInfo> onGetToken = new ServiceCallback<RespUserInfo>(idOne.toString())
		 {
			@Override
			public void success(RespUserInfo response,
					Response res) {
				super.success(response, res);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					try{
						Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: init");
						// The payload is the lock flag itself: true gives KO_USER_LOCK and false
						// gives OK. If reading the response throws, for example on a null body,
						// the presenter gets KOJsonError with the flag set to true.
						boolean isLockedOut = response.isIsLockedOut();
						if(isLockedOut){
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KO_USER_LOCK.getValue(), GET_USER_INFO_REQUEST, isLockedOut, "", dialog);
						} else{
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), GET_USER_INFO_REQUEST, isLockedOut, "", dialog);
						}
					} catch (Exception ex) {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_USER_INFO_REQUEST, true, "", dialog);
					} finally {
						Log.d("[ComunServices]", "[generar_Paquete_Mi_CuadernoEstudios].[success]: end");
					}
				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);
				if(mCurrentPetitions.contains(getID())){
					mCurrentPetitions.remove(getID());
					
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
					Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios - Response: FAILURE");
					
					// Every failure passes true as the payload. NETWORK gives KOConnection, HTTP
					// 406 gives KONotAceptable, other HTTP statuses give KOJsonError, and any
					// other kind gives KOGeneric.
					if(error.getKind() == RetrofitError.Kind.NETWORK){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOConnection.getValue(), GET_USER_INFO_REQUEST, true, "", dialog);
					} else if(error.getKind() == RetrofitError.Kind.HTTP) {
						if(error.getResponse().getStatus()==406){
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KONotAceptable.getValue(), GET_USER_INFO_REQUEST, true, "", dialog);
						} else {
							LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_USER_INFO_REQUEST, true, "", dialog);
						}
					} else {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOGeneric.getValue(), GET_USER_INFO_REQUEST, true, "", dialog);
					}
				}
			}
		};

		// The shared timeout is cut to 20 seconds before the connectivity check, so it stays at 20
		// seconds even when NoConnectivityException is thrown; login's callbacks later set it to 5
		// minutes.
		ServiceHelper.changeTimeOut(20, TimeUnit.SECONDS);

		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
			ServiceHelper.INSTANCE.getLoginService().getUserInfo(pUserName, onGetToken);
		} else {
			throw new NoConnectivityException();
		}
		
		
		mCurrentPetitions.add(idOne.toString());
		if(dialog != null){
			dialog.setPetitionID(idOne.toString());
		}
	}
	
	/**
	 * Sends a LogError to the server with no petition ID or dialog, so its callbacks run
	 * regardless of mCurrentPetitions.
	 */
	public void logError(final LogError error) throws NoConnectivityException{
		ServiceCallback<Object> onLogCallback = new ServiceCallback<Object>(){
			@Override
			public void success(Object response, Response res) {
				super.success(response, res);
				try{
					// After a successful send the matching entry is dropped from GlobalPresenter,
					// keyed by the text between the first ':' and the next ':' or '.';
					// "Fallo:abc12.detalle" yields "abc12". A message without ':' raises
					// ArrayIndexOutOfBoundsException, which is only logged.
					GlobalPresenter.getInstance().removeError(error.getMensaje().split(":")[1].split("\\.")[0]);
				} catch (Exception ex){
					Log.e("[ComunServices]", "[ComunServices]"+ex.getMessage());
				}
			}
			 
			@Override
			public void failure(RetrofitError error) {
				// A failed send is only logged: the entry stays in GlobalPresenter and
				// super.failure is not called.
				Log.d("[ComunServices]",  "Log Error failure callback");
			}
		};
		
		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
			ServiceHelper.INSTANCE.getLoginService().setAndroidLog(error, onLogCallback);
		} else {
			throw new NoConnectivityException();
		}
		
	}

	/**
	 * Called by the package callbacks after the listener has been notified. It forgets the
	 * petition ID, clears the dialog's petition ID to an empty string and re-enables the negative
	 * button when the dialog has one.
	 */
	private void deletePetitionAndEnableCancelDialog(String ID, ServiceProgressDialog dialog){
		mCurrentPetitions.remove(ID);
		if(dialog != null)
			dialog.setPetitionID("");
		
		if(dialog != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
	}

	/**
	 * Fetches media types with no tracking and no dialog; results go to LoginPresenter under
	 * GET_TIPO_MEDIA_REQUEST, with null passed as the dialog.
	 */
	public void getTipoMedia(final String hash_code) throws NoConnectivityException{
		
		ServiceCallback<RespTipoMedia> onTipoMediasCallback = new ServiceCallback<RespTipoMedia>()
		 {
			@Override
			public void success(
					RespTipoMedia response,
					Response res) {
				super.success(response, res);
				// Any exception from reading the response, such as an empty resultado list, is
				// swallowed, and the presenter is then not called at all.
				try{
					Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: init");
					if(ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_TIPO_MEDIA_REQUEST, null, response.getResultado().get(0).getMensaje(), null);
					} else {
						// On success hash_code travels in the message argument, so the presenter
						// gets back the value the caller passed; on a server error code the server
						// message takes that slot and the payload is null.
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), GET_TIPO_MEDIA_REQUEST, response, hash_code, null);	
					}
				} catch (Exception ex){
					// Errors are ignored
				} finally {
					Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: end");
				}
				
			}
			 
			// Failures are passed only to the base callback; no presenter is notified.
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		};
		
		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
			ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().getTipoMedias(onTipoMediasCallback);
		} else {
			throw new NoConnectivityException();
		}
		Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: ##################################");
	}

	/**
	 * Mirrors getTipoMedia for competencies under GET_COMPETENCIAS_REQUEST, using the same teacher
	 * study-notebook service client. hash_code comes back as the message on success, exceptions
	 * inside success are swallowed, and failures notify no presenter.
	 */
	public void getCompetencias(final String hash_code) throws NoConnectivityException{
		
		ServiceCallback<RespCompetencia> onCompetenciasCallback = new ServiceCallback<RespCompetencia>()
		 {
			@Override
			public void success(
					RespCompetencia response,
					Response res) {
				super.success(response, res);
				try{
					Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: init");
					if(ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())){
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), GET_COMPETENCIAS_REQUEST, null, response.getResultado().get(0).getMensaje(), null);
					} else {
						LoginPresenter.getInstance().onResolved(StatusAsyncTaskEnum.OK.getValue(), GET_COMPETENCIAS_REQUEST, response, hash_code, null);	
					}
				} catch (Exception ex){
					// Errors are ignored
				} finally {
					Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: end");
				}
				
			}
			 
			@Override
			public void failure(RetrofitError error) {
				super.failure(error);

			}
		};
		
		if(AulaplanetaApplication.getInstance().isInternetAvaible()){
			ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().getCompetencias(onCompetenciasCallback);
		} else {
			throw new NoConnectivityException();
		}
		
	}

}
