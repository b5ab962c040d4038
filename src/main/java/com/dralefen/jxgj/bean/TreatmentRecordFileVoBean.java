/*
 * Describes one file attached to a treatment record: store id, path, int file type and record
 * type, customer number and name.
 */
package com.dralefen.jxgj.bean;

public class TreatmentRecordFileVoBean {
    private String id;
    private String fileStoreId;
    private int fileType;
    private String path;
    private String customerNo;
    private String treatmentRecordId;
    private int treatmentRecordType;
    private String name;

    /**
     * Leaves every field at its default, null or 0.
     */
    public TreatmentRecordFileVoBean() {
    }

    /**
     * Sets six fields and leaves id and name null. The argument order puts path before fileType,
     * unlike the field order, so check positions when calling it.
     */
    public TreatmentRecordFileVoBean(String fileStoreId, String path, int fileType, String customerNo, String treatmentRecordId, int treatmentRecordType) {
        this.fileStoreId = fileStoreId;
        this.path = path;
        this.fileType = fileType;
        this.customerNo = customerNo;
        this.treatmentRecordId = treatmentRecordId;
        this.treatmentRecordType = treatmentRecordType;
    }

    public String getId() {
        return id;
    }

    public String getFileStoreId() {
        return fileStoreId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getPath() {
        return path;
    }

    public String getTreatmentRecordId() {
        return treatmentRecordId;
    }

    public int getTreatmentRecordType() {
        return treatmentRecordType;
    }

    public String getName() {
        return name;
    }
}
