/*
 * Holds one record of SCORM data as a plain mutable bean: a primitive long id, three nullable
 * numeric ids, thirteen text fields and two nullable flags. The no-argument constructor leaves
 * every field at its default, the one-argument constructor sets only the id, and the full
 * constructor assigns all nineteen fields in declaration order. Getters and setters read and write
 * the fields directly with no checks or conversion, so any value, including null, is stored as
 * given.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class SCORM {

    /**
     * Primitive, so it can never be null and stays 0 after the no-argument constructor until it is
     * set.
     */
    private long scorm_id;
    /**
     * An Integer while the other two ids are Long, so a long value must fit in int range before it
     * can be stored here.
     */
    private Integer scorm_tarrec_id;
    private Long scorm_user_id;
    private Long scorm_tarea_id;
    /**
     * Scores are kept as text, not numbers: callers must parse score_max, score_min, score_raw and
     * score_scaled themselves, and an empty or non-numeric string is stored unchanged.
     */
    private String scorm_score_max;
    private String scorm_submission_status;
    private String scorm_mode;
    /**
     * Session time and the two timestamps are also plain strings; nothing here checks or converts
     * their format.
     */
    private String scorm_session_time;
    /**
     * No length limit applies in this class; whatever string is set is held as is.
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
     * Both flags are Boolean objects with three states, null meaning not set, and unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean scorm_enviado;
    private Boolean scorm_iniciado;

    /**
     * Leaves scorm_id at 0 and every object field null.
     */
    public SCORM() {
    }

    public SCORM(long scorm_id) {
        this.scorm_id = scorm_id;
    }

    /**
     * Arguments are assigned by position in field order, so two adjacent String parameters swapped
     * at a call site still compile but land in the wrong fields.
     */
    public SCORM(long scorm_id, Integer scorm_tarrec_id, Long scorm_user_id, Long scorm_tarea_id, String scorm_score_max, String scorm_submission_status, String scorm_mode, String scorm_session_time, String scorm_suspend_data, String scorm_completion_timestamp, String scorm_success_status, String scorm_first_view_timestamp, String scorm_exit, String scorm_score_min, String scorm_score_raw, String scorm_completion_status, String scorm_score_scaled, Boolean scorm_enviado, Boolean scorm_iniciado) {
        this.scorm_id = scorm_id;
        this.scorm_tarrec_id = scorm_tarrec_id;
        this.scorm_user_id = scorm_user_id;
        this.scorm_tarea_id = scorm_tarea_id;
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

    public long getScorm_id() {
        return this.scorm_id;
    }

    public void setScorm_id(long scorm_id) {
        this.scorm_id = scorm_id;
    }

    public Integer getScorm_tarrec_id() {
        return this.scorm_tarrec_id;
    }

    public void setScorm_tarrec_id(Integer scorm_tarrec_id) {
        this.scorm_tarrec_id = scorm_tarrec_id;
    }

    public Long getScorm_user_id() {
        return this.scorm_user_id;
    }

    public void setScorm_user_id(Long scorm_user_id) {
        this.scorm_user_id = scorm_user_id;
    }

    public Long getScorm_tarea_id() {
        return this.scorm_tarea_id;
    }

    public void setScorm_tarea_id(Long scorm_tarea_id) {
        this.scorm_tarea_id = scorm_tarea_id;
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

    public String getScorm_score_scaled() {
        return this.scorm_score_scaled;
    }

    public void setScorm_score_scaled(String scorm_score_scaled) {
        this.scorm_score_scaled = scorm_score_scaled;
    }

    /**
     * May return null; test for null before using it in a condition.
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
     * Accepts null, which puts the flag back in its unset state.
     */
    public void setScorm_iniciado(Boolean scorm_iniciado) {
        this.scorm_iniciado = scorm_iniciado;
    }
}
