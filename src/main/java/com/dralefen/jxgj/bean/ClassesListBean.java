/*
 * List of ranks, each with an id and a rankName. It is read-only and has no page count.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class ClassesListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String rankName;

        public String getId() {
            return id;
        }

        public String getRankName() {
            return rankName;
        }
    }
}
