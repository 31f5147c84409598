/*
 * Callback receiving the int position of the item to edit.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IContenidosCallback {

	void goEditar(int posicion);
}
