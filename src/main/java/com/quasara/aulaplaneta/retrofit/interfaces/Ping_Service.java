package com.quasara.aulaplaneta.retrofit.interfaces;

/**
 * Interfaz del servicio de ping, sin operaciones
 */

public interface Ping_Service {
}
