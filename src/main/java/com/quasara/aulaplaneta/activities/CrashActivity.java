/*
 * Shows a generic error dialog over the splash layout. Tapping OK schedules SplashscreenActivity
 * to start about 100 ms later through AlarmManager, then kills the process. onCreate also resets
 * the application's downloading state. The dialog is built and shown on a new thread that runs its
 * own Looper.
 */
package com.quasara.aulaplaneta.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.flurry.android.FlurryAgent;

public class CrashActivity extends Activity {
	
	public static final String EXTRA_EXCEPTION = "EXCEPTION";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splashscreen);

		// Touches outside the window do not finish the activity.
		setFinishOnTouchOutside(false);
		
		showDialog();
		
		AulaplanetaApplication.getInstance().restartIsDownloading();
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
	
	private void showDialog() {
		final CrashActivity activity = this;
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		
		new Thread() {
			@Override
			public void run() {
				// The new thread needs its own Looper before a dialog can be shown from it.
				// Looper.loop at the end keeps that thread handling the dialog's events.
				Looper.prepare();
				builder.setTitle(CrashActivity.this.getString(R.string.titulo_errorgeneral));
				builder.setMessage(CrashActivity.this.getString(R.string.texto_errorgeneral));
				builder.create();
				
				builder.setNegativeButton(CrashActivity.this.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								Intent intent = new Intent(activity, SplashscreenActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
									intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
								}
								
								// The intent's flags are also passed as the PendingIntent flags.
								PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, intent.getFlags());
								AlarmManager mgr = (AlarmManager) CrashActivity.this.getSystemService(Context.ALARM_SERVICE);
								// The RTC alarm fires 100 ms from now, after the process below has
								// been killed, and restarts the app at the splash screen.
								mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
								android.os.Process.killProcess(android.os.Process.myPid());
								// Exits with status 10 if killProcess has not already ended the
								// process.
								System.exit(10);
							}
						}
				);
				builder.show();
				Looper.loop();
			}
		}.start();
	}
}
