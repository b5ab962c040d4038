/*
 * One page of check-record files grouped by date: rows holds per-date groups, each with its file
 * list. RowsBean doubles as a list item whose itemType separates file entries from date headers,
 * so one flat list can mix both.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;
import java.util.List;

public class CheckRecordFileBean {
    /**
     * Page count reported with the rows; 0 when absent.
     */
    private int pages;
    private List<RowsParentBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsParentBean> getRows() {
        return rows;
    }

    public static class RowsParentBean {
        private String date;
        private List<RowsBean> medConsentFileList;

        public String getDate() {
            return date;
        }

        public List<RowsBean> getMedConsentFileList() {
            return medConsentFileList;
        }
    }

    /**
     * Serializable so a file entry can travel in an Intent or Bundle.
     */
    public static class RowsBean implements Serializable {
        /**
         * 1 for a file entry and 2 for a date header, as set by the constructors.
         */
        private int itemType;
        private String id;
        private String fileStoreId;
        private int fileType;
        private String path;
        private String remark;
        private String gmtCreate;
        private String createUserName;
        private String driveNo;
        private String date;

        /**
         * Marks a file entry: an instance built through this constructor has itemType 1 unless the
         * field is later overwritten.
         */
        public RowsBean() {
            itemType = 1;
        }

        /**
         * Date header row. Only date and itemType are set, and every file field stays null or 0.
         */
        public RowsBean(String date) {
            this.date = date;
            itemType = 2;
        }

        /**
         * Builds a file entry from an uploaded image, copying its path, store id and file type.
         * this() runs first, so itemType is 1, while id, remark and the creator fields remain
         * unset.
         */
        public RowsBean(UploadImageBean image) {
            this();
            path = image.getPath();
            fileStoreId = image.getId();
            fileType = image.getFileType();
        }

        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public String getFileStoreId() {
            return fileStoreId;
        }

        public void setFileStoreId(String fileStoreId) {
            this.fileStoreId = fileStoreId;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public String getDate() {
            return date;
        }
    }
}
