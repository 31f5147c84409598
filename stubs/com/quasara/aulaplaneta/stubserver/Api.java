/*
 * Stand-in for the school's web API (see StubServer): every route the app calls, answered from
 * Datos and from what clients sent before (sessions, packages, SCORM results, usage logs and
 * error reports). Business errors go in resultado[0].codigo with the codes of
 * common/TipoRespuestaService; HTTP 401 only means "no valid session".
 */
package com.quasara.aulaplaneta.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quasara.aulaplaneta.stubserver.Datos.Asignatura;
import com.quasara.aulaplaneta.stubserver.Datos.Curso;
import com.quasara.aulaplaneta.stubserver.Datos.Grupo;
import com.quasara.aulaplaneta.stubserver.Datos.Guion;
import com.quasara.aulaplaneta.stubserver.Datos.MiUnidad;
import com.quasara.aulaplaneta.stubserver.Datos.Nivel;
import com.quasara.aulaplaneta.stubserver.Datos.Recurso;
import com.quasara.aulaplaneta.stubserver.Datos.Tarea;
import com.quasara.aulaplaneta.stubserver.Datos.TareaRecurso;
import com.quasara.aulaplaneta.stubserver.Datos.Unidad;
import com.quasara.aulaplaneta.stubserver.Datos.Usuario;
import com.quasara.aulaplaneta.stubserver.Paquetes.Paquete;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

final class Api {

    static final class Peticion {
        /** Path after the optional /kiosko/WAPIv8.0 */
        String ruta;
        /** http://<Host header><prefix as requested>: absolute URLs point back here */
        String base;
        Map<String, String> query;
        byte[] cuerpo;
        List<String> auth;
        String token;
    }

    static final class Respuesta {
        final int estado;
        final String tipo;
        final byte[] cuerpo;

        Respuesta(int estado, String tipo, byte[] cuerpo) {
            this.estado = estado;
            this.tipo = tipo;
            this.cuerpo = cuerpo;
        }
    }

    /** A business error: resultado[0].codigo and its message. */
    private static final class Fallo extends Exception {
        final int codigo;

        Fallo(int codigo, String mensaje) {
            super(mensaje);
            this.codigo = codigo;
        }
    }

    private static final class Sesion {
        final long usuario;
        final long caduca;

        Sesion(long usuario, long caduca) {
            this.usuario = usuario;
            this.caduca = caduca;
        }
    }

    /** The cmi.* / planeta.* values a student posted for one resource of a homework. */
    private static final class Resultado {
        final Map<String, String> valores = new LinkedHashMap<>();
        long primero;
    }

    private static final class Progreso {
        int hechos;
        int porcentaje;
        double nota;
        long inicio;
    }

    private static final int OK = 200, ERROR_SERVICE = 400, ERROR_USER_PASSWORD = 401, SOLO_ALUM = 402,
            ASIG_NO_COMPRADA = 403, SIN_ESA_TAREA = 406, SIN_PERMISOS_ESE_COLEGIO = 407, SOLO_PROFESOR = 408,
            FORMATO_INCORRECTO = 409, TAREA_SIN_ESE_RECURSO = 413, NO_EXISTE_ALUMNO = 414, NO_EXISTEN_TAREAS = 417;
    private static final long DIA = 24L * 3600 * 1000, DURACION_SESION = 12L * 3600 * 1000;
    private static final String JSON = "application/json; charset=utf-8";
    private static final List<String> IDIOMAS = Arrays.asList("es-ES", "ca-ES", "es-MX", "gl-ES", "en-GB");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Datos datos;
    private final File fichero, contenidos;
    private String leido;
    private final long arranque = System.currentTimeMillis();
    private final SecureRandom azar = new SecureRandom();
    private final Map<String, Sesion> sesiones = new HashMap<>();
    private final Map<Integer, Paquete> paquetes = new HashMap<>();
    /** By "student id/mtarrec_id" */
    private final Map<String, Resultado> resultados = new HashMap<>();
    private final List<Map<String, String>> logs = new ArrayList<>();
    private final List<String> trazas = new ArrayList<>();

    Api(File carpeta) throws IOException {
        fichero = new File(carpeta, "data.json");
        contenidos = new File(carpeta, "contenidos");
        cargar();
    }

    /** Reads data.json again when it has changed, as a live server's data changes while it runs. */
    private void cargar() throws IOException {
        String version = fichero.lastModified() + "/" + fichero.length();
        if (version.equals(leido)) return;
        leido = version;
        datos = Datos.cargar(fichero);
        datos.cursos.sort((a, b) -> Integer.compare(a.orden, b.orden));
        datos.asignaturas.sort((a, b) -> Integer.compare(a.orden, b.orden));
        datos.unidades.sort((a, b) -> Integer.compare(a.orden, b.orden));
    }

