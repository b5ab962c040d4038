/*
 * Wraps rows of id and position strings; getRows gives back the stored list itself, or null if
 * nothing set it.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class PositionBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String position;

        public String getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }
    }
}
