/*
 * Single no-argument change notification, so implementers must query the new connectivity state
 * themselves.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IConnectivityAware {
	void onConectivityChange();
}
