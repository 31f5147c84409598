package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

/**
 * Passes the one CuadernoEstudioItem concerned.
 */
public interface IRefreshListViewListener {
	void refreshListView(CuadernoEstudioItem cuadernoProject);
}
