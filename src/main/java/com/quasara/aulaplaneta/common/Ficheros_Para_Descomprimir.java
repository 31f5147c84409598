/*
 * Mutable holder describing one compressed file to unpack: its path, the output path, a position,
 * a type code and an id. It does no validation. Strings stay null and numbers stay 0 until their
 * setters are called.
 */
package com.quasara.aulaplaneta.common;

public class Ficheros_Para_Descomprimir {
    /**
     * ruta comprimida
     */
    private String compressedFilename;
    /**
     * ruta descomprimido
     */
    private String pathSalida;
    /**
     * Cada version de fichero
     */
    private int position;
    /**
     * Tipo de fichero comprimido
     */
    private int type;
    /**
     * A long, unlike the int position and type, and 0 until setId is called.
     */
    private long id;

    public String getCompressedFilename() {
        return compressedFilename;
    }
    public void setCompressedFilename(String compressedFilename) {
        this.compressedFilename = compressedFilename;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public String getPathSalida() {
        return pathSalida;
    }
    public void setPathSalida(String pathSalida) {
        this.pathSalida = pathSalida;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
