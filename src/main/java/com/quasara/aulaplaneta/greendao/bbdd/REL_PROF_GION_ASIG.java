/*
 * Holds one row of the REL__PROF__GION__ASIG table, keyed by a String rel_prof_guion_asig_id
 * rather than a number. Prof_id and asi_id are primitive longs, and gpui_Id is a String that the
 * table requires. The two Boolean flags and the path and gui_Version strings are optional, and
 * REL_PROF_GION_ASIGDao writes a null in any of them as a NULL column. The fields are plain state
 * with no checks, so every object-typed setter accepts null.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_PROF_GION_ASIG {

    private String rel_prof_guion_asig_id;
    private long Prof_id;
    private String gpui_Id;
    private long asi_id;
    /**
     * isDownloaded and hasUpdate are Boolean objects, not boolean, so each has three states: true,
     * false, and null. Unboxing either one while it is null throws NullPointerException.
     */
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    private String gui_Version;

    public REL_PROF_GION_ASIG() {
    }

    public REL_PROF_GION_ASIG(String rel_prof_guion_asig_id) {
        this.rel_prof_guion_asig_id = rel_prof_guion_asig_id;
    }

    public REL_PROF_GION_ASIG(String rel_prof_guion_asig_id, long Prof_id, String gpui_Id, long asi_id, Boolean isDownloaded, Boolean hasUpdate, String path, String gui_Version) {
        this.rel_prof_guion_asig_id = rel_prof_guion_asig_id;
        this.Prof_id = Prof_id;
        this.gpui_Id = gpui_Id;
        this.asi_id = asi_id;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.gui_Version = gui_Version;
    }

    public String getRel_prof_guion_asig_id() {
        return this.rel_prof_guion_asig_id;
    }

    public void setRel_prof_guion_asig_id(String rel_prof_guion_asig_id) {
        this.rel_prof_guion_asig_id = rel_prof_guion_asig_id;
    }

    public long getProf_id() {
        return this.Prof_id;
    }

    public void setProf_id(long Prof_id) {
        this.Prof_id = Prof_id;
    }

    public String getGpui_Id() {
        return this.gpui_Id;
    }

    public void setGpui_Id(String gpui_Id) {
        this.gpui_Id = gpui_Id;
    }

    public long getAsi_id() {
        return this.asi_id;
    }

    public void setAsi_id(long asi_id) {
        this.asi_id = asi_id;
    }

    public Boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public Boolean getHasUpdate() {
        return this.hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGui_Version() {
        return this.gui_Version;
    }

    public void setGui_Version(String gui_Version) {
        this.gui_Version = gui_Version;
    }

}
