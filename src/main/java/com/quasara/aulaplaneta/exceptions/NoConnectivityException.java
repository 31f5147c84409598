package com.quasara.aulaplaneta.exceptions;

/**
 * Thrown before a request is sent when the device is offline, so the request never left. Checked,
 * so every caller has to choose its offline path (usually loading the local database instead).
 */
public class NoConnectivityException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoConnectivityException() {
		super("No internet connection");
	}
}
