package com.quasara.aulaplaneta.servicios;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the service singletons. It keeps the registry of running requests: a request's id is
 * added once the request is launched, its callbacks act only while the id is still there, and a
 * dialog's Cancel button removes it, so the late answer is ignored.
 */
public abstract class GlobalService {

	private static final String TAG = "[GlobalService]";

	/**
	 * Ids of the requests whose answer is still awaited. One list for the whole process, shared by
	 * every service; callbacks and worker threads reach it, so it is synchronized.
	 */
	protected static final List<String> mCurrentPetitions = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Requests held back while a log-in fetches the session token.
	 */
	private static final List<Runnable> sWaitingForToken = new ArrayList<>();

	/**
	 * Given to LoginPresenter as the function to call after the log-in. Every log-in ends by
	 * calling it, with or without a token, and it launches every request waiting at that time.
	 */
	private static final Runnable sLaunchWaiting = new Runnable() {
		@Override
		public void run() {
			List<Runnable> waiting;
			synchronized (sWaitingForToken) {
				waiting = new ArrayList<>(sWaitingForToken);
				sWaitingForToken.clear();
			}
			for (Runnable action : waiting) {
				action.run();
			}
		}
	};

	public static List<String> getCurrentPetitions() {
		return mCurrentPetitions;
	}

	/**
	 * Launches a request. Offline, it throws NoConnectivityException and runs nothing: the caller
	 * then runs its offline path. Online without a session token (after an offline log-in), it logs
	 * in again with the stored user and launches the request when that log-in ends; if the log-in
	 * cannot be started, offlineAction runs instead (or the request, when there is none).
	 * offlineAction and dialog may be null.
	 */
	public void checkBeforeLaunchPetition(Runnable action, Runnable offlineAction, ServiceProgressDialog dialog) throws NoConnectivityException {
		AulaplanetaApplication application = AulaplanetaApplication.getInstance();
		if (application == null || !application.isInternetAvaible()) {
			throw new NoConnectivityException();
		}

		LoginPresenter login = LoginPresenter.getInstance();
		if (ServiceHelper.getToken() == null && login.getUsername() != null && login.getPassword() != null) {
			synchronized (sWaitingForToken) {
				sWaitingForToken.add(action);
			}
			try {
				login.getTokenAndCallPetition(sLaunchWaiting, dialog);
				return;
			} catch (Exception e) {
				Log.e(TAG, "[checkBeforeLaunchPetition]: log-in not started: " + e.getMessage());
				synchronized (sWaitingForToken) {
					sWaitingForToken.remove(action);
				}
				if (offlineAction != null) {
					offlineAction.run();
					return;
				}
			}
		}
		action.run();
	}

	/**
	 * Ends the tracking of a request and re-enables the Cancel button that its callback disabled.
	 * The dialog's id is cleared only while it still names this request, since a retry may already
	 * have bound a new one. Callable from any thread (the button is touched on the UI thread), and
	 * dialog may be null.
	 */
	public void deletePetitionAndEnableCancelDialog(final String id, final ServiceProgressDialog dialog, Context context) {
		mCurrentPetitions.remove(id);
		if (dialog == null) {
			return;
		}
		if (id != null && id.equals(dialog.getPetitionID())) {
			dialog.setPetitionID("");
		}

		Runnable enableCancel = new Runnable() {
			@Override
			public void run() {
				try {
					Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
					if (cancel != null) {
						cancel.setEnabled(true);
					}
				} catch (RuntimeException e) {
					Log.e(TAG, "[deletePetitionAndEnableCancelDialog]: " + e.getMessage());
				}
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			enableCancel.run();
		} else if (context instanceof Activity) {
			((Activity) context).runOnUiThread(enableCancel);
		} else {
			new Handler(Looper.getMainLooper()).post(enableCancel);
		}
	}
}
