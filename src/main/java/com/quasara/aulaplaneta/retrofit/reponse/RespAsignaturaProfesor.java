/*
 * Carries one subject record for a teacher, with the same shape as RespAsignaturaAlumno plus
 * asi_CSSTheme and without the asivcur_nombre field. All accessors are plain pairs over the
 * fields; nothing is validated or derived.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

/**
 * Respuesta con los datos de una asignatura del profesor
 */
public class RespAsignaturaProfesor extends AbsHeader {

  private int asi_id;
  private String asi_nombre;
  private String asi_pathImagen;
  private String asi_imagenTheme;
  private String asi_color;
  private String asi_CSSTheme;
  /**
   * An int, so an unset order reads as 0 and ties with a real order of 0.
   */
  private int asi_orden;
  private String asi_nomcurso;
  /**
   * Integer rather than int: null means no code was set.
   */
  private Integer errorCode;
  private String errorMessage;

  /**
   * Leaves every field at its Java default: null for String and Integer, 0 for int.
   */
  public RespAsignaturaProfesor() {

  }

  public int getAsi_id() {
    return asi_id;
  }

  public void setAsi_id(int asi_id) {
    this.asi_id = asi_id;
  }

  public String getAsi_nombre() {
    return asi_nombre;
  }

  public void setAsi_nombre(String asi_nombre) {
    this.asi_nombre = asi_nombre;
  }

  public String getAsi_pathImagen() {
    return asi_pathImagen;
  }

  public void setAsi_pathImagen(String asi_pathImagen) {
    this.asi_pathImagen = asi_pathImagen;
  }

  public String getAsi_imagenTheme() {
    return asi_imagenTheme;
  }

  public void setAsi_imagenTheme(String asi_imagenTheme) {
    this.asi_imagenTheme = asi_imagenTheme;
  }

  public int getAsi_orden() {
    return asi_orden;
  }

  public void setAsi_orden(int asi_orden) {
    this.asi_orden = asi_orden;
  }

  public String getAsi_color() {
    return asi_color;
  }

  public void setAsi_color(String asi_color) {
    this.asi_color = asi_color;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getAsi_nomcurso() {
    return asi_nomcurso;
  }

  public void setAsi_nomcurso(String asi_nomcurso) {
    this.asi_nomcurso = asi_nomcurso;
  }

  public String getAsi_CSSTheme() {
    return asi_CSSTheme;
  }

  public void setAsi_CSSTheme(String asi_CSSTheme) {
    this.asi_CSSTheme = asi_CSSTheme;
  }
}