    synchronized Respuesta atender(Peticion p) throws IOException {
        cargar();
        String r = p.ruta.toLowerCase(Locale.ROOT);
        try {
            switch (r) {
                case "/api/kioskomembership/getuserinfo":
                    return userInfo(p);
                case "/api/token":
                    return token(p);
                case "/api/traza":
                    trazas.add(new String(p.cuerpo, StandardCharsets.UTF_8));
                    return json(ok());
                case "/api/kioskolog/post":
                    // counted as sent by the app only when the reply has no body
                    List<Map<String, String>> filas = leerLogs(p.cuerpo);
                    logs.addAll(filas);
                    return new Respuesta(filas.isEmpty() ? 400 : 200, null, null);
                default:
                    break;
            }
            if (r.startsWith("/cdn/")) {
                String nombre = p.ruta.substring(p.ruta.lastIndexOf('/') + 1);
                return new Respuesta(200, r.endsWith(".jpg") || r.endsWith(".jpeg") ? "image/jpeg" : "image/png",
                        Paquetes.imagen(nombre));
            }
            Usuario u = sesion(p);
            if (u == null) return error(401, "Authorization has been denied for this request.");
            if (r.startsWith("/paquetes/")) return zip(r, u);
            Object o = api(r, p, u);
            return o == null ? error(404, "No HTTP resource was found that matches the request URI.") : json(o);
        } catch (Fallo f) {
            Map<String, Object> m = envoltorio(f.codigo, f.getMessage());
            m.put("errorCode", f.codigo);
            m.put("errorMessage", f.getMessage());
            return json(m);
        }
    }

    private Object api(String r, Peticion p, Usuario u) throws Fallo {
        switch (r) {
            case "/api/kiosko/login":
                return login(p, u);
            case "/api/kiosko/getmastertabletiposmedia":
                return con(ok(), "tipos", datos.tiposMedia);
            case "/api/kiosko/getmastertablecompetencias":
                return con(ok(), "competencias", datos.competencias);
            case "/api/kiosko/getarbolcurricular":
                return con(ok(), "niveles", arbol(u));
            case "/api/kiosko/getunidadesvisiblesbyalumnoandasignaturaandcurso":
                return unidadesAlumno(p, u);
            case "/api/kiosko/getunidadesvisiblesbyprofesorversioncursoasignatura":
                return unidadesProfesor(p, u);
            case "/api/kiosko/getguionesvisiblesbyprofesorcursoasignatura":
                return guiones(p, u);
            case "/api/kioskounidaddownloader/generatepackageunidad":
                return paqueteUnidad(p, u, false);
            case "/api/kioskounidaddownloader/generatepackagemiunidad":
                return paqueteUnidad(p, u, true);
            case "/api/kioskoguiondownloader/generatepackageguionrecursos":
                return paqueteGuion(p, u, false);
            case "/api/kioskoguiondownloader/generatepackagemiguionrecursos":
                return paqueteGuion(p, u, true);
            case "/api/kioskotareas/generatepackagetarearecursos":
                return paqueteTarea(p, u);
            case "/api/kioskounidaddownloader/downloadpackageunidad":
                return sondeo(p, u, "unidad");
            case "/api/kioskoguiondownloader/downloadpackagerecursos":
                return sondeo(p, u, "guion");
            case "/api/kioskotareas/downloadpackagerecursos":
                return sondeo(p, u, "tarea");
            case "/api/kiosko/gettareasactivassinacabarbyalumno":
                return con(ok(), "tareas", tareasAlumno(p, u, 0));
            case "/api/kiosko/gettoptareasactivassinacabarbyalumno":
                return con(ok(), "tareas", tareasAlumno(p, u, numero(p, "ptop")));
            case "/api/kiosko/getcounttareasactivassinacabarbyalumno":
                return con(ok(), "tareas", tareasAlumno(p, u, 0).size());
            case "/api/kioskoscorm/postdata":
                return scorm(p, u);
            case "/api/kiosko/gettareasbyprofesor":
                return tareasProfesor(p, u);
            default:
                return null;
        }
    }

    // ---- login -------------------------------------------------------------------------------

    private Respuesta userInfo(Peticion p) {
        Usuario u = datos.usuario(p.query.get("pusername"));
        if (u == null) return error(406, "Usuario desconocido");
        return json(m("UserName", u.userName, "IsLockedOut", u.bloqueado, "isLockedOut", u.bloqueado, "IsApproved", true));
    }

    /** Issues a session for the first Basic credentials among the Authorization headers. */
    private Respuesta token(Peticion p) {
        for (String a : p.auth) {
            if (!a.regionMatches(true, 0, "Basic ", 0, 6)) continue;
            String par;
            try {
                par = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                break;
            }
            int i = par.indexOf(':');
            Usuario u = i < 0 ? null : datos.usuario(par.substring(0, i));
            if (u == null || u.bloqueado || !u.password.equals(par.substring(i + 1))) break;
            byte[] b = new byte[32];
            azar.nextBytes(b);
            String token = hex(b);
            sesiones.put(token, new Sesion(u.id, System.currentTimeMillis() + DURACION_SESION));
            return json(m("access_token", token, "token_type", "Session", "expires_in", DURACION_SESION / 1000));
        }
        return error(401, "Usuario o contraseña incorrectos");
    }

