package com.quasara.aulaplaneta.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.interfaces.WebAppInterface;
import com.flurry.android.FlurryAgent;

import org.xwalk.core.XWalkView;

/**
 * Shows a downloaded page (unit, teacher resource or homework resource) in Crosswalk's web view.
 * For a homework resource (extras idtarea and idrecurso) a WebAppInterface is registered as the
 * page's JavaScript bridge, under NOMBRE_INTERFAZ_JS, so the SCORM values the page sets through
 * offlineScormAPI.js reach the database.
 */
public class CrosswalkWebviewActivity extends Activity {

	private static final String TAG = "[CrosswalkWebviewActivity]";

	/** Nombre del objeto JavaScript que usa assets/offlineScormAPI.js. **/
	public static final String NOMBRE_INTERFAZ_JS = "AndroidScorm";

	private XWalkView mXWalkView;

	/** Puente SCORM; null mientras no se haya abierto un recurso de tarea. **/
	private WebAppInterface webAppInterface = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "[onCreate]: init");

		mXWalkView = new XWalkView(this, this);
		setContentView(mXWalkView);

		getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE).edit()
				.putString(Utils.ACTUAL_ACTIVITY, Utils.ACTIVITY_WEB_VIEW).commit();

		cargarPagina(getIntent());
		Log.d(TAG, "[onCreate]: end");
	}

	/**
	 * Reached when the running instance is reused; the bridge is pointed at the new resource.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		cargarPagina(intent);
	}

	/**
	 * Registers (or re-targets) the SCORM bridge for a homework resource, then loads the url.
	 */
	private void cargarPagina(Intent intent) {
		String url = intent.getStringExtra(Utils.URL_PHONEGAP);
		Log.d(TAG, "[cargarPagina]: url: " + url);

		if (intent.hasExtra(Utils.IDTAREA) && intent.hasExtra(Utils.IDRECURSO)) {
			long idTarea = intent.getLongExtra(Utils.IDTAREA, 0);
			long idRecurso = intent.getLongExtra(Utils.IDRECURSO, 0);
			long idUser = intent.getLongExtra(Utils.IDUSER, 0);
			long idTipoRecurso = intent.getLongExtra(Utils.IDTIPORECURSO, 0);
			if (webAppInterface == null) {
				webAppInterface = new WebAppInterface(this, idTarea, idRecurso, idUser, idTipoRecurso);
				mXWalkView.addJavascriptInterface(webAppInterface, NOMBRE_INTERFAZ_JS);
			} else {
				webAppInterface.restartJavaScriptInterface(this, idTarea, idRecurso, idUser, idTipoRecurso);
			}
		}
		mXWalkView.load(url, null);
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
	protected void onPause() {
		super.onPause();
		if (mXWalkView != null) {
			mXWalkView.pauseTimers();
			mXWalkView.onHide();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mXWalkView != null) {
			mXWalkView.resumeTimers();
			mXWalkView.onShow();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mXWalkView != null) {
			mXWalkView.onDestroy();
		}
	}
}
