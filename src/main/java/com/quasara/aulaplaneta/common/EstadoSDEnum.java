/*
 * Storage card states, each with an int code: 0 for OK, 1 for no free space, and negative codes
 * for unavailable or read error.
 */
package com.quasara.aulaplaneta.common;

public enum EstadoSDEnum {

    SD_OK(0), SD_NOT_FREE_SPACE_AVAILABLE(1), SD_NOT_AVAILABLE(-1),SD_READ_ERROR(-2);

    private int value;

    EstadoSDEnum(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
