/*
 * Adds a single int package id to AbsHeader, and it reads 0 until setId_paquete is called.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

public class RespPaqueteCuadernoEstudios extends AbsHeader {

    private int id_paquete;

    public int getId_paquete() {
        return id_paquete;
    }

    public void setId_paquete(int id_paquete) {
        this.id_paquete = id_paquete;
    }


}
