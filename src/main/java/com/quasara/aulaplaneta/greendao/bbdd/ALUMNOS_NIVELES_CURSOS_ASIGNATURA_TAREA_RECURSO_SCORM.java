/*
 * Carries one flat record of 22 nullable values: a String key, six Long ids, thirteen SCORM
 * run-time values kept as Strings and two Boolean markers. Each getter and setter touches only its
 * own field, and nothing converts, validates or copies, so values pass through exactly as given.
 * The six Long id fields repeat the names, types, order and accessor names of those in
 * ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO, though no code here links the two classes.
 * Equality falls back to Object identity.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM {

    /**
     * String key with no null, format or uniqueness check.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;

    /**
     * Same six Long ids, in the same order, as the resource record; compare them with equals, not
     * ==, since Long caching only covers -128..127.
     */
    private Long Alum_id;

    private Long niv_id;

    private Long cur_Id;

    private Long asi_id;

    private Long mtar_id;

    private Long rec_Id;

    /**
     * Every score and status value is a String, even where SCORM defines a number, so text
     * comparison misorders scores: "10".compareTo("9") is negative. Null-check and parse, e.g.
     * with Double.parseDouble, before comparing or doing arithmetic.
     */
    private String scorm_score_max;

    private String scorm_submission_status;

    private String scorm_mode;

    private String scorm_session_time;

    /**
     * Stored as a single String of any length; no size limit or trimming is applied here.
     */
    private String scorm_suspend_data;

    private String scorm_completion_timestamp;

    private String scorm_success_status;

    private String scorm_first_view_timestamp;

    private String scorm_exit;

    private String scorm_score_min;

    private String scorm_score_raw;

    private String scorm_completion_status;

    private String scorm_score_scaled;

    /**
     * Both Booleans may be null when never set; unboxing one in a condition then throws
     * NullPointerException, so test with Boolean.TRUE.equals(...) to treat null as false.
     */
    private Boolean scorm_enviado;

    private Boolean scorm_iniciado;

    /**
     * All 22 fields start null.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM() {
    }

    /**
     * Sets only the key; the other 21 fields remain null.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
    }

    /**
     * Assigns all 22 arguments by position in declaration order; the 13 consecutive String
     * parameters mean a swapped pair compiles silently, so call sites must follow the field order
     * exactly.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM, Long Alum_id, Long niv_id, Long cur_Id, Long asi_id, Long mtar_id, Long rec_Id, String scorm_score_max, String scorm_submission_status, String scorm_mode, String scorm_session_time, String scorm_suspend_data, String scorm_completion_timestamp, String scorm_success_status, String scorm_first_view_timestamp, String scorm_exit, String scorm_score_min, String scorm_score_raw, String scorm_completion_status, String scorm_score_scaled, Boolean scorm_enviado, Boolean scorm_iniciado) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.mtar_id = mtar_id;
        this.rec_Id = rec_Id;
        this.scorm_score_max = scorm_score_max;
        this.scorm_submission_status = scorm_submission_status;
        this.scorm_mode = scorm_mode;
        this.scorm_session_time = scorm_session_time;
        this.scorm_suspend_data = scorm_suspend_data;
        this.scorm_completion_timestamp = scorm_completion_timestamp;
        this.scorm_success_status = scorm_success_status;
        this.scorm_first_view_timestamp = scorm_first_view_timestamp;
        this.scorm_exit = scorm_exit;
        this.scorm_score_min = scorm_score_min;
        this.scorm_score_raw = scorm_score_raw;
        this.scorm_completion_status = scorm_completion_status;
        this.scorm_score_scaled = scorm_score_scaled;
        this.scorm_enviado = scorm_enviado;
        this.scorm_iniciado = scorm_iniciado;
    }

    public String getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM() {
        return this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
    }

    public void setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
    }

    public Long getAlum_id() {
        return this.Alum_id;
    }

    public void setAlum_id(Long Alum_id) {
        this.Alum_id = Alum_id;
    }

    public Long getNiv_id() {
        return this.niv_id;
    }

    public void setNiv_id(Long niv_id) {
        this.niv_id = niv_id;
    }

    public Long getCur_Id() {
        return this.cur_Id;
    }

    public void setCur_Id(Long cur_Id) {
        this.cur_Id = cur_Id;
    }

    public Long getAsi_id() {
        return this.asi_id;
    }

    public void setAsi_id(Long asi_id) {
        this.asi_id = asi_id;
    }

    public Long getMtar_id() {
        return this.mtar_id;
    }

    public void setMtar_id(Long mtar_id) {
        this.mtar_id = mtar_id;
    }

    public Long getRec_Id() {
        return this.rec_Id;
    }

    public void setRec_Id(Long rec_Id) {
        this.rec_Id = rec_Id;
    }

    public String getScorm_score_max() {
        return this.scorm_score_max;
    }

    public void setScorm_score_max(String scorm_score_max) {
        this.scorm_score_max = scorm_score_max;
    }

    public String getScorm_submission_status() {
        return this.scorm_submission_status;
    }

    public void setScorm_submission_status(String scorm_submission_status) {
        this.scorm_submission_status = scorm_submission_status;
    }

    public String getScorm_mode() {
        return this.scorm_mode;
    }

    public void setScorm_mode(String scorm_mode) {
        this.scorm_mode = scorm_mode;
    }

    public String getScorm_session_time() {
        return this.scorm_session_time;
    }

    public void setScorm_session_time(String scorm_session_time) {
        this.scorm_session_time = scorm_session_time;
    }

    public String getScorm_suspend_data() {
        return this.scorm_suspend_data;
    }

    public void setScorm_suspend_data(String scorm_suspend_data) {
        this.scorm_suspend_data = scorm_suspend_data;
    }

    public String getScorm_completion_timestamp() {
        return this.scorm_completion_timestamp;
    }

    public void setScorm_completion_timestamp(String scorm_completion_timestamp) {
        this.scorm_completion_timestamp = scorm_completion_timestamp;
    }

    public String getScorm_success_status() {
        return this.scorm_success_status;
    }

    public void setScorm_success_status(String scorm_success_status) {
        this.scorm_success_status = scorm_success_status;
    }

    public String getScorm_first_view_timestamp() {
        return this.scorm_first_view_timestamp;
    }

    public void setScorm_first_view_timestamp(String scorm_first_view_timestamp) {
        this.scorm_first_view_timestamp = scorm_first_view_timestamp;
    }

    public String getScorm_exit() {
        return this.scorm_exit;
    }

    public void setScorm_exit(String scorm_exit) {
        this.scorm_exit = scorm_exit;
    }

    public String getScorm_score_min() {
        return this.scorm_score_min;
    }

    public void setScorm_score_min(String scorm_score_min) {
        this.scorm_score_min = scorm_score_min;
    }

    public String getScorm_score_raw() {
        return this.scorm_score_raw;
    }

    public void setScorm_score_raw(String scorm_score_raw) {
        this.scorm_score_raw = scorm_score_raw;
    }

    public String getScorm_completion_status() {
        return this.scorm_completion_status;
    }

    public void setScorm_completion_status(String scorm_completion_status) {
        this.scorm_completion_status = scorm_completion_status;
    }

    /**
     * Held as a String like the other scores; this class never derives it from the raw, min and
     * max values, so the four can disagree unless the caller keeps them in step.
     */
    public String getScorm_score_scaled() {
        return this.scorm_score_scaled;
    }

    public void setScorm_score_scaled(String scorm_score_scaled) {
        this.scorm_score_scaled = scorm_score_scaled;
    }

    /**
     * Returns the stored Boolean unchanged; null is distinct from false here.
     */
    public Boolean getScorm_enviado() {
        return this.scorm_enviado;
    }

    public void setScorm_enviado(Boolean scorm_enviado) {
        this.scorm_enviado = scorm_enviado;
    }

    public Boolean getScorm_iniciado() {
        return this.scorm_iniciado;
    }

    /**
     * Accepts null, which puts the field back in its unset state rather than setting it to false.
     */
    public void setScorm_iniciado(Boolean scorm_iniciado) {
        this.scorm_iniciado = scorm_iniciado;
    }
}
