/*
 * Declares setting an Object list and a separate no-argument step that generates a map.
 */
package com.quasara.aulaplaneta.interfaces;

import java.util.List;

public interface IMemoryCachedEntity {

	void generateMapFromList();

	void setEntityList(List<Object> tareaProfesorAdapterList);
}
