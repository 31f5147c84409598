package com.quasara.aulaplaneta.views.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;

/**
 * Spinner dialog shown while a service request runs. It carries the id of that request, so its
 * Cancel button can drop the id from GlobalService.getCurrentPetitions() and the late answer is
 * ignored. The id is "" while no request is bound.
 */
public class ServiceProgressDialog extends ProgressDialog {

	private volatile String petitionID = "";

	/**
	 * Takes the calls made on a button this dialog does not have yet; it is never shown.
	 */
	private Button absentButton;

	public ServiceProgressDialog(Context context) {
		super(context);
		setIndeterminate(true);
		setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}

	public String getPetitionID() {
		return petitionID;
	}

	public void setPetitionID(String petitionID) {
		this.petitionID = petitionID;
	}

	/**
	 * Never null. The services lock and unlock Cancel on every dialog they are given, also on one
	 * built without a Cancel button (the SCORM upload's), and AlertDialog has no button to return
	 * while it has not been shown, or none of that kind. Such calls then go to a detached button and
	 * change nothing on screen.
	 */
	@Override
	public Button getButton(int whichButton) {
		Button button = super.getButton(whichButton);
		if (button != null) {
			return button;
		}
		if (absentButton == null) {
			absentButton = new Button(getContext());
		}
		return absentButton;
	}
}
