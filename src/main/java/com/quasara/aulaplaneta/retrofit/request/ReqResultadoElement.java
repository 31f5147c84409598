/*
 * Holds one set of SCORM run-time values, all as strings, for the result lists in ReqPDataScorm
 * and ReqResultadosScorm. Gson's @SerializedName binds each field to a dotted key such as
 * cmi.score.raw, which a Java identifier cannot contain, so each field name uses $ where its key
 * has a dot. The cmi keys follow SCORM data model element names, and the planeta keys add further
 * ones outside that namespace. Every accessor is a plain get/set pair.
 */
package com.quasara.aulaplaneta.retrofit.request;

import com.google.gson.annotations.SerializedName;

public class ReqResultadoElement {
    /**
     * Renaming an annotated field leaves the JSON key unchanged, because Gson uses the annotation
     * value, not the field name.
     */
    @SerializedName("planeta.submission_status")
    private String planeta$submission_status;
    @SerializedName("cmi.mode")
    private String cmi$mode;
    @SerializedName("cmi.session_time")
    private String cmi$session_time;
    /**
     * Passed through exactly as given; no length or content check is applied here.
     */
    @SerializedName("cmi.suspend_data")
    private String cmi$suspend_data;
    /**
     * Timestamps here and in planeta.first_view_timestamp are plain strings; no format is parsed
     * or enforced.
     */
    @SerializedName("planeta.completion_timestamp")
    private String planeta$completion_timestamp;
    @SerializedName("cmi.success_status")
    private String cmi$success_status;
    @SerializedName("planeta.first_view_timestamp")
    private String planeta$first_view_timestamp;
    @SerializedName("cmi.exit")
    private String cmi$exit;
    /**
     * All four score parts are Strings, so Gson writes them as JSON strings, not numbers. Nothing
     * here checks that min is at most max or that raw lies between them.
     */
    @SerializedName("cmi.score.min")
    private String cmi$score$min;
    @SerializedName("cmi.score.raw")
    private String cmi$score$raw;
    @SerializedName("cmi.completion_status")
    private String cmi$completion_status;
    /**
     * Under SCORM the scaled score lies between -1 and 1, but this field accepts any string.
     */
    @SerializedName("cmi.score.scaled")
    private String cmi$score$scaled;
    @SerializedName("cmi.score.max")
    private String cmi$score$max;

    private String pMiRecurso;

    public String getPlaneta$submission_status() { return planeta$submission_status; }

    public void setPlaneta$submission_status(String planeta$submission_status) {
        this.planeta$submission_status = planeta$submission_status;
    }

    public String getCmi$mode() {
        return cmi$mode;
    }

    public void setCmi$mode(String cmi$mode) {
        this.cmi$mode = cmi$mode;
    }

    public String getCmi$session_time() {
        return cmi$session_time;
    }

    public void setCmi$session_time(String cmi$session_time) {
        this.cmi$session_time = cmi$session_time;
    }

    public String getCmi$suspend_data() {
        return cmi$suspend_data;
    }

    public void setCmi$suspend_data(String cmi$suspend_data) {
        this.cmi$suspend_data = cmi$suspend_data;
    }

    public String getPlaneta$completion_timestamp() {
        return planeta$completion_timestamp;
    }

    public void setPlaneta$completion_timestamp(String planeta$completion_timestamp) {
        this.planeta$completion_timestamp = planeta$completion_timestamp;
    }

    public String getCmi$success_status() {
        return cmi$success_status;
    }

    public void setCmi$success_status(String cmi$success_status) {
        this.cmi$success_status = cmi$success_status;
    }

    public String getPlaneta$first_view_timestamp() {
        return planeta$first_view_timestamp;
    }

    public void setPlaneta$first_view_timestamp(String planeta$first_view_timestamp) {
        this.planeta$first_view_timestamp = planeta$first_view_timestamp;
    }

    public String getCmi$exit() {
        return cmi$exit;
    }

    public void setCmi$exit(String cmi$exit) {
        this.cmi$exit = cmi$exit;
    }

    public String getCmi$score$min() {
        return cmi$score$min;
    }

    public void setCmi$score$min(String cmi$score$min) {
        this.cmi$score$min = cmi$score$min;
    }

    public String getCmi$score$raw() {
        return cmi$score$raw;
    }

    public void setCmi$score$raw(String cmi$score$raw) {
        this.cmi$score$raw = cmi$score$raw;
    }

    public String getCmi$completion_status() {
        return cmi$completion_status;
    }

    public void setCmi$completion_status(String cmi$completion_status) {
        this.cmi$completion_status = cmi$completion_status;
    }

    public String getCmi$score$scaled() {
        return cmi$score$scaled;
    }

    public void setCmi$score$scaled(String cmi$score$scaled) {
        this.cmi$score$scaled = cmi$score$scaled;
    }

    public String getCmi$score$max() {
        return cmi$score$max;
    }

    public void setCmi$score$max(String cmi$score$max) {
        this.cmi$score$max = cmi$score$max;
    }

    public String getpMiRecurso() {
        return pMiRecurso;
    }

    public void setpMiRecurso(String pMiRecurso) {
        this.pMiRecurso = pMiRecurso;
    }

}
