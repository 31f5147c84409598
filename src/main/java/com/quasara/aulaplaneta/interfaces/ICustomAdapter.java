/*
 * Exposes notifyDataSetChanged so holders can refresh any implementer without knowing its class.
 */
package com.quasara.aulaplaneta.interfaces;

public interface ICustomAdapter {
	void notifyDataSetChanged();
}