    private Usuario sesion(Peticion p) {
        for (String a : p.auth) {
            if (!a.regionMatches(true, 0, "Session ", 0, 8)) continue;
            String token = a.substring(8).trim();
            Sesion s = sesiones.get(token);
            if (s != null && s.caduca > System.currentTimeMillis()) {
                p.token = token;
                return datos.usuario(s.usuario);
            }
        }
        return null;
    }

    private Object login(Peticion p, Usuario u) throws Fallo {
        String user = p.query.get("puser");
        if (user == null || !user.equalsIgnoreCase(u.userName) || !u.password.equals(p.query.get("ppass")))
            throw new Fallo(ERROR_USER_PASSWORD, "Usuario o contraseña incorrectos");
        boolean alumno = u.esAlumno();
        String idioma = p.query.get("plocalization");
        Datos.Colegio c = datos.colegio;
        Map<String, Object> l = m("entidad", u.tipo, "autenticado", true,
                "alum_id", alumno ? u.id : 0, "alum_nombre", alumno ? u.nombre : null, "alum_apellidos", alumno ? u.apellidos : null,
                "prof_id", alumno ? 0 : u.id, "prof_firstName", alumno ? null : u.nombre, "prof_lastName", alumno ? null : u.apellidos,
                "cole_id", c.cole_id, "cole_organizacion", c.cole_organizacion, "cole_versionCurricular", c.cole_versionCurricular,
                "pais", c.pais, "idioma", IDIOMAS.contains(idioma) ? idioma : "es-ES", "token", p.token,
                "hashTiposMedias", sha1(datos.tiposMedia), "hashCompetencias", sha1(datos.competencias),
                "hashArbolCurricular", sha1(arbol(u)), "urlWebCDN", p.base + "/cdn", "pathAssetsImagenes", "/imagenes",
                "vcur_fecModificacion", c.vcur_fecModificacion);
        return con(ok(), "login", l);
    }

    // ---- curricular tree, units, scripts --------------------------------------------------------

    /** Levels, courses and subjects the user studies or teaches, in course then subject order. */
    private List<Object> arbol(Usuario u) {
        List<Object> niveles = new ArrayList<>();
        for (Nivel n : datos.niveles) {
            List<Object> cursos = new ArrayList<>();
            for (Curso c : datos.cursos) {
                if (c.nivel != n.id) continue;
                List<Object> asignaturas = new ArrayList<>();
                for (Asignatura a : datos.asignaturas) {
                    if (!datos.tiene(u, c.id, a.id)) continue;
                    List<Object> unidades = new ArrayList<>();
                    for (Unidad un : datos.unidades)
                        if (un.visible && un.curso == c.id && un.asignatura == a.id)
                            unidades.add(m("tcur_id", String.valueOf(un.id), "tcur_nombre", un.titulo, "tcur_orden", String.valueOf(un.orden)));
                    asignaturas.add(m("asivcur_asignatura", String.valueOf(a.id), "asivcur_nombre", a.nombre, "asivcur_color", a.color,
                            "asivcur_orden", String.valueOf(a.orden), "asivcur_imagenApps", a.imagen, "asivcur_pathImagen", a.imagen,
                            "asivcur_imagenTheme", a.imagenTheme, "asivcur_CSSTheme", a.cssTheme, "asivcur_unidades", unidades));
                }
                if (!asignaturas.isEmpty())
                    cursos.add(m("niv_id", String.valueOf(n.id), "curvcur_curso", String.valueOf(c.id), "curvcur_nombre", c.nombre,
                            "cur_orden", String.valueOf(c.orden), "curvcur_asignaturas", asignaturas));
            }
            if (!cursos.isEmpty()) niveles.add(m("niv_id", String.valueOf(n.id), "niv_nombre", n.nombre, "niv_cursos", cursos));
        }
        return niveles;
    }

    /** The subject's visible units plus the teachers' own units shown to the student's group. */
    private Object unidadesAlumno(Peticion p, Usuario u) throws Fallo {
        alumno(p, u, "palumno");
        long asignatura = numero(p, "pasignatura"), curso = numero(p, "pcurso");
        if (!datos.tiene(u, curso, asignatura)) throw new Fallo(ASIG_NO_COMPRADA, "Asignatura no disponible");
        List<Object> lista = new ArrayList<>();
        for (Unidad un : datos.unidades)
            if (un.visible && un.curso == curso && un.asignatura == asignatura) lista.add(unidadAlumno(p, un, null));
        for (MiUnidad mu : datos.misUnidades) {
            Unidad un = datos.unidad(mu.unidad);
            if (un != null && un.curso == curso && un.asignatura == asignatura && mu.grupos.contains(u.grupo))
                lista.add(unidadAlumno(p, un, mu));
        }
        return con(ok(), "unidades", lista);
    }

