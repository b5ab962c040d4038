/*
 * Wraps a rows list of id and name pairs; getRows returns the stored list unchanged, or null if it
 * was never set.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class MainAskProjectBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
