/*
 * Stand-in for the school's web API (see StubServer): the school's data as the server holds it,
 * read from <data folder>/data.json. Users, levels, courses, groups, subjects, units (study
 * notebooks), the teachers' own units, scripts (guiones), resources, homework (tareas) and the
 * master tables. The zip contents live beside it under contenidos/.
 */
package com.quasara.aulaplaneta.stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Datos {

    static final class Colegio {
        long cole_id;
        long cole_organizacion;
        String cole_versionCurricular;
        String pais;
        String vcur_fecModificacion;
    }

    static final class Nivel {
        long id;
        String nombre;
    }

    static final class Curso {
        long id;
        String nombre;
        int orden;
        long nivel;
    }

    static final class Grupo {
        String id;
        String nombre;
        long curso;
    }

    static final class Asignatura {
        long id;
        String nombre;
        String color;
        int orden;
        String imagen;
        String imagenTheme;
        String cssTheme;
    }

    /** A course and subject a teacher teaches to a group. */
    static final class Clase {
        long curso;
        long asignatura;
        String grupo;
    }

    static final class Usuario {
        long id;
        String userName;
        String password;
        /** "alumno" or "profesor" */
        String tipo;
        String nombre;
        String apellidos;
        boolean bloqueado;
        /** Student: the course, group and subjects enrolled. */
        long curso;
        String grupo;
        List<Long> asignaturas = new ArrayList<>();
        /** Teacher: what he teaches. */
        List<Clase> imparte = new ArrayList<>();

        boolean esAlumno() {
            return "alumno".equalsIgnoreCase(tipo);
        }
    }

    static final class Unidad {
        long id;
        long asignatura;
        long curso;
        String titulo;
        String identificador;
        int orden;
        long version;
        long guion;
        String descripcion;
        String imagen;
        boolean visible;
        String alta;
    }

    /** A teacher's own copy of a unit, shown to some of his groups. */
    static final class MiUnidad {
        long id;
        long unidad;
        long profesor;
        String titulo;
        String identificador;
        int orden;
        long version;
        String descripcion;
        List<String> grupos = new ArrayList<>();
    }

    static final class Guion {
        long id;
        long unidad;
        long asignatura;
        long curso;
        /** "E" editorial, "M" a teacher's own (profesor) */
        String origen;
        long profesor;
        String identificador;
        String titulo;
        String autor;
        long version;
        long versionEditorial;
        String alta;
        String descripcion;
        String imagen;
    }

    /** A resource; its pages sit in DNNPlayerPackages/r<id>/index.html of a homework zip. */
    static final class Recurso {
        long id;
        String identificador;
        String titulo;
        String subtitulo;
        int tipo;
        int tipoMedia;
        int competencia;
        int minutos;
        int nivel;
        /** "sco" or "asset" */
        String scorm;
        String miniatura;
    }

    static final class TareaRecurso {
        long id;
        long recurso;
    }

    /** Homework; its dates are days from the server's start. */
    static final class Tarea {
        long id;
        long profesor;
        long curso;
        long asignatura;
        long guion;
        String nombre;
        String descripcion;
        String instrucciones;
        String color;
        String grupo;
        int altaDias;
        int desdeDias;
        int hastaDias;
        List<Long> alumnos = new ArrayList<>();
        List<TareaRecurso> recursos = new ArrayList<>();

        TareaRecurso recurso(long mtarrecId) {
            for (TareaRecurso r : recursos) if (r.id == mtarrecId) return r;
            return null;
        }
    }

    Colegio colegio;
    List<Nivel> niveles = new ArrayList<>();
    List<Curso> cursos = new ArrayList<>();
    List<Grupo> grupos = new ArrayList<>();
    List<Asignatura> asignaturas = new ArrayList<>();
    List<Usuario> usuarios = new ArrayList<>();
    List<Unidad> unidades = new ArrayList<>();
    List<MiUnidad> misUnidades = new ArrayList<>();
    List<Guion> guiones = new ArrayList<>();
    List<Recurso> recursos = new ArrayList<>();
    List<Tarea> tareas = new ArrayList<>();
    /** Master tables, rows as the API sends them. */
    List<Map<String, String>> tiposMedia = new ArrayList<>();
    List<Map<String, String>> competencias = new ArrayList<>();

    static Datos cargar(File fichero) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(fichero), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Datos.class);
        }
    }

    Usuario usuario(String userName) {
        for (Usuario u : usuarios) if (u.userName.equalsIgnoreCase(userName)) return u;
        return null;
    }

    Usuario usuario(long id) {
        for (Usuario u : usuarios) if (u.id == id) return u;
        return null;
    }

    Grupo grupo(String id) {
        for (Grupo g : grupos) if (g.id.equals(id)) return g;
        return null;
    }

    Asignatura asignatura(long id) {
        for (Asignatura a : asignaturas) if (a.id == id) return a;
        return null;
    }

    Unidad unidad(long id) {
        for (Unidad u : unidades) if (u.id == id) return u;
        return null;
    }

    MiUnidad miUnidad(long id) {
        for (MiUnidad u : misUnidades) if (u.id == id) return u;
        return null;
    }

    Guion guion(long id) {
        for (Guion g : guiones) if (g.id == id) return g;
        return null;
    }

    Recurso recurso(long id) {
        for (Recurso r : recursos) if (r.id == id) return r;
        return null;
    }

    Tarea tarea(long id) {
        for (Tarea t : tareas) if (t.id == id) return t;
        return null;
    }

    /** Whether the user studies (student) or teaches (teacher) that subject in that course. */
    boolean tiene(Usuario u, long curso, long asignatura) {
        if (u.esAlumno()) return u.curso == curso && u.asignaturas.contains(asignatura);
        for (Clase c : u.imparte) if (c.curso == curso && c.asignatura == asignatura) return true;
        return false;
    }
}