    private Map<String, Object> unidadAlumno(Peticion p, Unidad un, MiUnidad mu) {
        boolean mia = mu != null;
        return m("uni_id", un.id, "muni_id", mia ? mu.id : 0, "tcur_nombre", un.titulo, "tcur_orden", mia ? mu.orden : un.orden,
                "uni_version", un.version, "muni_version", mia ? mu.version : 0, "uni_titulo", un.titulo,
                "muni_titulo", mia ? mu.titulo : null, "acur_nombre", datos.asignatura(un.asignatura).nombre,
                "acur_idAsignatura", un.asignatura, "uni_guionId", un.guion,
                "gui_descripcion", mia ? mu.descripcion : un.descripcion, "gui_PathDirectorio", mia ? "/m" + mu.id : "/u" + un.id,
                "gui_PathImagen", imagen(p, un.imagen), "gui_PathThumbnail", imagen(p, un.imagen));
    }

    /** Units of the course and subject ("U") plus the teacher's own ones ("M", uni_id = their id). */
    private Object unidadesProfesor(Peticion p, Usuario u) throws Fallo {
        profesor(p, u, "pprofesor");
        long asignatura = numero(p, "pasignatura"), curso = numero(p, "pcurso");
        if (!datos.tiene(u, curso, asignatura)) throw new Fallo(ASIG_NO_COMPRADA, "Asignatura no impartida");
        List<Object> lista = new ArrayList<>();
        if (datos.colegio.cole_versionCurricular.equals(p.query.get("pvercur"))) {
            for (Unidad un : datos.unidades)
                if (un.visible && un.curso == curso && un.asignatura == asignatura) lista.add(unidadProfesor(p, un, null));
            for (MiUnidad mu : datos.misUnidades) {
                Unidad un = datos.unidad(mu.unidad);
                if (mu.profesor == u.id && un != null && un.curso == curso && un.asignatura == asignatura)
                    lista.add(unidadProfesor(p, un, mu));
            }
        }
        return con(ok(), "unidades", lista);
    }

    private Map<String, Object> unidadProfesor(Peticion p, Unidad un, MiUnidad mu) {
        boolean mia = mu != null;
        return m("uni_id", mia ? mu.id : un.id, "uni_titulo", mia ? mu.titulo : un.titulo,
                "uni_identificador", mia ? mu.identificador : un.identificador, "uni_guionId", un.guion,
                "uni_version", mia ? mu.version : un.version, "uni_origen", mia ? "M" : "U", "acur_orden", mia ? mu.orden : un.orden,
                "uni_profesor", mia ? mu.profesor : 0, "ordenMiUnidad", mia ? mu.orden : 0, "uni_fechaAlta", un.alta,
                "uni_fechaUltimaCarga", datos.colegio.vcur_fecModificacion, "uni_xmlOrigen", null,
                "gui_Descripcion", mia ? mu.descripcion : un.descripcion, "gui_PathDirectorio", mia ? "/m" + mu.id : "/u" + un.id,
                "gui_PathImagen", imagen(p, un.imagen), "gui_PathThumbnail", imagen(p, un.imagen));
    }

    /** Editorial scripts of the course and subject plus the teacher's own ("M"). */
    private Object guiones(Peticion p, Usuario u) throws Fallo {
        profesor(p, u, "pprofesor");
        long curso = numero(p, "pcurso"), asignatura = numero(p, "pasignatura");
        if (!datos.tiene(u, curso, asignatura)) throw new Fallo(ASIG_NO_COMPRADA, "Asignatura no impartida");
        List<Object> lista = new ArrayList<>();
        for (Guion g : datos.guiones) {
            boolean mio = "M".equals(g.origen);
            if (g.curso != curso || g.asignatura != asignatura || (mio && g.profesor != u.id)) continue;
            Unidad un = datos.unidad(g.unidad);
            lista.add(m("gui_Id", g.id, "gui_Titulo", g.titulo, "gui_Origen", g.origen, "gui_Autor", g.autor,
                    "gui_VersionEditorial", g.versionEditorial, "gui_Version", g.version, "gui_Identificador", g.identificador,
                    "acur_orden", un == null ? 0 : un.orden, "AsignaturaOrden", datos.asignatura(asignatura).orden,
                    "gui_FechaAlta", g.alta, "gui_Descripcion", g.descripcion, "gui_PathDirectorio", (mio ? "/mg" : "/g") + g.id,
                    "gui_Asignatura", g.asignatura, "gui_PathThumbnail", imagen(p, g.imagen), "gui_PathImagen", imagen(p, g.imagen),
                    "uni_id", g.unidad));
        }
        Map<String, Object> r = con(ok(), "guiones", lista);
        r.put("errorCode", OK);
        r.put("errorMessage", "");
        return r;
    }

