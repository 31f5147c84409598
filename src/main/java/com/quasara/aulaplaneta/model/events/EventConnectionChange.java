/*
 * Event carrying whether the connection is OK; the flag is fixed by the constructor and can only
 * be read afterwards.
 */
package com.quasara.aulaplaneta.model.events;

/**
 * Modelo de la clase de evento
 */
public class EventConnectionChange {
    private boolean isConnectionOK;

    public EventConnectionChange(boolean isConnectionOK) {
        this.isConnectionOK = isConnectionOK;
    }

    public boolean isConnectionOK() {
        return isConnectionOK;
    }
}
