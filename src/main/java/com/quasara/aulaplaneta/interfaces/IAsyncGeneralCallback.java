/*
 * Single no-argument success signal; no failure method is declared.
 */
package com.quasara.aulaplaneta.interfaces;

public interface IAsyncGeneralCallback {
    void success();
}
