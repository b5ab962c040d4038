/*
 * Read-only holder for a version-check reply whose data object carries versionNo, isCompel, path
 * and description. There are no setters, so only field-level parsing can fill them.
 */
package com.dralefen.jxgj.update;

public class UpdateVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionNo;
        /**
         * An int, so a missing value reads as 0.
         */
        private int isCompel;
        private String path;
        private String description;

        public String getVersionNo() {
            return versionNo;
        }

        public int getIsCompel() {
            return isCompel;
        }

        public String getPath() {
            return path;
        }

        public String getDescription() {
            return description;
        }
    }
}