    // ---- packages ------------------------------------------------------------------------------

    private Object paqueteUnidad(Peticion p, Usuario u, boolean mia) throws Fallo {
        long id = numero(p, mia ? "pmiunidadid" : "punidadid");
        MiUnidad mu = mia ? datos.miUnidad(id) : null;
        Unidad un = mia ? (mu == null ? null : datos.unidad(mu.unidad)) : datos.unidad(id);
        if (un == null || !un.visible) throw new Fallo(ERROR_SERVICE, "Unidad desconocida");
        if (u.esAlumno()) {
            alumno(p, u, "palumnoid");
            if (mia && !mu.grupos.contains(u.grupo)) throw new Fallo(ASIG_NO_COMPRADA, "Unidad no disponible");
        } else {
            profesor(p, u, "pprofesorid");
            if (mia && mu.profesor != u.id) throw new Fallo(ASIG_NO_COMPRADA, "Unidad no disponible");
        }
        if (numero(p, "pasignaturaid") != un.asignatura || numero(p, "pcurso") != un.curso || !datos.tiene(u, un.curso, un.asignatura))
            throw new Fallo(ASIG_NO_COMPRADA, "Asignatura no disponible");
        return paquete(u, "unidad", mia ? "misunidades/" + mu.id : "unidades/" + un.id, mia ? mu.version : un.version, "CE_" + id + ".zip");
    }

    private Object paqueteGuion(Peticion p, Usuario u, boolean mio) throws Fallo {
        profesor(p, u, "pprofesor");
        organizacion(p);
        Guion g = datos.guion(numero(p, mio ? "pmiguionid" : "pguionid"));
        if (g == null || "M".equals(g.origen) != mio) throw new Fallo(ERROR_SERVICE, "Guion desconocido");
        if ((mio && g.profesor != u.id) || numero(p, "pasignaturaid") != g.asignatura || numero(p, "pcurso") != g.curso
                || !datos.tiene(u, g.curso, g.asignatura))
            throw new Fallo(ASIG_NO_COMPRADA, "Guion no disponible");
        return paquete(u, "guion", "guiones/" + g.id, g.version, "CE_" + g.id + ".zip");
    }

    private Object paqueteTarea(Peticion p, Usuario u) throws Fallo {
        alumno(p, u, "palumnoid");
        organizacion(p);
        Tarea t = tareaDe(u, numero(p, "ptareaid"));
        if (!activa(t)) throw new Fallo(SIN_ESA_TAREA, "Tarea no activa");
        if (numero(p, "pasignaturaid") != t.asignatura || numero(p, "pcurso") != t.curso)
            throw new Fallo(ASIG_NO_COMPRADA, "Asignatura no disponible");
        return paquete(u, "tarea", "tareas/" + t.id, 1, "TAREA_" + t.id + ".zip");
    }

    /** Builds the zip now (so the first poll finds it ready) and answers its id. */
    private Object paquete(Usuario u, String tipo, String carpeta, long version, String fichero) throws Fallo {
        Paquete k;
        try {
            k = Paquetes.crear(new File(contenidos, carpeta));
        } catch (IOException e) {
            throw new Fallo(ERROR_SERVICE, "Paquete no disponible");
        }
        k.id = paquetes.size() + 1;
        k.tipo = tipo;
        k.usuario = u.id;
        k.version = version;
        k.fichero = fichero;
        paquetes.put(k.id, k);
        return con(ok(), "paquete", Collections.singletonList(m("id_paquete", k.id)));
    }

    /** Package status poll: ready with its URL, or codigo "400" for no such package of this kind and user. */
    private Object sondeo(Peticion p, Usuario u, String tipo) {
        Paquete k = null;
        try {
            k = paquetes.get(Integer.parseInt(p.query.get("pdownloadid")));
        } catch (NumberFormatException e) {
            // unknown package below
        }
        if (k == null || k.usuario != u.id || !k.tipo.equals(tipo))
            return m("url", null, "version", 0, "num_files", 0,
                    "resultado", Collections.singletonList(m("codigo", String.valueOf(ERROR_SERVICE), "mensaje", "Paquete no encontrado")));
        return m("id", k.id, "download_id", k.id, "url", p.base + "/paquetes/" + k.id + "/" + k.fichero, "filename", k.fichero,
                "file_length", k.zip.length, "version", k.version, "num_files", k.ficheros,
                "resultado", Collections.singletonList(m("codigo", String.valueOf(OK), "mensaje", "OK")));
    }

    /** GET /paquetes/<id>/<file>: the zip, for the user it was made for. */
    private Respuesta zip(String ruta, Usuario u) {
        String[] partes = ruta.split("/");
        Paquete k = null;
        try {
            if (partes.length == 4) k = paquetes.get(Integer.parseInt(partes[2]));
        } catch (NumberFormatException e) {
            // unknown package below
        }
        if (k == null || !k.fichero.equalsIgnoreCase(partes[3])) return error(404, "Paquete no encontrado");
        if (k.usuario != u.id) return error(401, "Authorization has been denied for this request.");
        return new Respuesta(200, "application/zip", k.zip);
    }

