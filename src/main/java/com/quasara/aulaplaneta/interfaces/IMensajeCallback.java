/*
 * Single callback carrying one boolean value back to the caller.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IMensajeCallback {

	void callbackValue(boolean valor);
}
