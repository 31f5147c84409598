/*
 * Analytics event vocabulary split by prefix: CAT_ for button categories, ACT_ for actions and
 * LBL_ for screen or element labels. Every field is public static and not final.
 */
package com.quasara.aulaplaneta.common;

public class ConstantsGA {

    /**
     * Categories come in student (_alu) and teacher (_prof) variants, plus one generic navigation
     * category.
     */
    public static String CAT_BTTN_NAVEGACION = "Boton Navegacion";
    public static String CAT_BTTN_OFFLINE_ALUMNO = "Boton offline_alu";
    public static String CAT_BTTN_NAVEGACION_ALUMNO  = "Boton navegacion_alu";
    public static String CAT_BTTN_NAVEGACION_PROFESOR = "Boton navegacion_prof";
    public static String CAT_BTTN_OFFLINE_PROFESOR = "Boton offline_prof";

    /**
     * Action verbs, each written as one capitalised Spanish word.
     */
    public static String ACT_ACCEDER = "Acceder";
    public static String ACT_ACTUALIZAR = "Actualizar";
    public static String ACT_DESCARGAR = "Descargar";
    public static String ACT_SALIR = "Salir";
    public static String ACT_ELIMINAR = "Eliminar";
    public static String ACT_RETROCEDER = "Retroceder";
    public static String ACT_SINCRONIZAR = "Sincronizar";

    /**
     * Labels naming screens, tiles and bars. The values are free text with spaces, not keys.
     */
    public static String LBL_LOGIN_ENTRAR = "Login entrar";
    public static String LBL_LOGIN_RECUPERAR_PASSWORD = "Login recuperar password";
    public static String LBL_HOME = "Home";
    public static String LBL_TAREA = "Tarea";
    public static String LBL_RECURSO = "Recurso";
    public static String LBL_MATERIA = "Materia";


    public static String LBL_TODAS_LAS_TAREAS = "Todas las Tareas";

    public static String LBL_TILE_CUADERNO = "Tile Cuaderno";
    public static String LBL_TILE_CURSOS = "Tile Cursos";
    public static String LBL_BARRA_NAVEGACION = "Barra de Navegacion";
    public static String LBL_BARRA_PAGINADOR = "Paginador";
    public static String LBL_CUADERNO_ESTUDIO = "Cuaderno de Estudio";
    public static String LBL_CUADERNO_PROFESOR = "Cuaderno de Profesor";
    public static String LBL_GUION = "Guion Profesor";
}
