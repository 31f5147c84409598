package com.quasara.aulaplaneta.servicios;

/**
 * Common base of the service responses. It declares no field: many subclasses declare their own
 * errorCode, errorMessage and resultado, and Gson rejects a class whose hierarchy declares the same
 * field name twice.
 */
public abstract class AbsHeader {
}
