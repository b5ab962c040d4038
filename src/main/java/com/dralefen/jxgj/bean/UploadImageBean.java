/*
 * Holds the id, path and int file type of an uploaded image, all read-only.
 */
package com.dralefen.jxgj.bean;

public class UploadImageBean {
    private String id;
    private String path;
    private int fileType;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getFileType() {
        return fileType;
    }
}
