/*
 * Holds the state of one post-processing job: an input path, an HTML path, a position, a type, a
 * File and a status code. Paths and file start null, position and type start at -1, and the status
 * starts as the integer value of StatusAsyncTaskEnum.OK.
 */
package com.quasara.aulaplaneta.model;

import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;

import java.io.File;

public class PostProcesadoModel {

    private String fileIn = null;
    private String fileHTML = null;

    /**
     * Starts at -1, so a reader can tell a position that was never set from a real one.
     */
    private long position = -1;
    private Integer type = -1;
    private File file = null;
    /**
     * Starts as OK's integer value, so an object whose status is never updated reports success.
     */
    private Integer processStatus = StatusAsyncTaskEnum.OK.getValue();

    public String getFileIn() {
        return fileIn;
    }

    public void setFileIn(String fileIn) {
        this.fileIn = fileIn;
    }

    public String getFileHTML() {
        return fileHTML;
    }

    public void setFileHTML(String fileHTML) {
        this.fileHTML = fileHTML;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }
}
