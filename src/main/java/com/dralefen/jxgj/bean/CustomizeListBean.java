/*
 * Holds one page of a list result: pages gives the page count and rows the entries, each with an
 * id, a real name and a mobile string.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class CustomizeListBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Rows have getters only, so any field not filled from outside by reflection reads as null.
     */
    public static class RowsBean {
        private String id;
        private String realName;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