    // ---- homework ------------------------------------------------------------------------------

    /** Active homework of the student, by end date then id; top > 0 keeps the first ones. */
    private List<Object> tareasAlumno(Peticion p, Usuario u, long top) throws Fallo {
        alumno(p, u, "palumno");
        List<Tarea> lista = new ArrayList<>();
        for (Tarea t : datos.tareas) if (t.alumnos.contains(u.id) && activa(t)) lista.add(t);
        lista.sort((a, b) -> a.hastaDias != b.hastaDias ? Integer.compare(a.hastaDias, b.hastaDias) : Long.compare(a.id, b.id));
        List<Object> r = new ArrayList<>();
        for (Tarea t : lista) if (top <= 0 || r.size() < top) r.add(tareaAlumno(p, t, u));
        return r;
    }

    private Map<String, Object> tareaAlumno(Peticion p, Tarea t, Usuario alumno) {
        Progreso g = progreso(t, alumno.id);
        long ahora = System.currentTimeMillis();
        return m("mtar_Id", t.id, "mtar_nombre", t.nombre, "Descripcion", t.descripcion, "mtar_asignaturaId", t.asignatura,
                "mtar_curso", t.curso, "mtar_fecActivacionDesde", fecha(dia(t.desdeDias), false),
                "mtar_fecActivacionHasta", fecha(dia(t.hastaDias), false), "mtar_color", t.color,
                "Organizacion", datos.colegio.cole_organizacion, "mgui_id", t.guion, "mgui_guion", t.guion, "gui_Id", t.guion,
                "asivcur_nombre", datos.asignatura(t.asignatura).nombre, "NumSCOs", t.recursos.size(), "ScosFinalizados", g.hechos,
                "PorcentajeRealizado", g.porcentaje, "nota_media", g.nota, "Activa", activa(t) ? 1 : 0,
                "Caducada", ahora > dia(t.hastaDias) ? 1 : 0, "StartedTimestamp", g.inicio == 0 ? null : fecha(g.inicio, false),
                "attemptid", 0, "mtar_recursos", recursos(p, t, alumno.id));
    }

    private List<Object> recursos(Peticion p, Tarea t, long alumno) {
        List<Object> lista = new ArrayList<>();
        int orden = 0;
        for (TareaRecurso tr : t.recursos) {
            Recurso r = datos.recurso(tr.recurso);
            Resultado res = resultados.get(alumno + "/" + tr.id);
            String estado = completado(res) ? "enviada" : res != null ? "iniciada" : null;
            lista.add(m("mtarrec_id", tr.id, "mtarrec_recurso", r.id, "mtarrec_miTarea", t.id, "mtarrec_tipoScorm", r.scorm,
                    "mtarrec_estado", estado, "mrec_id", 0, "mrec_tiporecurso", 0, "mrec_Path", null, "mrec_Titulo", null,
                    "mrec_Subtitulo", null, "rec_Id", r.id, "rec_IdGuion", t.guion, "rec_Identificador", r.identificador,
                    "rec_Titulo", r.titulo, "rec_Subtitulo", r.subtitulo, "rec_TiempoEstimado", r.minutos, "rec_IdTipo", r.tipo,
                    "rec_IdTipoMedia", r.tipoMedia, "rec_IdCompetencia", r.competencia, "rec_nivel", r.nivel, "rec_Orden", ++orden,
                    "trec_NoDownload", false, "NoDownload", 0, "gui_PathDirectorio", "/r" + r.id,
                    "rec_PathArchivoInicial", "index.html", "rec_PathThumbnail", imagen(p, r.miniatura)));
        }
        return lista;
    }

