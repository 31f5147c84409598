/*
 * Declares a mobile-data query plus a boolean gris flag that implementers can both read and set.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IAdaptadorUnidadesCallback {

    boolean isOnMobileData();
    boolean isGris();
    void setGris(boolean gris);

}
