/*
 * Holds one row of the REL__CUADER__ASIG table as a plain mutable object. REL_CUADER_ASIGDao fills
 * it from cursors and reads it back when binding statements; it has no logic beyond getters and
 * setters.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_CUADER_ASIG {

    /**
     * Primary key, kept as a String rather than a number, so the DAO never assigns it from the
     * SQLite row id. It must be set before insert because its column is NOT NULL.
     */
    private String rel_cuader_asig_id;
    private long user_id;
    private long uni_id;
    private long asi_id;
    /**
     * Boxed so that null can stand for an unknown value; the DAO stores null as SQL NULL and
     * true/false as 1/0.
     */
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    private String uni_version;

    /**
     * Leaves the three long fields at 0 and every object field null until setters run.
     */
    public REL_CUADER_ASIG() {
    }

    public REL_CUADER_ASIG(String rel_cuader_asig_id) {
        this.rel_cuader_asig_id = rel_cuader_asig_id;
    }

    public REL_CUADER_ASIG(String rel_cuader_asig_id, long user_id, long uni_id, long asi_id, Boolean isDownloaded, Boolean hasUpdate, String path, String uni_version) {
        this.rel_cuader_asig_id = rel_cuader_asig_id;
        this.user_id = user_id;
        this.uni_id = uni_id;
        this.asi_id = asi_id;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.uni_version = uni_version;
    }

    public String getRel_cuader_asig_id() {
        return rel_cuader_asig_id;
    }

    public void setRel_cuader_asig_id(String rel_cuader_asig_id) {
        this.rel_cuader_asig_id = rel_cuader_asig_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getUni_id() {
        return uni_id;
    }

    public void setUni_id(long uni_id) {
        this.uni_id = uni_id;
    }

    public long getAsi_id() {
        return asi_id;
    }

    public void setAsi_id(long asi_id) {
        this.asi_id = asi_id;
    }

    public Boolean getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUni_version() {
        return uni_version;
    }

    public void setUni_version(String uni_version) {
        this.uni_version = uni_version;
    }

}