    /**
     * Stores the posted SCORM values per resource and answers the homework's new percentage and,
     * per item, whether it was taken.
     */
    private Object scorm(Peticion p, Usuario u) throws Fallo {
        JsonObject cuerpo;
        try {
            cuerpo = GSON.fromJson(new String(p.cuerpo, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            cuerpo = null;
        }
        if (cuerpo == null) throw new Fallo(FORMATO_INCORRECTO, "Formato incorrecto");
        if (!u.esAlumno()) throw new Fallo(SOLO_ALUM, "Solo alumnos");
        String alumnoId = texto(cuerpo, "pAlumnoId");
        if (!String.valueOf(u.id).equals(alumnoId)) throw new Fallo(SIN_PERMISOS_ESE_COLEGIO, "Sin permisos");
        Tarea t;
        try {
            t = tareaDe(u, Long.parseLong(texto(cuerpo, "mtar_id")));
        } catch (NumberFormatException e) {
            throw new Fallo(FORMATO_INCORRECTO, "Formato incorrecto: mtar_id");
        }
        JsonElement lista = cuerpo.get("resultados");
        List<Object> subida = new ArrayList<>();
        long ahora = System.currentTimeMillis();
        for (JsonElement e : lista != null && lista.isJsonArray() ? lista.getAsJsonArray() : new JsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String rec = texto(o, "pMiRecurso");
            TareaRecurso tr = null;
            try {
                tr = t.recurso(Long.parseLong(rec));
            } catch (NumberFormatException ex) {
                // not a resource of this homework
            }
            if (tr == null) {
                subida.add(m("pMiRecurso", rec, "pAlumnoId", alumnoId, "comentario", String.valueOf(TAREA_SIN_ESE_RECURSO), "subido", 0));
                continue;
            }
            Resultado r = resultados.get(u.id + "/" + tr.id);
            if (r == null) {
                r = new Resultado();
                r.primero = ahora;
                resultados.put(u.id + "/" + tr.id, r);
            }
            for (Map.Entry<String, JsonElement> c : o.entrySet())
                if (!c.getKey().equals("pMiRecurso") && c.getValue().isJsonPrimitive()) r.valores.put(c.getKey(), c.getValue().getAsString());
            subida.add(m("pMiRecurso", rec, "pAlumnoId", alumnoId, "comentario", "", "subido", 1));
        }
        return con(con(con(ok(), "mtar_Id", t.id), "PorcentajeRealizado", progreso(t, u.id).porcentaje), "subida", subida);
    }

    /** The teacher's homework with each student's progress; codigo 417 when he has none. */
    private Object tareasProfesor(Peticion p, Usuario u) throws Fallo {
        profesor(p, u, "pprofesor");
        List<Object> lista = new ArrayList<>();
        for (Tarea t : datos.tareas) {
            if (t.profesor != u.id) continue;
            List<Object> alumnos = new ArrayList<>();
            int entregados = 0;
            for (long id : t.alumnos) {
                Usuario al = datos.usuario(id);
                Progreso g = progreso(t, id);
                if (g.porcentaje == 100) entregados++;
                alumnos.add(m("alum_id", id, "alum_nombre", al.nombre, "alum_apellidos", al.apellidos,
                        "PorcentajeRealizado", g.porcentaje, "nota_media", g.nota,
                        "StartedTimestamp", g.inicio == 0 ? null : fecha(g.inicio, true)));
            }
            Grupo grupo = datos.grupo(t.grupo);
            String nombreGrupo = grupo == null ? null : grupo.nombre;
            lista.add(m("mtar_Id", t.id, "mtar_nombre", t.nombre, "mtar_color", t.color, "mtar_fechaAlta", fecha(dia(t.altaDias), false),
                    "mtar_entregados", entregados, "mtar_pendientes", t.alumnos.size() - entregados, "mtar_asignaturaId", t.asignatura,
                    "mtar_nombreAsignatura", datos.asignatura(t.asignatura).nombre, "mtar_curso", t.curso, "mtar_guionId", t.guion,
                    "mtar_grupo", t.grupo, "grupo_nombre", nombreGrupo, "mtar_nombreGrupo", nombreGrupo,
                    "mtar_instrucciones", t.instrucciones, "mtar_fecActivacionDesde", fecha(dia(t.desdeDias), false),
                    "mtar_fecActivacionHasta", fecha(dia(t.hastaDias), false), "mtar_colegio", datos.colegio.cole_id,
                    "mtar_profesor", t.profesor, "Organizacion", datos.colegio.cole_organizacion, "mtar_packageId", 0,
                    "mtar_cicloFormativo", 0, "mtar_miGrupo", null, "mtar_visiblePadres", false, "mtar_alumnos", alumnos));
        }
        if (lista.isEmpty()) throw new Fallo(NO_EXISTEN_TAREAS, "No existen tareas");
        return con(ok(), "tareas", lista);
    }

    /** Finished resources, percentage, mean mark (0-10) and first post of a student's homework. */
    private Progreso progreso(Tarea t, long alumno) {
        Progreso g = new Progreso();
        double suma = 0;
        int notas = 0;
        for (TareaRecurso tr : t.recursos) {
            Resultado r = resultados.get(alumno + "/" + tr.id);
            if (r == null) continue;
            if (completado(r)) g.hechos++;
            Double nota = nota(r.valores);
            if (nota != null) {
                suma += nota;
                notas++;
            }
            if (g.inicio == 0 || r.primero < g.inicio) g.inicio = r.primero;
        }
        g.porcentaje = t.recursos.isEmpty() ? 0 : Math.round(100f * g.hechos / t.recursos.size());
        g.nota = notas == 0 ? 0.0 : Math.round(100 * suma / notas) / 100.0;
        return g;
    }

    private static boolean completado(Resultado r) {
        return r != null && "completed".equalsIgnoreCase(r.valores.get("cmi.completion_status"));
    }

    private static Double nota(Map<String, String> v) {
        try {
            double escalada = Double.parseDouble(v.get("cmi.score.scaled"));
            if (escalada >= 0 && escalada <= 1) return 10 * escalada;
        } catch (RuntimeException e) {
            // try raw, min and max
        }
        try {
            double raw = Double.parseDouble(v.get("cmi.score.raw")), min = Double.parseDouble(v.get("cmi.score.min")),
                    max = Double.parseDouble(v.get("cmi.score.max"));
            if (max > min) return 10 * (raw - min) / (max - min);
        } catch (RuntimeException e) {
            // not scored
        }
        return null;
    }

    private Tarea tareaDe(Usuario alumno, long id) throws Fallo {
        Tarea t = datos.tarea(id);
        if (t == null || !t.alumnos.contains(alumno.id)) throw new Fallo(SIN_ESA_TAREA, "Tarea no asignada");
        return t;
    }

    private boolean activa(Tarea t) {
        long ahora = System.currentTimeMillis();
        return dia(t.desdeDias) <= ahora && ahora <= dia(t.hastaDias);
    }

    private long dia(int dias) {
        return arranque + dias * DIA;
    }

    // ---- checks and helpers --------------------------------------------------------------------

    private void alumno(Peticion p, Usuario u, String parametro) throws Fallo {
        if (!u.esAlumno()) throw new Fallo(SOLO_ALUM, "Solo alumnos");
        long id = numero(p, parametro);
        if (id != u.id) throw new Fallo(datos.usuario(id) == null ? NO_EXISTE_ALUMNO : SIN_PERMISOS_ESE_COLEGIO, "Sin permisos");
    }

    private void profesor(Peticion p, Usuario u, String parametro) throws Fallo {
        if (u.esAlumno()) throw new Fallo(SOLO_PROFESOR, "Solo profesores");
        if (numero(p, parametro) != u.id) throw new Fallo(SIN_PERMISOS_ESE_COLEGIO, "Sin permisos");
    }

    private void organizacion(Peticion p) throws Fallo {
        if (numero(p, "porganizacionid") != datos.colegio.cole_organizacion)
            throw new Fallo(SIN_PERMISOS_ESE_COLEGIO, "Sin permisos en ese colegio");
    }

    private static long numero(Peticion p, String nombre) throws Fallo {
        try {
            return Long.parseLong(p.query.get(nombre).trim());
        } catch (RuntimeException e) {
            throw new Fallo(FORMATO_INCORRECTO, "Formato incorrecto: " + nombre);
        }
    }

    private static String texto(JsonObject o, String clave) {
        JsonElement e = o.get(clave);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String imagen(Peticion p, String nombre) {
        return nombre == null ? null : p.base + "/cdn/imagenes/" + nombre;
    }

    /** Rows of the usage log upload: form pairs "[i][field]=value". */
    private static List<Map<String, String>> leerLogs(byte[] cuerpo) throws UnsupportedEncodingException {
        Map<Integer, Map<String, String>> filas = new TreeMap<>();
        for (String par : new String(cuerpo, StandardCharsets.UTF_8).split("&")) {
            int i = par.indexOf('=');
            if (i < 0) continue;
            String k = URLDecoder.decode(par.substring(0, i), "UTF-8");
            int c = k.indexOf("][");
            if (!k.startsWith("[") || c < 0 || !k.endsWith("]")) continue;
            try {
                int fila = Integer.parseInt(k.substring(1, c));
                if (!filas.containsKey(fila)) filas.put(fila, new LinkedHashMap<String, String>());
                filas.get(fila).put(k.substring(c + 2, k.length() - 1), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
            } catch (NumberFormatException e) {
                // not a row
            }
        }
        return new ArrayList<>(filas.values());
    }

    private static String fecha(long t, boolean milisegundos) {
        SimpleDateFormat f = new SimpleDateFormat(milisegundos ? "yyyy-MM-dd'T'HH:mm:ss.SSS" : "yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    private static String sha1(Object o) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(GSON.toJson(o).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static Map<String, Object> m(Object... claveValor) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < claveValor.length; i += 2) m.put((String) claveValor[i], claveValor[i + 1]);
        return m;
    }

    private static Map<String, Object> con(Map<String, Object> m, String clave, Object valor) {
        m.put(clave, valor);
        return m;
    }

    private static Map<String, Object> envoltorio(int codigo, String mensaje) {
        return m("resultado", Collections.singletonList(m("codigo", codigo, "mensaje", mensaje)));
    }

    private static Map<String, Object> ok() {
        return envoltorio(OK, "OK");
    }

    private static Respuesta json(Object o) {
        return new Respuesta(200, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Respuesta error(int estado, String mensaje) {
        return new Respuesta(estado, JSON, GSON.toJson(m("Message", mensaje)).getBytes(StandardCharsets.UTF_8));
    }
}
