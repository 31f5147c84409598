/*
 * Plain bean of three long identifiers, each starting at zero until set; DatosScorm groups a list
 * of these beside one ReqPDataScorm request.
 */
package com.quasara.aulaplaneta.model;

public class DatoScorm {

    private long recId;
    private long scormID;
    private long mtarrec_id;

    public long getRecId() {
        return recId;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }

    public long getScormID() {
        return scormID;
    }

    public void setScormID(long scormID) {
        this.scormID = scormID;
    }

    public long getMtarrec_id() {
        return mtarrec_id;
    }

    public void setMtarrec_id(long mtarrec_id) {
        this.mtarrec_id = mtarrec_id;
    }

    public DatoScorm() {
    }
}
