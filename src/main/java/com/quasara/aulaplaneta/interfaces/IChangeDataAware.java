/*
 * Stores and looks up values of type T keyed by a long id.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IChangeDataAware<T> {
	void setData(T value, long id);
	T getData(long id);
}
