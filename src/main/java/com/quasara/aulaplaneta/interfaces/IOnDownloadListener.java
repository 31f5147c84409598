/*
 * Progress callback carrying a percentage, the seconds remaining and the CuadernoEstudioItem
 * concerned.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

public interface IOnDownloadListener {

	void showProgress(int percentage, int secondsRemaining, CuadernoEstudioItem project);
}
