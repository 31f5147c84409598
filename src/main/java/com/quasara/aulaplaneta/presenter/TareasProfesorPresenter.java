/*
 * Holds one lazily created instance, obtained through getInstance, with no other fields or
 * behaviour.
 */
package com.quasara.aulaplaneta.presenter;

public class TareasProfesorPresenter {
	
	private static TareasProfesorPresenter INSTANCE = null;

	private TareasProfesorPresenter() {
		
	}
	
	public static TareasProfesorPresenter getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new TareasProfesorPresenter();
		}
		return INSTANCE;
	}
	

}
